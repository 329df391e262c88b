/*
 * Lets the user write a post, pick images or a video, and publish them. Picked files appear in a
 * three-column grid. The grid's adapter holds local paths plus a trailing "1008611" marker entry,
 * and mediaList holds attachment records in the same order. Publishing uploads each record through
 * NIM's NosService and gathers the uploaded copies in mOosList, counting finished uploads in
 * countFlag. Each finished upload sends a message to myHandler, which builds a ReleaseBodyBean
 * once the count reaches the last index of mediaList and passes it to the presenter.
 * publishedContent must reset the counter and both upload collections before any upload starts.
 */
package com.dorreno.bwyysc.yysc.discover.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityDiscoverReleaseNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.AttachmentsBodyBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;
import com.dorreno.bwyysc.yysc.bean.ReleaseBodyBean;
import com.dorreno.bwyysc.yysc.dialog.RequestPermissionDialog;
import com.dorreno.bwyysc.yysc.discover.adapter.DisReleaseMediaNormalAdapter;
import com.dorreno.bwyysc.yysc.discover.presenter.DiscoverReleaseNormalPresenter;
import com.dorreno.bwyysc.yysc.event.ReleaseSuccessEvent;
import com.dorreno.bwyysc.yysc.utils.CompressUtils;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.MediaTypeChecker;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.PermissionUtils;
import com.dorreno.bwyysc.yysc.utils.PictureSelectorUtils;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds on the base activity with DiscoverReleaseNormalPresenter, which getmPresenterInstance
 * creates and which is reached as mPresenter for bbsIssue.
 */
public class DiscoverReleaseNormalActivity extends BaseNormalActivity<DiscoverReleaseNormalPresenter> {
    public final static Logger log = LoggerFactory.getLogger(DiscoverReleaseNormalActivity.class);
    /**
     * Set in initData and cleared in destroy, but only while it still refers to this activity.
     */
    public static DiscoverReleaseNormalActivity instance = null;
    public ActivityDiscoverReleaseNormalBinding binding;
    //适配器
    public DisReleaseMediaNormalAdapter adapter;
    //上传图片
    public final List<AttachmentsBodyBean> mediaList = new ArrayList<>();
    //已上传的附件
    public final List<AttachmentsBodyBean> mOosList = new ArrayList<>();
    // Each uploaded copy in mOosList, mapped to the picked item in mediaList that it came from.
    public final Map<AttachmentsBodyBean, AttachmentsBodyBean> uploadedFrom = new HashMap<>();
    //媒体数据类型
    public int mediaType = 0;
    //经度（默认为0）
    public Double longitude = 0.0;
    /**
     * These and the two coordinates are copied into every ReleaseBodyBean, but this class never
     * assigns them. Unless other code sets these public fields, posts carry null place names and
     * 0.0 coordinates.
     */
    public String province, city, address;
    //纬度（默认为0）
    public Double latitude = 0.0;

