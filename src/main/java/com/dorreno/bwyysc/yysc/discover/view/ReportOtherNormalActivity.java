/*
 * Lets the user file a report against a user and/or a post. The presenter loads report types into
 * a two-column, single-select grid, and the user may attach picked images or a video, shown in a
 * three-column grid. On submit, contact and description are checked first. Without attachments the
 * report body goes straight to the presenter. With attachments, images are compressed to WebP,
 * each file gets a Base64 MD5, and each is uploaded through NIM's NosService. Every successful
 * upload posts a Handler message carrying a batch number, and once the collected URL count equals
 * mediaList's size, the URLs are joined and the report is sent.
 */
package com.dorreno.bwyysc.yysc.discover.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityReportOtherNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;
import com.dorreno.bwyysc.yysc.bean.OssPreUploadFileBean;
import com.dorreno.bwyysc.yysc.bean.ReportBodyBean;
import com.dorreno.bwyysc.yysc.bean.ReportTypeBean;
import com.dorreno.bwyysc.yysc.discover.adapter.ReportImageNormalAdapter;
import com.dorreno.bwyysc.yysc.discover.adapter.ReportTypeAdapter;
import com.dorreno.bwyysc.yysc.discover.presenter.ReportOtherNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.CompressUtils;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.PermissionUtils;
import com.dorreno.bwyysc.yysc.utils.PictureSelectorUtils;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportOtherNormalActivity extends BaseNormalActivity<ReportOtherNormalPresenter>{

    public final static Logger log = LoggerFactory.getLogger(ReportOtherNormalActivity.class);

    public ActivityReportOtherNormalBinding binding;

    /**
     * Backing list handed to the image adapter; its entries are media paths plus, when present,
     * the "1008611" entry that opens the picker instead of showing a file.
     */
    public final List<String> photoList = new ArrayList<>();
    /**
     * Holds only the chosen media paths, never the "1008611" entry; submit uploads from it and the
     * Handler compares the uploaded-URL count against its size.
     */
    public final List<String> mediaList = new ArrayList<>();
    public ReportImageNormalAdapter adapter;
    /**
     * Set from the MIME type of the first picked item; it decides between WebP compression and
     * direct upload, and between the "atlasImage" and "atlasVideo" tags.
     */
    public int mediaType = 0;//0：默认为空，1：图片，2：视频

    /**
     * Filled by submit and read again by the Handler when the uploads finish, so both report paths
     * send the same text.
     */
    public String visitorContactStr, describe = null;
    public int informedId;
    public int informedUserId;
    public List<ReportTypeBean.DataBean> reportTypedata = new ArrayList<>();
    public ReportTypeAdapter reportTypeAdapter;

    @Override
    public View getLayoutID() {
        // Inflates the binding and routes the back, select and submit clicks to onClick; the root
        // view is returned as the screen's content.
        binding = ActivityReportOtherNormalBinding.inflate(getLayoutInflater());
        binding.reportOtherTop.tvOneTitle.setText(getString(R.string.report));
        binding.reportOtherTop.icBack.setOnClickListener(this);
        binding.ivReleaseSelect.setOnClickListener(this);
        binding.reportBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {

        // A missing extra yields 0, and both report paths set a subject id only when it is greater
        // than 0.
        informedId = getIntent().getIntExtra("informedId", 0);
        informedUserId = getIntent().getIntExtra("informedUserId", 0);
        //获取举报类型
        mPresenter.getReportType();

        // initAdapter must run before clickListener, because clickListener registers listeners on
        // the adapter it creates.
        initAdapter();
        clickListener();

        binding.ivReleaseSelect.setVisibility(View.VISIBLE);

    }
    @SuppressLint("NotifyDataSetChanged")
    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.reportRv.setLayoutManager(manager);

        adapter = new ReportImageNormalAdapter(mContext, R.layout.item_report_image, photoList);
        binding.reportRv.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clickListener() {
        // In image mode only the last cell can be the "1008611" entry, and tapping it opens the
        // picker with 4 - size as the limit. For example, 2 photos plus the entry give size 3, so
        // 1 more may be picked. If the entry is the only cell, videos are allowed as well;
        // otherwise the picker offers images only. Every other cell opens the full-screen viewer.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //查看大图。
            if (mediaType == 1) {// "1": "图集图片"
                if (position == adapter1.getData().size() - 1) {

                    if (adapter1.getData().get(position).equals("1008611")) {
                        if (adapter1.getData().size() == 1) {
                            postMediaFromLocal(4 - adapter1.getData().size(), "all");//从本地挑选照片上传
                        } else {
                            postMediaFromLocal(4 - adapter1.getData().size(), "image");
                        }

                    } else {
                        //查看大图
                        postBigPhoto(position);
                    }
                } else {
                    //查看大图
                    postBigPhoto(position);
                }
            } else {
                // When mediaType is not 1 (nothing picked yet, or video), tapping a "1008611" cell
                // opens the picker for all media kinds.
                if (adapter1.getData().get(position).equals("1008611")) {
                    postMediaFromLocal(4 - adapter1.getData().size(), "all");//从本地挑选照片上传

                } else {
                    //查看大图
                    postBigPhoto(position);
                }
            }

        });

        //删除
        adapter.addChildClickViewIds(R.id.item_report_delte);
        // The path is read by position before being removed from the adapter, so the mediaList
        // removal by value must come first. The "1008611" entry is then appended if absent; for
        // example, deleting one of 3 photos leaves 2 photos plus the entry.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int id = view.getId();
            if (id == R.id.item_report_delte) {
                mediaList.remove(adapter.getData().get(position));//数据删除
                adapter.getData().remove(position);//适配器删除

                if (!adapter.getData().contains("1008611")) {
                    adapter.addData("1008611");
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the viewer list from a copy of the adapter data without the "1008611" entry. In the
     * shown flows that entry is always appended last, so the tapped position still points at the
     * same item.
     */
    private void postBigPhoto(int position) {
        ArrayList<ImageSerializableBean2> imgaes = new ArrayList<>();
        List<String> mPosting = new ArrayList<>(adapter.getData());
        mPosting.remove("1008611");
        for (int i = 0; i < mPosting.size(); i++) {
            Integer type = 0;
            String url = mPosting.get(i);
            if (mediaType == 1) {
                imgaes.add(new ImageSerializableBean2(type, "atlasImage", url));
            } else {
                imgaes.add(new ImageSerializableBean2(type, "atlasVideo", url));
            }

        }
        Intent intent = new Intent(mContext, AtlasBigPhotoNormalActivity.class);
        // Sent under "count", this is the index the viewer opens at.
        intent.putExtra("count", position);
        intent.putExtra("ImageBean", imgaes);
        startActivity(intent);
    }

    /**
     * Below Android 11, or when the all-files check passes, the code requests storage permissions
     * and opens the picker only if none are missing. Otherwise it shows an explanation dialog: one
     * listing the missing permissions, or one with request code 1001 on Android 11 and above.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void postMediaFromLocal(int maxselectNum, String type) {
        // 检查并请求存储权限
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R || PermissionUtils.requestBooleanStoragePermissionForAndroid11(this)){
            // 申请存储权限，例如申请说读外存储的权限
            List<String> permissionList = StoragePermissionHelper.requestStoragePermissions(this);
            if(permissionList.isEmpty()){
                if (type.equals("all")) {
                    PictureSelectorUtils.getInstance().chooseMediaAll(this, maxselectNum);
                } else {
                    PictureSelectorUtils.getInstance().chooseImageCompress(this, maxselectNum);
                }

                // The callback is registered right after the picker launches and handles each
                // picked batch.
                PictureSelectorUtils.getInstance().setResultCallback(new PictureSelectorUtils.ResultCallback() {
                    @Override
                    public void onPicSelectorResult(ArrayList<LocalMedia> result) {
                        if (result.size() > 0) {
                            // Only the first item's MIME type is checked; for example, "video/mp4"
                            // gives "video" and sets mediaType to 2. A type that is neither image
                            // nor video keeps the previous value.
                            String[] mimeType = result.get(0).getMimeType().split("/");
                            if (mimeType[0].equals("image")) {
                                //图片
                                mediaType = 1;
                            } else if (mimeType[0].equals("video")) {
                                //视频
                                mediaType = 2;
                            }

                            adapter.setMediaType(mediaType);

                            // The entry is removed before the new paths are appended, so that when
                            // it is re-added below it stays the last cell.
                            adapter.getData().remove("1008611");
                            binding.ivReleaseSelect.setVisibility(View.GONE);
                            binding.reportRv.setVisibility(View.VISIBLE);

                            for (int i = 0; i < result.size(); i++) {

                                String media = result.get(i).getPath();
                                // Tries to resolve the picker path as a Uri to a filesystem path,
                                // and keeps the original string when that comes back empty.
                                String realPath = HelperUtils.getRealPathFromUri(ReportOtherNormalActivity.this, Uri.parse(media));
                                if (!TextUtils.isEmpty(realPath)) {
                                    media = realPath;
                                }
                                adapter.addData(media);
                                mediaList.add(media);
                            }
                            // The "1008611" entry is re-added only for images and only while fewer
                            // than 3 items are shown.
                            if (mediaType == 1 && adapter.getData().size() < 3) {//图片

                                adapter.addData("1008611");
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onPicSelectorCancel() {
                    }
                });
            }else {
                // Lists the still-missing permissions so the dialog can request them.
                initPermissionTextDialog("获取相机权限和文件读写权限","目的：为了方便用户更换头像，发送动态，上传举报图片及聊天过程中发送图片使用", permissionList.toArray(new String[]{}));
            }
        }else {
            // Request code 1001 is matched in afterCheckPermission, which then opens the all-files
            // access settings.
            initPermissionTextDialog("获取所有文件权限","目的：方便用户选中图片上传上传、视频，更换头像、发送动态", 1001, new String[]{""});
        }
    }

    @Override
    public ReportOtherNormalPresenter getmPresenterInstance() {
        return new ReportOtherNormalPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reponseError(String error) {
        // Dismisses the progress dialog before showing the presenter's error text.
        dialogCancel();
        myToast(error);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.report_btn) { //提交
            submit();
        } else if (id == R.id.iv_release_select) {
            // With an empty adapter the limit is 3 - 0 = 3 items.
            postMediaFromLocal( 3 - adapter.getData().size(), "all");//从本地挑选照片上传
        }
    }
    /**
     * Checks run in a fixed order: a non-empty contact, a contact in WeChat-ID or mobile format,
     * then a non-empty description. Each failure shows a toast and returns before the progress
     * dialog appears.
     */
    private void submit() {

        visitorContactStr = binding.edReportPhone.getText().toString().trim(); //获取用户手机
        if (TextUtils.isEmpty(visitorContactStr)) {
            ToastUtil.show(getApplicationContext(), "请先输入您的手机号/微信号", Toast.LENGTH_SHORT);
            return;
        }
        if (!HelperUtils.isWeixin(visitorContactStr) && !HelperUtils.isMobile(visitorContactStr)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号/微信号", Toast.LENGTH_SHORT);
            return;
        }
        describe = binding.edReportContent.getText().toString().trim(); //获取描述的内容

        if (TextUtils.isEmpty(describe)) {
            ToastUtil.show(getApplicationContext(), "请输入举报描述内容", Toast.LENGTH_SHORT);
            return;
        }

        dialogShow();

        // With media present, an upload list is built and the report is sent later by the Handler.
        // Each image is compressed to WebP and the MD5 is taken of the compressed file. For a
        // video, only the first path is used, uncompressed.
        if(mediaList.size()>0){
            List<OssPreUploadFileBean> moosPostBodyList = new ArrayList<>();
            if (mediaType == 1) {
                for (int i = 0; i < mediaList.size(); i++) {
                    //压缩为webp图片
                    String filePath = null;
                    // A file whose compression or MD5 fails stops the submission.
                    try {
                        // Any IOException from compression or MD5 cancels the dialog and aborts
                        // the whole submission, so nothing is uploaded.
                        filePath = CompressUtils.compressToWebp(mediaList.get(i));
                        // 计算文件的Base64 MD5摘要
                        String md5 = BinaryUtil.calculateBase64Md5(filePath);
                        moosPostBodyList.add(new OssPreUploadFileBean(filePath, md5));
                    } catch (IOException e) {
                        e.printStackTrace();
                        dialogCancel();
                        myToast("图片上传失败");
                        return;
                    }

                }
            } else if (mediaType == 2) {

                //视频
                try {
                    // 计算文件的Base64 MD5摘要
                    String md5 = BinaryUtil.calculateBase64Md5(mediaList.get(0));
                    moosPostBodyList.add(new OssPreUploadFileBean(mediaList.get(0), md5));
                } catch (IOException e) {
                    e.printStackTrace();
                    dialogCancel();
                    myToast("图片上传失败");
                    return;
                }
            }

            uploadMedia(moosPostBodyList);
        }else{
            // With no attachments the report goes out at once, with no attachments field set.
            ReportBodyBean body = new ReportBodyBean();
            body.setType(reportType);
            if (informedUserId > 0) {
                body.setSubjectUserId(informedUserId);
            }
            if (informedId > 0) {
                body.setSubjectPostId(informedId);
            }
            body.setDescription(describe);
            body.setReporterContact(visitorContactStr);
            mPresenter.informReport(body);
        }
    }

    /**
     * Called by the presenter on success; it closes the dialog and the screen, then shows the
     * confirmation toast.
     */
    public void informReportResponse(BaseBean3 response){
        //提交成功
        dialogCancel();
        finish();
        myToast("您的举报已提交成功，平台会在一个工作日审核，请耐心等待~");
    }
    @Override
    public void afterCheckPermission(boolean hasBasePermission, @Nullable List<String> hasPermissionList, @Nullable List<String> refusePermissionList, int requestCode) {
        super.afterCheckPermission(hasBasePermission, hasPermissionList, refusePermissionList,requestCode);
        // 1001 is the request code used by the all-files dialog in postMediaFromLocal.
        if(requestCode==1001){
            PermissionUtils.goMANAGE_APP_ALL_FILES_ACCESS_PERMISSION(this); //访问所有的文件的权限
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity, so
     * handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            // A message counts only if its arg1 equals the current uploadBatch, so messages from
            // an earlier or already-submitted round are ignored.
            if (msg.what == 200 && msg.arg1 == uploadBatch) {
                log.error("oosList.size():"+oosList.size()+",,,,,"+"mediaList.size()："+mediaList.size());
                // 全部文件上传完成后提交举报
                if (oosList.size() == mediaList.size()) {

                    ReportBodyBean body = new ReportBodyBean();
                    body.setType(reportType);
                    if (informedUserId > 0) {
                        body.setSubjectUserId(informedUserId);
                    }
                    if (informedId > 0) {
                        body.setSubjectPostId(informedId);
                    }
                    body.setDescription(describe);
                    body.setReporterContact(visitorContactStr);
                    String oosListString = null;
                    // Joins the URLs with "|"; for example, [a, b, c] becomes "a|b|c". The order
                    // is the order in which uploads finished.
                    for (int i = 0; i < oosList.size(); i++) {
                        if (TextUtils.isEmpty(oosListString)) {
                            oosListString = oosList.get(i);
                        } else {
                            oosListString += "|" + oosList.get(i);
                        }
                    }
                    body.setAttachments(oosListString);
                    mPresenter.informReport(body);
                    // Advancing the counter after sending makes later messages and onSuccess
                    // callbacks of this round fail their batch checks, so each round sends the
                    // report once.
                    uploadBatch++;
                }

            }
        }
    };
    /**
     * URLs returned by NOS for the current round; cleared at the start of each uploadMedia call.
     */
    public List<String> oosList = new ArrayList<>();
    /**
     * Incremented when a round starts and again when its report is sent; the callbacks and Handler
     * messages compare against it.
     */
    private int uploadBatch = 0;
    public void uploadMedia(List<OssPreUploadFileBean> moosPostBodyList) {

        // Each call takes a new batch number, captured by its callbacks and carried in arg1.
        final int batch = ++uploadBatch;
        oosList.clear();
        for (int i = 0; i < moosPostBodyList.size(); i++) {
            String filepath = moosPostBodyList.get(i).getFilepath();
            String mimeType = MimeTypeDetector.getMimeType(filepath);

            // Uploads for all files are started in this loop without waiting for each other; the
            // MIME type comes from the file path.
            NIMClient.getService(NosService.class).upload(new File(filepath), mimeType) .setCallback(new RequestCallbackWrapper<String>() {
                @Override
                public void onResult(int code, String result, Throwable exception) {
                    //上传成功时，返回的结果result为文件在NOS上的地址
                    log.error("-------上传-------"+"onResult:"+code+",,"+"result:"+result+",,,"+(exception != null ? exception.getMessage() : null));
                    dialogCancel();
                }

                @Override
                public void onSuccess(String url) {
                    dialogCancel();
                    log.error("-------上传-------"+"onSuccess:"+url);
                    // A success from a superseded round is dropped, so its URL never mixes with
                    // the current list.
                    if (batch != uploadBatch) {
                        return;
                    }
                    oosList.add(url);
                    // 通知检查是否全部上传完成
                    Message message = Message.obtain();
                    message.what = 200;
                    message.arg1 = batch;
                    myHandler.sendMessage(message);
                    super.onSuccess(url);
                }

                @Override
                public void onFailed(int code) {
                    // A failed file adds no URL, so the count never reaches mediaList's size and
                    // no report is sent for this round.
                    dialogCancel();
                    myToast("图片上传失败");
                    log.error("-------上传-------"+"onFailed:"+code);
                    super.onFailed(code);
                }

                @Override
                public void onException(Throwable exception) {
                    dialogCancel();
                    myToast("图片上传失败");
                    log.error("-------上传-------"+"exception:"+exception.getMessage());
                    super.onException(exception);
                }
            });

        }


    }

    /**
     * Appends to the existing list, so repeated responses add to it; null data leaves the type
     * grid unset.
     */
    public void reportTypeResponse(ReportTypeBean bean){
        if (bean.getData() != null) {
            reportTypedata.addAll(bean.getData());
            initTypeAdapter();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initTypeAdapter(){
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);

        reportTypeAdapter = new ReportTypeAdapter(mContext, R.layout.item_report_type, reportTypedata);
        binding.recycler.setAdapter(reportTypeAdapter);

        reportTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // All flags are cleared before the tapped one is set, which keeps exactly one type
                // checked.
                for (int i = 0; i < reportTypedata.size(); i++) {
                    reportTypedata.get(i).setChecked(false);
                }
                reportTypedata.get(position).setChecked(true);
                reportType = reportTypedata.get(position).getValue();
                adapter.notifyDataSetChanged();

            }
        });
    }
    /**
     * Stays empty until a type is tapped, and is sent as it is by both report paths.
     */
    public String reportType = "";
}
