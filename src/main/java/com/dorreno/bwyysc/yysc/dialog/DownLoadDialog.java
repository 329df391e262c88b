package com.dorreno.bwyysc.yysc.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;
import com.dorreno.bwyysc.yysc.utils.ShortLinkDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownLoadDialog extends Dialog implements View.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(DownLoadDialog.class);

    /**
     * Used for inflating the layout, resolving the save directories, building the FileProvider URI
     * and starting the installer.
     */
    public final Context mContext;
    public LinearLayout ll_undown_load;
    public LinearLayout ll_btn_normal;
    public TextView tv_undown_cancel;
    public TextView tv_undown_tips;
    public TextView tv_undown_sure;
    public LinearLayout ll_btn_must;
    public TextView tv_undown_sure_1;
    public LinearLayout ll_downing;
    public TextView tv_down_tips;
    public LinearLayout ll_install;
    public TextView tv_install;
    public TextView tv_customer_srvice;
    public OnDownClickListener downClickListener;
    public ProgressBar download;

    /**
     * Its suffix decides the downloader: a URL ending in .apk goes to downloadSource, and anything
     * else goes to download333.
     */
    public final String mUrl;
    /**
     * Written by the download callbacks and read later by the handler, so a progress message shows
     * the latest value, not the value at the moment it was posted.
     */
    public int mProgress;
    public final boolean mIsCancel = false;
    public String mSavePath;
    /**
     * Chooses which button row initView shows; it is also passed to the listener on cancel.
     */
    public final boolean mMust;
    public String updateText;
    public final Activity activity;
    /**
     * Set only on a successful download, and read by the handler's code 2 and by the install
     * button.
     */
    public File mfile;

    /**
     * The activity is kept separately because the all-files-access settings screen is opened with
     * startActivityForResult on it.
     */
    public DownLoadDialog(@NonNull Context context, String url, boolean must, String text, Activity activity) {
        super(context, R.style.DefaultDialog);
        mContext = context;
        mUrl = url;
        mMust = must;
        updateText = text;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download, null);
        setContentView(view);
        //未下载
        ll_undown_load = (LinearLayout) view.findViewById(R.id.ll_undown_load);
        ll_btn_normal = (LinearLayout) view.findViewById(R.id.ll_btn_normal);
        tv_undown_cancel = (TextView) view.findViewById(R.id.tv_undown_cancel);
        tv_undown_tips = (TextView) view.findViewById(R.id.tv_undown_tips);
        tv_undown_sure = (TextView) view.findViewById(R.id.tv_undown_sure);
        ll_btn_must = (LinearLayout) view.findViewById(R.id.ll_btn_must);
        tv_undown_sure_1 = (TextView) view.findViewById(R.id.tv_undown_sure_1);
        //下载中
        ll_downing = (LinearLayout) view.findViewById(R.id.ll_downing);
        tv_down_tips = (TextView) view.findViewById(R.id.tv_down_tips);
        download = (ProgressBar) view.findViewById(R.id.dialog_download);
        ll_install = (LinearLayout) view.findViewById(R.id.ll_install);
        tv_install = (TextView) view.findViewById(R.id.tv_install);
        tv_customer_srvice = (TextView) view.findViewById(R.id.tv_customer_srvice);
        // The dialog always opens in the not-downloaded state, with the progress section hidden.
        ll_undown_load.setVisibility(View.VISIBLE);
        ll_downing.setVisibility(View.GONE);
        // Both branches show the same HTML notes; mMust only swaps the two-button row (cancel and
        // sure) for the single-button row.
        if (mMust) {
            tv_undown_tips.setText(HtmlCompat.fromHtml(updateText, HtmlCompat.FROM_HTML_MODE_COMPACT));
            ll_btn_normal.setVisibility(View.GONE);
            ll_btn_must.setVisibility(View.VISIBLE);
        } else {
            tv_undown_tips.setText(HtmlCompat.fromHtml(updateText, HtmlCompat.FROM_HTML_MODE_COMPACT));
            ll_btn_normal.setVisibility(View.VISIBLE);
            ll_btn_must.setVisibility(View.GONE);
        }
        tv_undown_cancel.setOnClickListener(this);
        tv_undown_sure.setOnClickListener(this);
        tv_undown_sure_1.setOnClickListener(this);
        tv_install.setOnClickListener(this);
        tv_customer_srvice.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setDownClickListener(OnDownClickListener listener) {
        downClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // setDownClickListener must be called before these buttons are used, because the listener
        // is called here without a null check.
        switch (v.getId()){
            case R.id.tv_undown_cancel:
                downClickListener.OnDownCancel(mMust);
                break;
            // tv_undown_sure and tv_undown_sure_1 are the confirm buttons of the two rows, so both
            // route to getPermission.
            case R.id.tv_undown_sure:
                downClickListener.getPermission();
                break;
            case R.id.tv_undown_sure_1:
                downClickListener.getPermission();
                break;
            // Lets the user reopen the installer after the automatic launch on completion; mfile
            // is set only once a download has succeeded.
            case R.id.tv_install:
                installApk2(mfile);
                break;
            case R.id.tv_customer_srvice:
                Intent intent = new Intent(getContext(), ClientServiceNormalActivity.class);
                intent.putExtra("type", "ban");
                getContext().startActivity(intent);
                break;
        }
    }


    /**
     * On API 30 and above, the download waits for all-files access. When access is missing, the
     * method opens the settings screen with request code 1 and returns without downloading, so it
     * must be called again once access is granted.
     */
    public void toDownLoad() {
        if (Build.VERSION.SDK_INT >= 30) {
            // 检查是否已经获得"所有文件访问权限"
            if (!Environment.isExternalStorageManager()) {
                // The package: URI opens the access page for this app only, not the general list.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                activity.startActivityForResult(intent,1);
            }else{
                // Switches to the progress state and hides the install row before a download
                // starts, so a retry does not show a stale install button.
                ll_undown_load.setVisibility(View.GONE);
                ll_downing.setVisibility(View.VISIBLE);
                ll_install.setVisibility(View.GONE);
                tv_down_tips.setText("下载中，请稍候...");
                // The same fixed file name is used by both downloaders, so each download
                // overwrites the previous one.
                if(mUrl.endsWith(".apk")){
                    downloadSource(mUrl,getApkSavePath("yuemian.apk"));
                }else{
                    download333(mUrl,getApkSavePath("yuemian.apk"));

                }

            }
        } else {
            ll_undown_load.setVisibility(View.GONE);
            ll_downing.setVisibility(View.VISIBLE);
            ll_install.setVisibility(View.GONE);
            tv_down_tips.setText("下载中，请稍候...");
            if(mUrl.endsWith(".apk")){
                downloadSource(mUrl,getApkSavePath("yuemian.apk"));
            }else{
                download333(mUrl,getApkSavePath("yuemian.apk"));
            }
        }
    }

    /**
     * 获取安装包下载路径
     */
    public final String getApkSavePath(String apkName) {
        // Android 10+ 需使用私有目录或公共下载目录（MediaStore 或 DownloadManager）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Returns a full file path, not a directory. From Android 10 it uses the app's
            // external Downloads folder, or the external cache folder when that is null. Below 10
            // it uses the public Downloads folder. For example, passing "yuemian.apk" gives that
            // folder's path plus the separator plus "yuemian.apk".
            File appSpecificDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            return (appSpecificDir != null)
                    ? appSpecificDir.getAbsolutePath() + File.separator + apkName
                    : mContext.getExternalCacheDir().getAbsolutePath() + File.separator + apkName;
        } else {
            // Android 9 及以下可直接写入公共目录
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + File.separator  + apkName;
        }
    }


    /**
     * 刷新弹框，重新下载
     */
    public void refreshDialog() {
        // Restarts the whole flow, including the permission check on API 30 and above.
        toDownLoad();
    }

    public void installApk2(File file) {
        try {
            // Widens the file's permissions before the installer is asked to read it; any failure
            // is only logged, and installation still proceeds.
            file.setExecutable(true, true);
            file.setReadable(true, false);
            file.setWritable(true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        // 通过FileProvider获取安装包的Uri
        Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        // The authority is the package name plus ".fileprovider", which must match a declared
        // provider whose paths cover the save folder; otherwise getUriForFile throws
        // IllegalArgumentException.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        mContext.startActivity(intent);
    }


    /**
     * Delegates a non-.apk URL to ShortLinkDownloader and turns its three callbacks into handler
     * codes 1, 2 and 3.
     */
    public void download333(String url, String destFileDir) {
        log.error("download333 url:" + url);
        log.error("download333 destFileDir:" + destFileDir);
        new ShortLinkDownloader().downloadFromShortLink(url, destFileDir, new ShortLinkDownloader.DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                mProgress = progress;
                mUpdateProgressHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(File file) {
                // mfile is assigned before code 2 is posted, so the handler sees the file when it
                // runs.
                mfile = file;
                mUpdateProgressHandler.sendEmptyMessage(2);
            }

            @Override
            public void onFailure(Exception e) {
                mUpdateProgressHandler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * 下载安装包
     * @param url 下载地址
     * @param destFileDir 保存文件路径
     */
    public void downloadSource(final String url, final String destFileDir) {
        // A new OkHttpClient is built for each call, and enqueue runs the callback on an OkHttp
        // worker thread, so views are touched only through the handler.
        final Request request = new Request.Builder().url(url).build();
        final Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                log.error("下载失败监听回调");
                mUpdateProgressHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                log.error("--------onResponse---------");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // destFileDir is a full file path here; the parent directory is created when
                // missing so that FileOutputStream can open the file.
                File file = new File(destFileDir);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs(); // 确保目录存在
                }
                try {
                    // A non-2xx response closes the response and reports failure (code 3) without
                    // creating the file.
                    if (!response.isSuccessful()) {
                        response.close();
                        mUpdateProgressHandler.sendEmptyMessage(3);
                        return;
                    }
                    is = response.body().byteStream();
                    // contentLength is -1 when the size is unknown. In that case no progress
                    // messages are sent, but completion is still reported.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: after 1024 of 4096 bytes, 1024 / 4096 = 0.25, times 100
                            // gives 25. Float math avoids the zero that integer division would
                            // give until the end.
                            int progress = (int) (sum * 1.0f / total * 100);
                            mProgress = progress;
                            mUpdateProgressHandler.sendEmptyMessage(1);
                        }
                    }
                    fos.flush();
                    // mfile is set before code 2 is posted so the handler installs the finished
                    // file.
                    mfile = file;
                    mUpdateProgressHandler.sendEmptyMessage(2);
                } catch (Exception e) {
                    // Any read or write error, including a null body, reports failure (code 3); a
                    // partial file may stay on disk.
                    mUpdateProgressHandler.sendEmptyMessage(3);
                } finally {
                    // Both streams are closed separately so that a failure closing one still lets
                    // the other close; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, which
     * is where these view updates run.
     */
    @SuppressLint("HandlerLeak")
    public final Handler mUpdateProgressHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    log.error("下载进度----"+mProgress);
                    download.setProgress(mProgress);
                    break;
                // Shows the install row and starts the installer at once; the install button stays
                // available to retry.
                case 2:
                    log.error("下载完成----");
                    ll_install.setVisibility(View.VISIBLE);
                    tv_down_tips.setText("下载完成，请安装最新版本");
                    installApk2(mfile);
                    break;
                // Returns to the not-downloaded view so the user can press confirm again.
                case 3:
                    log.error("下载失败----");
                    ll_downing.setVisibility(View.GONE);
                    ll_undown_load.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    public interface OnDownClickListener {
        void OnDownCancel(boolean mMust);
        void getPermission();
    }
}