    //帖子内容
    public String content;
    /**
     * Width divided by height of the first image in the latest image pick, as set by getFirstSize.
     */
    public Double firstPhotoSize = 0.0;
    public RequestPermissionDialog permissionDialog;

    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    // Posts only once the upload counter reaches the last index of mediaList.
                    // With three attachments, messages carry 0, 1 and 2, and only the one carrying
                    // 2 builds the post. An empty upload result still advances the counter, so the
                    // post can go out with fewer attachments than were picked.
                    if ((Integer) msg.obj == mediaList.size() - 1) {
                        ReleaseBodyBean body = new ReleaseBodyBean();
                        body.setText(content);
                        body.setCity(city);
                        body.setProvince(province);
                        body.setAddress(address);
                        body.setLatitude(latitude);
                        body.setLongitude(longitude);
                        // Uploads can finish in any order, so each copy is sorted by where its
                        // source sits in mediaList. For example, if B finishes before A, mOosList
                        // goes from [B', A'] to [A', B'], and the first-photo size comes from A.
                        Collections.sort(mOosList, (a, b) -> mediaList.indexOf(uploadedFrom.get(a)) - mediaList.indexOf(uploadedFrom.get(b)));
                        if (mOosList.size() > 0) {
                            body.setFirstPhotoWidth(mOosList.get(0).getWidth());
                            body.setFirstPhotoHeight(mOosList.get(0).getHeight());
                        }
                        body.setAttachments(mOosList);
                        mPresenter.bbsIssue(body);
                    }
                    break;
                // On an upload failure, posts whatever uploaded once the last upload has
                // finished.
                case 404:
                    // Unlike the success case, the index check comes first. With three uploads, a
                    // failure carrying count 1 is ignored here.
                    if ((Integer) msg.obj != mediaList.size() - 1) {
                        break;
                    }
                    Collections.sort(mOosList, (a, b) -> mediaList.indexOf(uploadedFrom.get(a)) - mediaList.indexOf(uploadedFrom.get(b)));
                    ReleaseBodyBean body = new ReleaseBodyBean();
                    body.setText(content);
                    body.setCity(city);
                    body.setProvince(province);
                    body.setAddress(address);
                    body.setLatitude(latitude);
                    body.setLongitude(longitude);
                    if (mOosList.size() > 0) {
                        body.setFirstPhotoWidth(mOosList.get(0).getWidth());
                        body.setFirstPhotoHeight(mOosList.get(0).getHeight());
                    }
                    body.setAttachments(mOosList);
                    mPresenter.bbsIssue(body);
                    break;
                default:
                    break;
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, DiscoverReleaseNormalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View getLayoutID() {
        // Return, select and complete clicks are all routed to onClick.
        binding = ActivityDiscoverReleaseNormalBinding.inflate(getLayoutInflater());
        binding.oneTitleReturn.setOnClickListener(this);
        binding.ivReleaseSelect.setOnClickListener(this);
        binding.titleBtnComplete.setOnClickListener(this);
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        instance = this;
        initAdapter();
        clickListener();
        binding.ivReleaseSelect.setVisibility(View.VISIBLE);
        binding.edReleaseContent.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Updates on every edit, for example "25/140". Nothing here stops typing past 140.
                binding.releaseTvSize.setText(arg0.length() + "/140");

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initAdapter() {
        // GridLayoutManager is a LinearLayoutManager, so it can be typed as one; it lays the items
        // out in three columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.releaseRv.setLayoutManager(layoutManager);
        adapter = new DisReleaseMediaNormalAdapter(mContext, R.layout.item_media_resources);
        binding.releaseRv.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clickListener() {
        // In image mode the marker can only be the last entry. The picker limit 10 minus the entry
        // count includes the marker, so 3 photos plus the marker (4 entries) allow 6 more, for 9
        // in total. When only the marker is left (size 1), the picker allows 9 items of any type,
        // so the user may switch to video.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (mediaType == 1) {//图片
                if (position == this.adapter.getData().size() - 1) {//点击添加按钮
                    if (this.adapter.getData().get(position).equals("1008611")) {
                        if (this.adapter.getData().size() == 1) {
                            postMediaFromLocal(10 - this.adapter.getData().size(), "all");
                        } else {
                            postMediaFromLocal(10 - this.adapter.getData().size(), "image");
                        }
                    } else {//非添加按钮，查看大图
                        postBigPhoto(position);
                    }
                } else {//查看大图
                    postBigPhoto(position);
                }

            } else {//不为图片
                // Outside image mode, a marker at any position opens the picker for any media
                // type.
                if (this.adapter.getData().get(position).equals("1008611")) {//点击添加按钮
                    postMediaFromLocal(10 - this.adapter.getData().size(), "all");
                } else {//非添加按钮，查看大图
                    postBigPhoto(position);
                }
            }
        });

