/*
 * Collects a target user ID, an optional note, one to three photos and an optional single video,
 * uploads the media to the NIM NOS service, and passes the returned URLs to the presenter's
 * bindInvitees call. Picked photos are compressed to WebP and kept in originalImagePath, while the
 * grid's list mirrors them with an "add" tile in front while fewer than three are picked.
 * Submitting starts one upload per file, and each success callback checks whether every expected
 * URL has arrived before calling the presenter. userInviteeResponse clears all of this state, and
 * a failed upload or userInviteeError only re-enables the submit button.
 */
package com.dorreno.bwyysc.yysc.profile.view.bind;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentUserBindBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.OssPreUploadFileBean;
import com.dorreno.bwyysc.yysc.bean.UserBindPhotoBean;
import com.dorreno.bwyysc.yysc.profile.adapter.UserBindPhotoAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.UserBindPresenter;
import com.dorreno.bwyysc.yysc.utils.CompressUtils;
import com.dorreno.bwyysc.yysc.utils.GlideEngine;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ImageCompressEngine;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.PermissionUtils;
import com.dorreno.bwyysc.yysc.utils.PictureSelectorUtils;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserBindFragment extends BaseFragment<UserBindPresenter> implements View.OnClickListener {
    /**
     * View binding inflated in onCreateView; every other method reads views through it, so none of
     * them may run before onCreateView.
     */
    public FragmentUserBindBinding binding;
    public static final Logger log = LoggerFactory.getLogger(UserBindFragment.class);

    public UserBindPhotoAdapter adapter;
    // Photo id of the "add photo" tile shown in the grid
    public final int PHOTO_ADD_ID = -10010;
    /**
     * Target ID and note read from the inputs at submit time; strID is parsed with
     * Integer.parseInt when the presenter is called after the uploads finish.
     */
    public String strID, strTip;
    /**
     * Remote URLs of uploaded photos, in the order their uploads succeed, which need not match the
     * order in which they were picked.
     */
    public ArrayList<String> mOosList = new ArrayList<>();
    /**
     * Holds at most one entry, because a new video pick clears it first; an empty list means no
     * video goes with the submit.
     */
    public List<OssPreUploadFileBean> originalVideoPath = new ArrayList<>();
    /**
     * Local WebP files behind the photo tiles; the grid's item photoStr values are matched against
     * these file paths when a tile is removed.
     */
    public List<OssPreUploadFileBean> originalImagePath = new ArrayList<>();
    /**
     * Backing list used to rebuild the adapter's data after every change.
     */
    public List<UserBindPhotoBean> list = new ArrayList<>();
    /**
     * Remote URL of the uploaded video, or empty while no video upload has succeeded.
     */
    public String oosVideoStr="";
    /**
     * Read from the fragment arguments under the key "url" and forwarded unchanged to
     * bindInvitees.
     */
    public String relationShipType = "";
    /**
     * Number of photo URLs that must arrive before bindInvitees is called, taken from
     * originalImagePath at submit time.
     */
    public int imgSize = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserBindBinding.inflate(getLayoutInflater());
        // getArguments() must be non-null, so the fragment has to be created with a Bundle.
        relationShipType = getArguments().getString("url");

        binding.imgVideo.setOnClickListener(this);
        binding.videoClose.setOnClickListener(this);
        binding.rlSubmit.setOnClickListener(this);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Three columns match the three-photo limit, so a full selection fills exactly one row.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        binding.fmImageRc.setLayoutManager(manager);
        adapter = new UserBindPhotoAdapter(requireContext(), R.layout.item_userbind_photo);
        binding.fmImageRc.setAdapter(this.adapter);
        list.clear();
        // The grid starts with only the add tile, which the click handlers recognise by
        // PHOTO_ADD_ID.
        list.add(new UserBindPhotoBean(PHOTO_ADD_ID, "111111111111"));
        adapter.addData(list);

        clickListener();
    }

    private void clickListener() {
        // Only the add tile reacts to a tap; taps on photo tiles fall through and do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            UserBindPhotoBean item = (UserBindPhotoBean) adapter.getData().get(position);
            if (item.getPhotoID() == PHOTO_ADD_ID) {
                // On Android 11 and later, all-files access is checked first; without it a dialog
                // with request code 1001 is shown, and afterCheckPermission then opens the
                // matching settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!PermissionUtils.requestBooleanStoragePermissionForAndroid11(requireActivity())) {
                        initPermissionTextDialog("获取所有文件权限", "目的：方便用户选中图片上传相册、视频，更换头像、发送动态", 1001, new String[]{""});
                        return;
                    }
                }

                // An empty list means every storage permission is already granted, so the picker
                // opens at once; otherwise checkPermission asks for the missing permissions.
                List<String> permissions = StoragePermissionHelper.requestStoragePermissions(requireActivity());
                if (permissions.isEmpty()) {
                    postUserImageFromLocal();
                } else {
                    checkPermission();
                }
            }
        });
        adapter.addChildClickViewIds(R.id.img_photo_close);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_photo_close) {
                List<UserBindPhotoBean> data = this.adapter.getData();
                // Removes the tapped tile from the adapter's own data list before the grid is
                // rebuilt from it.
                data.remove(data.get(position));
                list.clear();
                // After a removal there are fewer than three photos, so the add tile is put back
                // in front unless it is already first. Example: three photos and no tile, remove
                // one, leaving the tile followed by two photos.
                if (data.size() < 3) {
                    if (!(data.get(0).getPhotoID() == PHOTO_ADD_ID)) {
                        list.add(new UserBindPhotoBean(PHOTO_ADD_ID, "111111111111"));
                    }
                }
                list.addAll(data);
                // Keep only the files that are still shown in the grid
                List<OssPreUploadFileBean> originalImagePath1 = new ArrayList<>();
                // Keeps a file only if some grid item's photoStr equals its path, so the removed
                // photo's file drops out. A file matching several items would be added once for
                // each match.
                for (int j=0;j<originalImagePath.size();j++) {
                    for (int q=0;q<list.size();q++) {
                        log.error("list.get("+q+").getPhotoStr()："+list.get(q).getPhotoStr());
                        log.error("originalImagePath.get("+j+").getFilepath()："+originalImagePath.get(j).getFilepath());
                        if (list.get(q).getPhotoStr().equals(originalImagePath.get(j).getFilepath())) {
                            originalImagePath1.add(originalImagePath.get(j));
                        }
                    }
                }
                originalImagePath.clear();
                originalImagePath.addAll(originalImagePath1);
                log.error("originalImagePath:" + originalImagePath.size());
                // The adapter's data is cleared and refilled from list instead of being replaced,
                // so the adapter keeps the same list object.
                this.adapter.getData().clear();
                this.adapter.addData(list);
                this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public UserBindPresenter getmPresenterInstance() {
        return new UserBindPresenter();
    }

    public void reponseError(String strErrorMessage) {
        dialogCancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_video:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!PermissionUtils.requestBooleanStoragePermissionForAndroid11(requireActivity())) {
                        initPermissionTextDialog("获取所有文件权限", "目的：方便用户选中图片上传相册、视频，更换头像、发送动态", 1001, new String[]{""});
                        return;
                    }
                }

                // Same permission gate as the add tile, but it leads to the video picker.
                List<String> permissions = StoragePermissionHelper.requestStoragePermissions(requireActivity());
                if (permissions.isEmpty()) {
                    postUserVideoFromLocal();
                } else {
                    checkPermission();
                }

                break;
            case R.id.video_close:
                // Clearing both the URL and the local path means the next submit uploads no video.
                oosVideoStr = "";
                originalVideoPath.clear();
                binding.videoClose.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.ic_sp_photo).placeholder(R.mipmap.ic_sp_photo).error(R.mipmap.ic_sp_photo).into(binding.imgVideo);
                binding.itemPhotoPlay.setVisibility(View.GONE);
                break;
            case R.id.rl_submit:
                strID = binding.etId.getText().toString();
                strTip = binding.etTip.getText().toString();
                if (TextUtils.isEmpty(strID)) {
                    myToast("请输入对方ID");
                    return;
                }
                // Clears the results of any earlier attempt so the completion counts in
                // uploadMedia start from zero.
                oosVideoStr = "";
                mOosList.clear();
                // While fewer than three photos are picked, the add tile occupies one slot, so a
                // size of one or less means no photo has been picked.
                if (adapter.getData().size() <= 1) {
                    myToast("请添加照片");
                    return;
                }
                log.error("开始上传照片");
                // Set before any upload starts, because success callbacks compare mOosList.size()
                // against it.
                imgSize = originalImagePath.size();
                uploadMedia(originalImagePath, 2);
                dialogShow();
                // The video upload runs alongside the photo uploads; whichever success callback
                // arrives last triggers bindInvitees.
                if (originalVideoPath.size() > 0) {
                    log.error("开始上传视频");
                    uploadMedia(originalVideoPath, 1);
                }
                // Blocks a second submit while uploads run; userInviteeResponse,
                // userInviteeError and a failed upload turn it back on.
                binding.rlSubmit.setEnabled(false);
                break;
        }
    }

    /**
     * 上传图片或视频到云信nos
     *
     * @param originalImagePath 待上传的文件
     * @param type 1 视频，2 图片
     */
    public void uploadMedia(List<OssPreUploadFileBean> originalImagePath, int type) {
        // Starts one independent upload per file with no ordering between them, and does nothing
        // for an empty list.
        for(int j=0;j<originalImagePath.size();j++) {
            String  filepath = originalImagePath.get(j).getFilepath();
            String mimeType = MimeTypeDetector.getMimeType(filepath);
            NIMClient.getService(NosService.class).upload(new File(filepath), mimeType)
                    .setCallback(new RequestCallbackWrapper<String>() {
                        @Override
                        public void onResult(int code, String oosurl, Throwable e) {
                            // Only logs the outcome; onSuccess, onFailed and onException carry the
                            // handling.
                            log.error("-------上传-------onResult:" + code + ",,result:" + oosurl + ",,," + (e == null ? null : e.getMessage()));
                        }

                        @Override
                        public void onSuccess(String url) {
                            log.error("-------上传-------onSuccess:" + url);
                            if (type == 1) {
                                oosVideoStr = url;
                            } else if (type == 2) {
                                mOosList.add(url);
                            }

                            // When a video was picked, the call waits for both all photo URLs and
                            // the video URL. Example: two photos and a video give imgSize 2, so
                            // the call happens on the callback that completes the second photo URL
                            // or the video URL, whichever comes last.
                            if (originalVideoPath.size() > 0) {
                                log.error("有视频的情况下，上传完成" + mOosList.size() + ",,," + imgSize + ",,," + !TextUtils.isEmpty(oosVideoStr));
                                if (mOosList.size() == imgSize && !TextUtils.isEmpty(oosVideoStr)) {
                                    dialogShow();
                                    mPresenter.bindInvitees(Integer.parseInt(strID), relationShipType, strTip, mOosList, oosVideoStr);
                                }
                            } else {
                                log.error("没有视频的情况下，上传完成" + mOosList.size() + ",,," + imgSize);
                                // Without a video, the call happens once the photo URL count
                                // reaches imgSize, and oosVideoStr is passed as an empty string.
                                if (mOosList.size() == imgSize) {
                                    dialogShow();
                                    mPresenter.bindInvitees(Integer.parseInt(strID), relationShipType, strTip, mOosList, oosVideoStr);
                                }
                            }
                            super.onSuccess(url);
                        }

                        @Override
                        public void onFailed(int code) {
                            // Any single failed upload closes the progress dialog and re-enables
                            // submit; uploads that are still running are not cancelled and may
                            // still add URLs.
                            dialogCancel();
                            binding.rlSubmit.setEnabled(true);
                            myToast("图片上传失败");
                            log.error("-------上传-------onFailed:" + code);
                            super.onFailed(code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            dialogCancel();
                            binding.rlSubmit.setEnabled(true);
                            myToast("图片上传失败");
                            log.error("-------上传-------exception:" + exception.getMessage());
                            super.onException(exception);
                        }
                    });
        }
    }

    public final void postUserVideoFromLocal() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setRecordVideoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        resultVedioCallback.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        resultVedioCallback.onPicSelectorCancel();
                    }
                });
    }

    public PictureSelectorUtils.ResultCallback resultVedioCallback = new PictureSelectorUtils.ResultCallback() {
        @Override
        public void onPicSelectorResult(ArrayList<LocalMedia> result) {
            List<OssPreUploadFileBean> list = new ArrayList<>();
            // Only the first result is used, matching setMaxSelectNum(1).
            String media_path = result.get(0).getPath();
            // A resolved file path from HelperUtils is preferred over the picker's path when it is
            // non-empty.
            String realPathFromUri = HelperUtils.getRealPathFromUri(requireActivity(), Uri.parse(media_path));
            if (!TextUtils.isEmpty(realPathFromUri)) {
                media_path = realPathFromUri;
            }
            String base64Code = null;
            try {
                // If reading the file fails, the MD5 stays null and the entry is stored with a
                // null digest.
                base64Code = BinaryUtil.calculateBase64Md5(media_path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            list.add(new OssPreUploadFileBean(media_path, base64Code));
            // Replaces any earlier video, so at most one is ever queued.
            originalVideoPath.clear();
            originalVideoPath.addAll(list);

            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12));
            // The preview loads from the picker's original path, not the resolved one, with
            // corners rounded to 12 and the same fail image used as placeholder and error image.
            HelperUtils.glideImage(requireContext(), result.get(0).getPath(), R.mipmap.ic_load_vedio_fail, R.mipmap.ic_load_vedio_fail, binding.imgVideo, options);
            binding.videoClose.setVisibility(View.VISIBLE);
            binding.itemPhotoPlay.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPicSelectorCancel() {

        }
    };


    private void postUserImageFromLocal() {
        // Caps the new selection so the total never exceeds three photos. Example: one photo
        // already picked allows two more.
        int photoCount = 3 - originalImagePath.size();
        log.error("3-originalImagePath.size():" + photoCount);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(photoCount)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        resultCallback.onPicSelectorResult(result);
                    }

                    @Override
                    public void onCancel() {
                        resultCallback.onPicSelectorCancel();
                    }
                });
    }

    private void checkPermission() {
        List<String> permissions = StoragePermissionHelper.requestStoragePermissions(requireActivity());
        // Shows the permission dialog only if some storage permission is still missing.
        if (!permissions.isEmpty()) {
            initPermissionTextDialog("获取相机权限和文件读写权限", "目的：为了方便用户更换头像，发送动态，上传举报图片及聊天过程中发送图片使用", permissions.toArray(new String[0]));
        }
    }

    @Override
    public void onPermissionSure() {
        // The permission dialog's confirm button opens the app's system settings page instead of
        // asking for the permission again.
        HelperUtils.gotoAppDetailIntent(requireActivity());
        permissionDialogCancel();
    }

    @Override
    public void onPermissionCancel() {
        permissionDialogCancel();
    }

    public PictureSelectorUtils.ResultCallback resultCallback = new PictureSelectorUtils.ResultCallback() {
        @Override
        public void onPicSelectorResult(ArrayList<LocalMedia> result) {
            List<OssPreUploadFileBean> pathList = new ArrayList<>();
            for (int j = 0; j < result.size(); j++) {
                String media_path = result.get(j).getPath();
                String realPathFromUri = HelperUtils.getRealPathFromUri(requireContext(), Uri.parse(media_path));
                if (!TextUtils.isEmpty(realPathFromUri)) {
                    media_path = realPathFromUri;
                }

                // Every picked image is converted to WebP first; the upload, the MD5 and the grid
                // preview all use the WebP path.
                String webpPath = CompressUtils.compressToWebp(media_path);

                String base64Code = null;
                try {
                    base64Code = BinaryUtil.calculateBase64Md5(webpPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                pathList.add(new OssPreUploadFileBean(webpPath, base64Code));

            }

            // New picks are appended to earlier ones, so repeated picking builds up the selection.
            originalImagePath.addAll(pathList);
            log.error("list.size()+originalImagePath.size()" + (list.size() + originalImagePath.size()));
            // Because list has just been cleared, the check that follows depends only on how many
            // photos are held. Example: one earlier plus two new gives three, so no add tile is
            // shown.
            list.clear();
            if (list.size() + originalImagePath.size() < 3) {
                log.error("  list.clear();");
                list.add(new UserBindPhotoBean(PHOTO_ADD_ID, "111111111111"));
            }
            for (int i = 0; i < originalImagePath.size(); i++) {
                // Photo tiles get their position in originalImagePath as their ID, so they never
                // match PHOTO_ADD_ID.
                UserBindPhotoBean assessBean = new UserBindPhotoBean(i, originalImagePath.get(i).getFilepath());
                list.add(assessBean);
            }
            adapter.getData().clear();
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onPicSelectorCancel() {

        }
    };

    /**
     * Restores the screen to its first state after a successful bind: inputs emptied, grid reduced
     * to the add tile, video cleared, submit re-enabled.
     */
    public void userInviteeResponse(BaseBean3 body) {
        dialogCancel();
        binding.rlSubmit.setEnabled(true);
        myToast("提交成功");
        binding.etId.setText("");
        binding.etTip.setText("");
        mOosList.clear();
        originalImagePath.clear();
        list.clear();
        list.add(new UserBindPhotoBean(PHOTO_ADD_ID, "111111111111"));
        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();

        oosVideoStr="";
        originalVideoPath.clear();
        binding.videoClose.setVisibility(View.GONE);
        Glide.with(this).load(R.mipmap.ic_sp_photo).placeholder(R.mipmap.ic_sp_photo).error(R.mipmap.ic_sp_photo).into(binding.imgVideo);
        binding.itemPhotoPlay.setVisibility(View.GONE);
    }

    public void userInviteeError(String strMessage) {
        myToast(strMessage);
        dialogCancel();
        binding.rlSubmit.setEnabled(true);
    }

    @Override
    public void afterCheckPermission(boolean isPermission, List<String> lstHasPermission, List<String> lstNoPermission, int requestCode) {
        // The base class runs first; request code 1001, the all-files-access dialog, then opens
        // the all-files-access settings screen.
        super.afterCheckPermission(isPermission, lstHasPermission, lstNoPermission, requestCode);
        switch (requestCode) {
            case 1001:
                PermissionUtils.goMANAGE_APP_ALL_FILES_ACCESS_PERMISSION(requireActivity());
                break;
        }
    }
}
