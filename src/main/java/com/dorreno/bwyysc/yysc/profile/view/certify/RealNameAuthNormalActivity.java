/*
 * Collects a name, an ID number and an ID-card image, runs AliveCertifyActivity, and then submits
 * real-name verification. Picking a card checks storage permissions first, plus all-files access
 * on Android 11 and later. It then opens a one-item gallery, compresses images to WebP, and
 * uploads the file through the NIM NosService; a successful upload stores the returned URL in
 * card_url. The submit button checks the three inputs and opens AliveCertifyActivity once the
 * camera is granted, and afterCheckPermission resumes either flow after a permission reply. A
 * RefreshEvent with msg "7" supplies ext, which is sent to the presenter with the inputs in a
 * RealNameVerifyBody.
 */
package com.dorreno.bwyysc.yysc.profile.view.certify;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityRealNameAuthNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.RealNameVerifyBody;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.profile.presenter.RealNameAuthNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.CompressUtils;
import com.dorreno.bwyysc.yysc.utils.GlideEngine;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.MediaTypeChecker;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.PermissionUtils;
import com.dorreno.bwyysc.yysc.utils.PictureSelectorUtils;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RealNameAuthNormalActivity extends BaseNormalActivity<RealNameAuthNormalPresenter> {

    public ActivityRealNameAuthNormalBinding binding;
    /**
     * Empty means no image has been uploaded. It is set only by a successful upload and cleared by
     * the delete button or a failed upload.
     */
    public String card_url = "";

    /**
     * Used at error level for the upload and submit trace.
     */
    public final static Logger log = LoggerFactory.getLogger(RealNameAuthNormalActivity.class);

    @Override
    public View getLayoutID() {
        binding = ActivityRealNameAuthNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.realNameTop.tvOneTitle.setText("实名认证");
        binding.realNameTop.icBack.setOnClickListener(this);
        binding.rlNameBtn.setOnClickListener(this);
        binding.rlUpdateCard.setOnClickListener(this);
        binding.deleteCard.setOnClickListener(this);

    }

    @Override
    public RealNameAuthNormalPresenter getmPresenterInstance() {
        return new RealNameAuthNormalPresenter();
    }

    @Override
    public void destroy() {
        dialogCancel();
    }

    @Override
    public void reponseError(String msg) {
        dialogCancel();
        myToast(msg);
    }

    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.rl_name_btn) {
            // The same three checks run again in Event before anything is sent.
            if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                myToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.numberInput.getText().toString())) {
                myToast("请输入身份证号码");
                return;
            }
            if (TextUtils.isEmpty(card_url)) {
                myToast("请上传身份证");
                return;
            }

            // With the camera granted, the user goes straight to AliveCertifyActivity. Otherwise
            // afterCheckPermission opens it for any request code other than 8 and 1001, once every
            // permission is granted.
            if (HelperUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                startActivity(new Intent(this, AliveCertifyActivity.class));
            } else {
                initPermissionTextDialog("获取相机权限", "目的：为了用户能使用美颜设置功能", Manifest.permission.CAMERA);
            }
        } else if (id == R.id.rl_update_card) {

            // On API 30 (R) and later, all-files access is checked first. If it is missing, the
            // dialog uses code 1001, and afterCheckPermission then checks storage permissions
            // again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!PermissionUtils.requestBooleanStoragePermissionForAndroid11(this)) {
                    initPermissionTextDialog("获取所有文件权限", "目的：方便用户选中图片上传相册、视频，更换头像、发送动态", 1001, new String[]{""});
                    return;
                }
            }

            // The helper returns the permissions still missing. An empty result opens the gallery
            // now; otherwise the missing ones are requested under code 8.
            List<String> missingPermissions = StoragePermissionHelper.requestStoragePermissions(this);
            if (missingPermissions.isEmpty()) {
                postUserImageFromLocal();
            } else {
                String[] array = missingPermissions.toArray(new String[0]);
                initPermissionTextDialog("获取相机权限和文件读写权限",
                        "目的：为了方便用户上传图片、更换头像、发送动态以及聊天过程中发送图片使用", 8, array);
            }
        } else if (id == R.id.delete_card) {
            // An empty card_url makes both submit paths stop at the upload prompt until a new
            // image is uploaded.
            card_url = "";
            binding.cardImg.setImageResource(R.mipmap.img_renxiang);
            binding.uploadCardImg.setVisibility(View.VISIBLE);
            binding.deleteCard.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a gallery of all media types with a camera entry, limited to one item. Both the result
     * and a cancel are forwarded to resultCallback.
     */
    public final void postUserImageFromLocal() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectionMode(2)
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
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

    @Override
    public void afterCheckPermission(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions, int requestCode) {
        super.afterCheckPermission(allGranted, grantedPermissions, deniedPermissions, requestCode);

        // Code 8 comes from the storage request and opens the gallery only if everything was
        // granted. Code 1001 comes back from all-files access and checks storage again whatever
        // allGranted says. Any other code is treated as the camera request.
        if (requestCode == 8) {
            if (allGranted)
                postUserImageFromLocal();
        } else if (requestCode == 1001) {
            List<String> missingPermissions = StoragePermissionHelper.requestStoragePermissions(this);
            if (missingPermissions.isEmpty()) {
                postUserImageFromLocal();
            } else {
                String[] array = missingPermissions.toArray(new String[0]);
                initPermissionTextDialog("获取相机权限和文件读写权限",
                        "目的：为了方便用户上传图片、更换头像、发送动态以及聊天过程中发送图片使用", 8, array);
            }
        } else {
            if (allGranted) {
                startActivity(new Intent(this, AliveCertifyActivity.class));
            }
        }

    }

    public void realNameVerifyResponse(BaseBean bean) {
        // Any reply closes the dialog and the screen; the bean's contents are not read.
        dialogCancel();
        finish();
    }

    public PictureSelectorUtils.ResultCallback resultCallback = new PictureSelectorUtils.ResultCallback() {

        @Override
        public void onPicSelectorCancel() {
        }

        @Override
        public void onPicSelectorResult(ArrayList<LocalMedia> resultList) {

            // This loading dialog is closed in onResult, onSuccess and onFailed.
            dialogShow();
            // Only the first item is read, which matches the one-item limit set on the gallery.
            String url = resultList.get(0).getRealPath();

            // Only images are converted, and url then points at the compressed file. Other media
            // the gallery allows are uploaded unchanged, and their duration is only logged.
            if (MediaTypeChecker.isImage(url))
                url = CompressUtils.compressToWebp(url);

            long durationLong = resultList.get(0).getDuration();
            log.error("-------身份证-------onPicSelectorResult:" + url + ",,duration:" + durationLong);

            // The MIME type is taken from the path actually uploaded, so a compressed image is
            // typed from its WebP output.
            NIMClient.getService(NosService.class).upload(new File(url), MimeTypeDetector.getMimeType(url)).setCallback(new RequestCallbackWrapper<String>() {
                @Override
                public void onResult(int code, String uploadUrl, Throwable exception) {
                    log.error("-------身份证-------onResult:" + code + ",,result:" + uploadUrl + ",,," + (exception != null ? exception.getMessage() : null));
                    dialogCancel();
                }

                @Override
                public void onSuccess(String uploadUrl) {
                    dialogCancel();
                    // Setting card_url here is what lets both submit checks pass. The preview
                    // loads from the returned URL, using the default portrait image while loading
                    // and on error.
                    card_url = uploadUrl;
                    HelperUtils.glideImage(RealNameAuthNormalActivity.this, card_url, R.mipmap.img_renxiang, R.mipmap.img_renxiang, binding.cardImg);
                    binding.uploadCardImg.setVisibility(View.GONE);
                    binding.deleteCard.setVisibility(View.VISIBLE);

                    super.onSuccess(uploadUrl);
                }

                @Override
                public void onFailed(int code) {
                    dialogCancel();
                    myToast("身份证上传失败");
                    log.error("-------身份证-------onFailed:" + code);
                    // The preview is reset, and card_url is cleared along with it.
                    card_url = "";
                    binding.cardImg.setImageResource(R.mipmap.img_renxiang);
                    binding.uploadCardImg.setVisibility(View.VISIBLE);
                    binding.deleteCard.setVisibility(View.GONE);


                    super.onFailed(code);
                }

                @Override
                public void onException(Throwable exception) {
                    myToast("身份证上传失败");
                    log.error("-------身份证-------exception:" + exception.getMessage());
                    // Same reset as onFailed: card_url is cleared and the default portrait and
                    // upload prompt come back.
                    card_url = "";
                    binding.cardImg.setImageResource(R.mipmap.img_renxiang);
                    binding.uploadCardImg.setVisibility(View.VISIBLE);
                    binding.deleteCard.setVisibility(View.GONE);
                    super.onException(exception);
                }
            });
        }
    };

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        // Only msg "7" is handled here; any other message is ignored.
        if (event.getMsg().equals("7")) {
            log.error("真人认证成功，提交实名认证");
            // Without ext there is nothing to submit, so the method returns without a message.
            if (TextUtils.isEmpty(event.getExt())) {
                return;
            }
            // The inputs are read and checked again here because submission happens on this event,
            // not on the button tap.
            String name = binding.nameInput.getText().toString();
            if (TextUtils.isEmpty(name)) {
                myToast("请输入姓名");
                return;
            }
            String number = binding.numberInput.getText().toString();
            if (TextUtils.isEmpty(number)) {
                myToast("请输入身份证号码");
                return;
            }
            if (TextUtils.isEmpty(card_url)) {
                myToast("请上传身份证");
                return;
            }

            // Argument order: name, ID number, the event's ext, then the uploaded card URL.
            RealNameVerifyBody body = new RealNameVerifyBody(name, number, event.getExt(), card_url);

            // The loading dialog is closed by realNameVerifyResponse or reponseError.
            dialogShow();
            mPresenter.realNameVerify(body);
        }
    }
}