        //删除
        adapter.addChildClickViewIds(R.id.item_media_delete);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.item_media_delete) {

                // 列表中的路径与 mediaList 中的附件按下标一一对应
                if (position < mediaList.size()) {
                    mediaList.remove(position);
                }
                // Removing from the adapter after mediaList keeps the two lists aligned by index.
                // The marker is re-added when absent, so deleting the only video, for example,
                // brings back the add entry.
                this.adapter.getData().remove(position);
                if (!this.adapter.getData().contains("1008611")) {
                    this.adapter.addData("1008611");
                }
                this.adapter.notifyDataSetChanged();

            }
        });

    }

    public final void postBigPhoto(int position) {
        log.error("--------点击查看大图--------" + position);

        ArrayList<ImageSerializableBean2> mediaBean = new ArrayList<>();
        // Works on a copy, so taking out the marker leaves the grid's own data untouched.
        List<String> datasPhoto = new ArrayList<>(adapter.getData());

        datasPhoto.remove("1008611");
        for (int i = 0; i < datasPhoto.size(); i++) {
            String photoUrl = datasPhoto.get(i);
            // Every entry is sent with width 0.
            Integer width = 0;
            if (mediaType == 1) {
                mediaBean.add(new ImageSerializableBean2(width, "atlasImage", photoUrl));
            } else {
                mediaBean.add(new ImageSerializableBean2(width, "atlasVideo", photoUrl));
            }

        }

        Intent mIntent = new Intent(mContext, AtlasBigPhotoNormalActivity.class);
        // The marker is always last, so a tapped item's position is also its index in the
        // marker-free list.
        mIntent.putExtra("count", position);
        mIntent.putExtra("ImageBean", mediaBean);
        startActivity(mIntent);
    }

    /**
     * 多媒体选取
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void postMediaFromLocal(int selectImageCount, String type) {
        // Android 11及以上
        if (Build.VERSION.SDK_INT >= 30) {
            // On Android 11 and later, all-files access is checked first. If it is missing, the
            // dialog uses request code 1001, which afterCheckPermission turns into opening the
            // settings page.
            boolean isPassed = PermissionUtils.requestBooleanStoragePermissionForAndroid11(this);
            if (!isPassed) {
                initPermissionTextDialog("获取所有文件权限", "目的：方便用户选中图片上传相册、视频，更换头像、发送动态", 1001, new String[]{""});
                return;
            }
        }
        //创建一个列表来存储拒绝的权限
        List<String> permissionList = StoragePermissionHelper.requestStoragePermissions(this);
        // The picker opens only when no storage permission is still denied; otherwise the denied
        // ones are requested through the dialog.
        if (permissionList.isEmpty()) {
            if (type.equals("all")) {
                PictureSelectorUtils.getInstance().chooseMediaAll(DiscoverReleaseNormalActivity.this, selectImageCount);
            } else {
                PictureSelectorUtils.getInstance().chooseImageCompress(DiscoverReleaseNormalActivity.this, selectImageCount);
            }
            // The callback is set after the picker is launched, on the shared PictureSelectorUtils
            // instance.
            PictureSelectorUtils.getInstance().setResultCallback(new PictureSelectorUtils.ResultCallback() {
                @Override
                public void onPicSelectorResult(ArrayList<LocalMedia> selectmedia) {
                    if (selectmedia.size() > 0) {
                        // The media type is judged from the first selected item only, and every
                        // item in the batch is recorded with it. If that first item is neither an
                        // image nor a video, the previous mediaType is kept.
                        String url = selectmedia.get(0).getRealPath();
                        if (MediaTypeChecker.isImage(url)) {
                            mediaType = 1;
                            getFirstSize(selectmedia.get(0).getPath());
                        } else if (MediaTypeChecker.isVideo(url)) {
                            mediaType = 2;
                        }
                        adapter.getData().remove("1008611");
                        binding.ivReleaseSelect.setVisibility(View.GONE);
                        binding.releaseRv.setVisibility(View.VISIBLE);
                        for (int i = 0; i < selectmedia.size(); i++) {
                            String realPath = selectmedia.get(i).getRealPath();
                            adapter.addData(realPath);
                            AttachmentsBodyBean mediaBean = new AttachmentsBodyBean();
                            mediaBean.setType(mediaType);
                            //type=1的时候表示图片
                            if (mediaType == 1) {
                                // The record keeps the WebP-compressed path for upload, while the
                                // grid shows the original path.
                                mediaBean.setUrl(CompressUtils.compressToWebp(realPath));
                            } else {
                                //其他类型直接使用原文件
                                mediaBean.setUrl(realPath);
                            }
                            mediaBean.setWidth(selectmedia.get(i).getWidth());
                            mediaBean.setHeight(selectmedia.get(i).getHeight());
                            mediaBean.setDuration(selectmedia.get(i).getDuration());
                            mediaList.add(mediaBean);
                        }
                        // The marker comes back only for images and only under 9 entries. After a
                        // video pick no marker is added, so nothing more can be picked until an
                        // item is deleted.
                        if (mediaType == 1) {
                            if (adapter.getData().size() < 9) {
                                adapter.addData("1008611");
                            }
                        }
                        //刷新数据
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPicSelectorCancel() {

                }
            });
        } else {
            String[] perArray = permissionList.toArray(new String[0]);
            initPermissionTextDialog("获取相机权限和文件读写权限", "目的：为了方便用户更换头像，发送动态，上传举报图片及聊天过程中发送图片使用", perArray);
        }
    }

    @Override
    public void afterCheckPermission(boolean isAllPermissionOpened, List<String> currentRequestPermissionGrantedList, List<String> currentRequestPermissionDeniedList, int resultCode) {
        super.afterCheckPermission(isAllPermissionOpened, currentRequestPermissionGrantedList, currentRequestPermissionDeniedList, resultCode);
        // Code 1001 comes only from the all-files dialog in postMediaFromLocal.
        if (resultCode == 1001) {
            //进入所有文件访问权限设置页面
            PermissionUtils.goMANAGE_APP_ALL_FILES_ACCESS_PERMISSION(this);
        }
    }

    public final void getFirstSize(String url) {
        String realPathFromUri = HelperUtils.getRealPathFromUri(DiscoverReleaseNormalActivity.this, Uri.parse(url));
        if (!TextUtils.isEmpty(realPathFromUri)) {
            url = realPathFromUri;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        // With inJustDecodeBounds set, only the dimensions are read and no pixels are decoded. For
        // example, 1080 by 1920 gives 0.5625.
        firstPhotoSize = (double) options.outWidth / options.outHeight;
        log.error("firstPhotoSize  Width == " + firstPhotoSize);
    }

    @Override
    public DiscoverReleaseNormalPresenter getmPresenterInstance() {
        return new DiscoverReleaseNormalPresenter();
    }

    @Override
    public void destroy() {
        // A newer instance that has already replaced this one keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void reponseError(String msg) {
        // Closes the progress dialog. mediaList still holds local paths, so publishing can be run
        // again.
        myToast(msg);
        dialogCancel();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.one_title_return) {
            finish();
        } else if (i == R.id.iv_release_select) {
            // The limit is 9 minus the entry count, so an empty grid allows 9 items of any type.
            postMediaFromLocal(9 - adapter.getData().size(), "all");

        } else if (i == R.id.title_btn_complete) {
            publishedContent();

        }
    }

    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS定位是否开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过移动网络定位是否开启
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either the GPS or the network provider is on.
        return gps || network;
    }

    /**
     * 发表内容
     */
    public final void publishedContent() {
        content = binding.edReleaseContent.getText().toString();
        // Rejects the post only when both text and media are empty; either one alone is enough.
        if (TextUtils.isEmpty(content) && mediaList.size() == 0) {
            myToast("发表的内容不能为空");
        } else {
            dialogShow();
            // Reset before uploads start, because the handler compares this counter with
            // mediaList.size() - 1. A count left over from an earlier attempt would skip or miss
            // the last index.
            countFlag = 0;
            mOosList.clear();
            uploadedFrom.clear();
            if (mediaList.size() > 0) {
                for (int i = 0; i < mediaList.size(); i++) {
                    uploadMedia(mediaList.get(i));
                }

            } else {

                // With no media the post goes out at once. mOosList was just cleared, so the
                // attachments are empty and no first-photo size is set.
                ReleaseBodyBean body = new ReleaseBodyBean();
                body.setText(content);
                body.setCity(city);
                body.setProvince(province);
                body.setAddress(address);
                body.setLatitude(latitude);
                body.setLongitude(longitude);
                if (mOosList.size() > 0) {
                    body.setFirstPhotoWidth(mOosList.get(0).getWidth());
                    body.setFirstPhotoHeight(mOosList.get(0).getHeight());
                }
                body.setAttachments(mOosList);
                mPresenter.bbsIssue(body);
            }
        }
    }

    public int countFlag = 0;

    /**
     * Sends the current count and then increments it, so a failure moves toward the last index
     * just as a success does.
     */
    private void sendUploadFailed() {
        Message msg = Message.obtain();
        msg.what = 404;
        msg.obj = countFlag;
        myHandler.sendMessage(msg);
        countFlag++;
    }

    /**
     * 上传单个附件
     */
    public void uploadMedia(AttachmentsBodyBean attachmentsBean) {
        // The MIME type comes from the file path. The string passed to onSuccess becomes the url
        // of the uploaded copy.
        NIMClient.getService(NosService.class).upload(new File(attachmentsBean.getUrl()), MimeTypeDetector.getMimeType(attachmentsBean.getUrl())).setCallback(new RequestCallbackWrapper<String>() {

            @Override
            public void onResult(int code, String result, Throwable exception) {
                log.error("-------相册-------onResult:" + code + ",,result:" + result + ",,," + (exception != null ? exception.getMessage() : null));
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    log.error("-------url----------" + result);
                    // A copy carries the uploaded result, so the item in mediaList keeps its
                    // local path for another publish after a failed one.
                    AttachmentsBodyBean albumImage = new AttachmentsBodyBean();
                    albumImage.setUrl(result);
                    albumImage.setType(attachmentsBean.getType());
                    albumImage.setWidth(attachmentsBean.getWidth());
                    albumImage.setHeight(attachmentsBean.getHeight());
                    albumImage.setDuration(attachmentsBean.getDuration());
                    uploadedFrom.put(albumImage, attachmentsBean);
                    mOosList.add(albumImage);
                }

                // A message is sent even when the result is empty, so the count still advances.
                Message msg = Message.obtain();
                msg.what = 200;
                msg.obj = countFlag;
                myHandler.sendMessage(msg);

                countFlag++;
                super.onSuccess(result);
            }

            @Override
            public void onFailed(int code) {
                // On the UI thread this closes the progress dialog, shows a toast and counts the
                // failure. When the failure is the last upload, the 404 branch still posts
                // whatever did upload.
                runOnUiThread(() -> {
                    dialogCancel();
                    myToast("上传失败");
                    sendUploadFailed();
                });
                super.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                // The toast is raised before switching threads. The dialog close and the failure
                // count then run on the UI thread, as in onFailed.
                myToast("图片上传失败");
                runOnUiThread(() -> {
                    dialogCancel();
                    sendUploadFailed();
                });


                log.error("-------相册-------exception:" + exception.getMessage());
                super.onException(exception);
            }
        });
    }

    public void initPermissionDialog() {
        // Shows the location-permission dialog with this activity as its listener. Confirming
        // opens the app details page, and cancelling finishes the activity.
        permissionDialog = new RequestPermissionDialog(this, "位置权限被拒绝");
        permissionDialog.setDialogListener(this);
        permissionDialog.show();
        permissionDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void permissionDialogCancel() {
        // Used both for a plain dismiss and after onPermissionSure has opened settings.
        permissionDialog.dismiss();
    }

    @Override
    public void onPermissionSure() {
        //点击确定进入应用详情
        HelperUtils.gotoAppDetailIntent(this);
        permissionDialogCancel();
    }

    @Override
    public void onPermissionCancel() {
        finish();
    }

    public void bbsIssueResponse(BaseBean3 body) {
        // Shows a toast, closes the progress dialog, posts ReleaseSuccessEvent("1") on the default
        // EventBus so subscribers can react, then closes this screen.
        myToast("动态发布成功，正在审核");
        dialogCancel();
        EventBus.getDefault().post(new ReleaseSuccessEvent("1"));
        finish();
    }
}
