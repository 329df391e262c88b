/*
 * Collects a new user's profile after login (gender, avatar, nickname, birth date and invite code)
 * and submits it through the presenter. A gender must be chosen first: the name and invite inputs
 * stay untouchable, and the nickname, date and submit actions only show a toast, until mGender is
 * set. initData selects male by default. Submit runs local checks and then asks the presenter to
 * verify the nickname. verifyNicknameResponse sends the full profile, and completeUserInfoResponse
 * records completion and fetches pending agreements, each shown in a blocking dialog until the
 * main screen can open. The avatar flow goes through permission checks, the picture selector and
 * an upload whose returned URL replaces headPath.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityImproveInfoNormalBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.CompleteUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.RandomNicknameBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.RigisterTipDialog;
import com.dorreno.bwyysc.yysc.login.presenter.ImproveInfoPresenter;
import com.dorreno.bwyysc.yysc.utils.DeviceUtil;
import com.dorreno.bwyysc.yysc.utils.EnhancedNameValidator;
import com.dorreno.bwyysc.yysc.utils.KeyboardUtils;
import com.dorreno.bwyysc.yysc.utils.MimeTypeDetector;
import com.dorreno.bwyysc.yysc.utils.PermissionUtils;
import com.dorreno.bwyysc.yysc.utils.PickerViewUtils;
import com.dorreno.bwyysc.yysc.utils.PictureSelectorUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 完善信息
 */


public class ImproveInfoActivity extends BaseNormalActivity<ImproveInfoPresenter> {
    /**
     * Null until getLayoutID inflates it; every other method reads views through it.
     */
    public ActivityImproveInfoNormalBinding binding;
    /**
     * Birth date text, set only by the time picker callback; while it is empty, submit stops with
     * a toast.
     */
    public String ageStr;

    /**
     * Pool of default avatar URLs filled in initData; the male branch picks one entry at random.
     */
    public ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Boxed so that null can mean no gender chosen yet: true is male, false is female. Every gated
     * action checks for null before use.
     */
    public Boolean mGender;
    /**
     * Avatar URL sent with the profile: a random default for male, cleared for female, and
     * replaced by the uploaded URL after a successful upload.
     */
    public String headPath;
    /**
     * Invite code from the launching intent. When it is non-empty, the invite field is prefilled
     * and never unlocked.
     */
    public String inviteCode;

    /**
     * Holds only the most recently shown agreement dialog; rigisterTipDialogCancel dismisses this
     * one.
     */
    public RigisterTipDialog rigisterTipDialog;
    public static final Logger   log      = LoggerFactory.getLogger(ImproveInfoActivity.class);

    @Override
    public View getLayoutID() {
        // Registers this activity as the click listener for each control; onClick tells them apart
        // by view id.
        binding = ActivityImproveInfoNormalBinding.inflate(getLayoutInflater());
        binding.improveReturn.setOnClickListener(this);
        binding.linearLayout1.rlImproveMan.setOnClickListener(this);
        binding.linearLayout1.rlImproveWoman.setOnClickListener(this);
        binding.linearLayout1.improveUserHead.setOnClickListener(this);
        binding.linearLayout1.imgRandomNickname.setOnClickListener(this);
        binding.linearLayout1.improveUserState.setOnClickListener(this);
        binding.linearLayout1.tvRandomNickname.setOnClickListener(this);
        binding.linearLayout1.rlImproveAge.setOnClickListener(this);
        binding.linearLayout1.rlImproveBtn.setOnClickListener(this);


        return binding.getRoot();
    }

    @Override
    public void afterCheckPermission(boolean denied, List<String> granted, List<String> failed, int type) {
        // The type values are the request codes that onClick passes to initPermissionTextDialog.
        // Type 2 (camera and storage) opens the picker, and type 1001 opens the all-files access
        // setting through PermissionUtils.
        super.afterCheckPermission(denied, granted, failed, type);
        if (type == 2) {
            selectPhoto();
        } else if (type == 1001) {
            PermissionUtils.goMANAGE_APP_ALL_FILES_ACCESS_PERMISSION(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Five fixed avatar URLs; the random index drawn later is always within this list.
        arrayList.add("https://nim-nosdn.netease.im/MzE1NjE1MzI=/bmltYV8zMzQ5MDEyNTIzODBfMTc2MTgwNDM2NTM2OF8zNjRkNWUzNy1iMzQ5LTRiZjItOWJhMy0wYmJhODAxNTFlNzY=");
        arrayList.add("https://nim-nosdn.netease.im/MzE1NjE1MzI=/bmltYV8zMzQ5MDEyNTIzODBfMTc2MTgwNDM2NTQ2N18yZjMwZWEyMC1jZTFmLTQyNjEtODNhNi01OWNhZTI0NzVlZDI=");
        arrayList.add("https://nim-nosdn.netease.im/MzE1NjE1MzI=/bmltYV8zMzQ5MDEyNTIzODBfMTc2MTgwNDM2NTQ2N18yMjZmN2MwOS02Y2I0LTQ2ZGUtODlkMS1iOGVhNGFjMjQwMGM=");
        arrayList.add("https://nim-nosdn.netease.im/MzE1NjE1MzI=/bmltYV8zMzQ5MDEyNTIzODBfMTc2MTgwNDM2NTQ2N184ZjNmNzlmMi00MzM3LTQ4MmEtYjlmZS02MmU0NTU3NmI1Y2I=");
        arrayList.add("https://nim-nosdn.netease.im/MzE1NjE1MzI=/bmltYV8zMzQ5MDEyNTIzODBfMTc2MTgwNDM2NTQ2N19lMWY5ZTQ5OS1iMzA1LTRmMTYtOTA5MS0wYWM0NmNjZjU5NWY=");

        // Both inputs start unfocusable by touch so they cannot be edited before a gender is
        // chosen; the gender branches in onClick turn touch focus back on.
        binding.linearLayout1.etImproveNameInput.setFocusableInTouchMode(false);
        binding.linearLayout1.etImproveInvoteCode.setFocusableInTouchMode(false);

        inviteCode = getIntent().getStringExtra("inviteCode");
        if (!TextUtils.isEmpty(inviteCode)) {
            binding.linearLayout1.etImproveInvoteCode.setText(inviteCode);
            binding.linearLayout1.etImproveInvoteCode.setFocusableInTouchMode(false);
        }

        // Returning true consumes the touch while no gender is chosen, so the field gets no focus
        // or keyboard. Returning false lets normal editing go on.
        binding.linearLayout1.etImproveNameInput.setOnTouchListener((v, event) -> {
            if (mGender == null) {
                myToast("请先选择性别");
                return true;
            }
            return false;
        });

        binding.linearLayout1.etImproveInvoteCode.setOnTouchListener((v, event) -> {
            if (mGender == null) {
                myToast("请先选择性别");
                return true;
            }
            return false;
        });

        // Two layers of input cleanup for the invite code: the filter rejects a typed single
        // space, and the watcher removes CJK ideographs.
        binding.linearLayout1.etImproveInvoteCode.setFilters(new InputFilter[]{filter});
        binding.linearLayout1.etImproveInvoteCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Characters found by the scan in the range U+4E00 to U+9FFF are deleted from the
                // editable in place, so they never stay in the invite code.
                if (editable.length() > 0) {
                    for (int i = 0; i < editable.length(); i++) {
                        char charAt = editable.charAt(i);
                        if (charAt >= '\u4e00' && charAt <= '\u9fff') {
                            editable.delete(i, i + 1);
                        }
                    }

                }
            }
        });

        // nextInt(size) gives an index in [0, size), here 0 to 4. callOnClick then runs the male
        // branch, which draws again, loads that avatar and unlocks the inputs, so the screen opens
        // with male selected.
        int size = new Random().nextInt(arrayList.size());
        headPath = arrayList.get(size);
        binding.linearLayout1.rlImproveMan.callOnClick();
    }

    /**
     * Returns an empty string to reject a source that is exactly one space, and null to keep input
     * unchanged. A pasted string with spaces among other characters is not exactly " ", so it is
     * kept.
     */
    public final InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (" ".equals(source.toString())) { //禁止输入空格
            return "";
        }
        return null;
    };

    @Override
    public ImproveInfoPresenter getmPresenterInstance() {
        return new ImproveInfoPresenter();
    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
        dialogCancel();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.improve_return) {
            finish();
        } else if (v.getId() == R.id.rl_improve_man) {//男
            // Selecting male always draws a fresh default avatar, so it replaces any avatar
            // uploaded earlier, and then restyles both gender buttons.
            mGender = true;
            int size = new Random().nextInt(arrayList.size());
            headPath = arrayList.get(size);
            binding.linearLayout1.rlImproveMan.setBackground(getDrawable(R.drawable.bg_improve_info_nan1));
            binding.linearLayout1.ivImproveMan.setImageResource(R.mipmap.ic_improve_info_nan);
            binding.linearLayout1.tvImproveMan.setTextColor(getColor(R.color.white));
            binding.linearLayout1.rlImproveWoman.setBackground(getDrawable(R.drawable.bg_improve_info_nan2));
            binding.linearLayout1.ivImproveWoman.setImageResource(R.mipmap.ic_improve_info_nv);
            binding.linearLayout1.tvImproveWoman.setTextColor(getColor(R.color.black));
            binding.linearLayout1.etImproveNameInput.setFocusableInTouchMode(true);
            // The invite field is unlocked only when no code came from the intent, so a passed-in
            // code cannot be edited.
            if (TextUtils.isEmpty(inviteCode)) {
                binding.linearLayout1.etImproveInvoteCode.setFocusableInTouchMode(true);
            }
            Glide.with(this).load(headPath)
                    .error(R.mipmap.ic_default_boy)
                    .into(binding.linearLayout1.improveUserHead);
        } else if (v.getId() == R.id.rl_improve_woman) {//女
            // Selecting female clears headPath, so a female profile needs an uploaded avatar.
            // Because headPath was just cleared, the default girl image is always shown here.
            mGender = false;
            headPath = "";
            binding.linearLayout1.rlImproveMan.setBackground(getDrawable(R.drawable.bg_improve_info_nan2));
            binding.linearLayout1.ivImproveMan.setImageResource(R.mipmap.ic_improve_info_nan2);
            binding.linearLayout1.tvImproveMan.setTextColor(getColor(R.color.black));
            binding.linearLayout1.etImproveNameInput.setFocusableInTouchMode(true);
            binding.linearLayout1.rlImproveWoman.setBackground(getDrawable(R.drawable.bg_improve_info_nan1));
            binding.linearLayout1.ivImproveWoman.setImageResource(R.mipmap.ic_improve_info_nv2);
            binding.linearLayout1.tvImproveWoman.setTextColor(getColor(R.color.color_FF7F58));
            if (TextUtils.isEmpty(inviteCode)) {
                binding.linearLayout1.etImproveInvoteCode.setFocusableInTouchMode(true);
            }
            if (TextUtils.isEmpty(headPath)) {
                binding.linearLayout1.improveUserHead.setImageResource(R.mipmap.ic_default_girl);
            }

        } else if (v.getId() == R.id.improve_user_head) {//选择头像
            // On API 30 and above, all-files access is required first. If it is missing, an
            // explanatory dialog with request code 1001 is shown and nothing else happens. If it
            // is granted, the normal camera and storage check follows.
            if (Build.VERSION.SDK_INT >= 30) {
                boolean iscanAndroid11 = PermissionUtils.requestBooleanStoragePermissionForAndroid11(this);
                if (!iscanAndroid11) {
                    initPermissionTextDialog("获取所有文件权限",
                            "目的：方便用户选中图片上传相册、视频，更换头像、发送动态",
                            1001, new String[]{""});
                    return;
                }

            }

            // The helper returns the permissions still missing. An empty list means the picker can
            // open at once; otherwise a dialog with request code 2 explains them.
            List<String> requestPermissions=StoragePermissionHelper.requestStoragePermissions(this);
            if (requestPermissions.isEmpty()){
               selectPhoto();
            }else {
                initPermissionTextDialog("获取相机权限和文件读写权限",
                        "目的：为了方便用户更换头像，发送动态，上传举报图片及聊天过程中发送图片使用",
                        2, requestPermissions.toArray(new String[0]));
            }

        }else if (v.getId() == R.id.img_random_nickname || v.getId() == R.id.tv_random_nickname) {//获取随机昵称
            // Gender maps to the request type: 1 for male, 2 for female. The result comes back in
            // randomNicknameResponse.
            int type;
            if (mGender == null) {
                myToast("请先选择性别");
                return;
            }
            if (mGender) {
                type = 1;
            } else {
                type = 2;
            }
            mPresenter.randomNickname(type);
        } else if (v.getId() == R.id.rl_improve_age) {//选择日期
            if (mGender == null) {
                myToast("请先选择性别");
                return;
            }
            TimePicker();
        } else if (v.getId() == R.id.rl_improve_btn) {//完成
            // Checks run in a fixed order: emulator, gender, avatar (female only), nickname rules,
            // birth date. The first failure shows a toast and returns. Only when all pass is the
            // loading dialog shown and the nickname sent for server verification.
            if (EmulatorDetectUtil.isEmulatorFromAll(getApplicationContext())) {
                ToastUtil.showShort(getApplicationContext(), "不能在模拟器上使用！");
                return;
            }
            if (mGender==null){
                myToast("请先选择性别");
                return;
            }

            // Males need no avatar check because the male branch always assigns a default URL, and
            // an upload only replaces it with another URL.
            if (mGender){
                //男
            }else {
                if (TextUtils.isEmpty(headPath)) {
                    myToast("请上传您的头像");
                    return;
                }
            }

            String nick = binding.linearLayout1.etImproveNameInput.getText().toString();

            // Local name rules come from the validator, whose message is shown as is when the name
            // fails.
            EnhancedNameValidator.ValidationResult validationResult = EnhancedNameValidator.validateChineseName2(nick);
            if (!validationResult.isValid()){
                myToast(validationResult.getMessage());
                return;
            }

            if (TextUtils.isEmpty(ageStr)) {
                myToast("请选择您的出生日期");
                return;
            }

            dialogShow();
            mPresenter.verifyNickname(nick);

        }
    }

    /**
     * 头像选择
     */
    public final void selectPhoto() {
        // Opens the cropping picker and registers the callback on the shared PictureSelectorUtils
        // instance; the result arrives in onPicSelectorResult.
        PictureSelectorUtils.getInstance().chooseImageCrop(this);
        PictureSelectorUtils.getInstance().setResultCallback(new PictureSelectorUtils.ResultCallback() {
            @Override
            public void onPicSelectorResult(ArrayList<LocalMedia> result) {
                // Only the first selected item is used. The local file is previewed at once,
                // before the upload finishes.
                String filePath = result.get(0).getRealPath();
                log.error("-------带裁剪的图片-------path"+filePath);
                Glide.with(ImproveInfoActivity.this).load(filePath)
                        .into(binding.linearLayout1.improveUserHead);
                dialogShow();
                // Uploads the cropped file with a MIME type detected from its path. headPath
                // changes only in onSuccess, to the returned URL, so until then it keeps its
                // previous value.
                NIMClient.getService(NosService.class).upload(new File(filePath), MimeTypeDetector.getMimeType(filePath)).setCallback(new RequestCallbackWrapper<String>() {
                    @Override
                    public void onResult(int code, String url, Throwable exception) {
                        log.error("-------带裁剪的图片-------onResult:"+code+",,result:"+url+",,,"+(exception != null ? exception.getMessage() : null));
                        dialogCancel();
                    }

                    @Override
                    public void onSuccess(String object) {
                        // The returned URL becomes the avatar that verifyNicknameResponse sends
                        // with the profile.
                        dialogCancel();
                        headPath = object;

                        super.onSuccess(object);
                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure headPath keeps its earlier value, even though the preview
                        // already shows the picked image.
                        dialogCancel();
                        myToast("图片上传失败");
                        log.error("-------带裁剪的图片-------onFailed:"+code);
                        super.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        myToast("图片上传失败");
                        log.error("-------带裁剪的图片-------exception:"+exception.getMessage());
                        super.onException(exception);
                    }

                });

            }

            @Override
            public void onPicSelectorCancel() {

            }
        });
    }

    /**
     * The picker callback stores the chosen time text in ageStr, which is sent as the birth date,
     * and also shows it in the age row.
     */
    private void TimePicker() {
        PickerViewUtils.getInstance().CustomTimePicker(mContext, time -> {
            ageStr = time;
            binding.linearLayout1.rlImproveAge.setText(time);
        });
    }

    /**
     * Numeric gender sent to the server, derived from mGender in verifyNicknameResponse.
     */
    public int sex = 1;//1 男   2 女

    /**
     * 获取随机昵称回调
     */
    public void randomNicknameResponse(RandomNicknameBean bean) {
        // An empty nickname from the server leaves the current input untouched.
        String nickName = bean.getData();
        log.error("-------nickName----------"+nickName);
        if (!TextUtils.isEmpty(nickName)){
            binding.linearLayout1.etImproveNameInput.setText(nickName);
        }
    }

    /**
     * Records locally that the profile is complete, then fetches pending agreements;
     * getAgreementListResponse decides where to go next.
     */
    public void completeUserInfoResponse(BaseBean baseBean) {
        dialogCancel();
        SharedUtil.putBoolean("is-complete-userinfo", true);
        mPresenter.getAgreementList();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each ACTION_DOWN, KeyboardUtils decides from the event and focused view whether to
        // hide the keyboard. The event is still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            KeyboardUtils.hideKeyboard(event, v, this);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(event);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Runs after the server accepts the nickname. It maps mGender to sex (1 male, 2 female) and
     * repeats the female avatar check. The invite code comes from the intent if present, else from
     * the trimmed field text, else an empty string. Example: no intent code and field text "  AB12
     * " gives "AB12".
     */
    public void verifyNicknameResponse(BaseBean baseBean) {
        myToast(baseBean.getMsg());
        if (mGender){
            sex = 1;
        }else {
            sex = 2;
        }
        if (!mGender) {
            if (TextUtils.isEmpty(headPath)) {
                myToast("请上传您的头像");
                return;
            }
        }
        String inviteCodeStr;
        if (TextUtils.isEmpty(inviteCode)) {
            Editable editable = binding.linearLayout1.etImproveInvoteCode.getText();
            if (TextUtils.isEmpty(editable)) {
                inviteCodeStr = "";
            } else {
                inviteCodeStr = editable.toString().trim();
            }
        } else {
            inviteCodeStr = inviteCode;
        }

        String nick = binding.linearLayout1.etImproveNameInput.getText().toString();
        // Besides the form values, the request carries the channel, the push app key and
        // registration ID, and the device ID.
        CompleteUserInfoBean completeUserInfoBean = new CompleteUserInfoBean(nick,
                headPath, sex,ageStr,CommonConstant.umengChannel,
                CommonConstant.jpushAppKey, JPushInterface.getRegistrationID(ImproveInfoActivity.this), DeviceUtil.getDeviceId(ImproveInfoActivity.this), inviteCodeStr);

        mPresenter.completeUserInfo(completeUserInfoBean);

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a result with request code 1 on API 30 and above. If all-files access is now
        // granted and no other storage permission is missing, the picker opens; in any other case
        // nothing happens.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {//同意授权了拿到权限了
                    List<String> requestPermissions=StoragePermissionHelper.requestStoragePermissions(this);
                    if (requestPermissions.isEmpty()){
                        selectPhoto();
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be closed by back or by an outside touch, so the user must answer through
     * the listener.
     */
    public void rigisterTipDialogShow(int id, String context, String agreement_title, RigisterTipDialog.OnClickListener onClickListener) {
        rigisterTipDialog = new RigisterTipDialog(this, id , context, agreement_title, onClickListener);
        rigisterTipDialog.setCanceledOnTouchOutside(false);
        rigisterTipDialog.setCancelable(false);
        rigisterTipDialog.show();
    }

    public void rigisterTipDialogCancel() {
        //关闭弹窗
        if (rigisterTipDialog != null)
            rigisterTipDialog.dismiss();
    }

    /**
     * A null bean or an empty list opens MainActivity2 with page 0 and normal set to true, then
     * finishes this screen. Otherwise the counter is set to the list size and one dialog is shown
     * per agreement; each onCloseKnow sends that agreement's id to the presenter.
     */
    public void getAgreementListResponse(AgreementPendingBean agreementBean) {
        if (agreementBean == null || agreementBean.getData().isEmpty() || !(agreementBean.getData().size() > 0)) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", 0);
            bundle.putBoolean("normal", true);
            ActivityRouter.startActivity(ImproveInfoActivity.this, "MainActivity2", bundle);
            finish();
        }else {
            pendingAgreements = agreementBean.getData().size();
            for (int i = 0; i < agreementBean.getData().size(); i++) {
                rigisterTipDialogShow(agreementBean.getData().get(i).getId(), agreementBean.getData().get(i).getContent(),
                        agreementBean.getData().get(i).getTitle(), new RigisterTipDialog.OnClickListener() {
                            @Override
                            public void onCloseKnow(int id) {
                                mPresenter.setAgreementID(id);

                            }
                        });
            }
        }
    }

    /**
     * Agreements not yet confirmed; set from the list size and counted down in
     * setAgreementIDResponse.
     */
    private int pendingAgreements;

    /**
     * Because of short-circuiting, the counter is decremented only when isData is true, so a
     * rejected confirmation keeps the screen here. Example: with two agreements the counter starts
     * at 2; the first success makes it 1 and stays, and the second makes it 0 and navigates.
     */
    public void setAgreementIDResponse(BaseBean2 baseBean2) {
        // The main screen opens only once every pending agreement has been accepted.
        if (baseBean2.isData() && --pendingAgreements <= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", 0);
            bundle.putBoolean("normal", true);
            ActivityRouter.startActivity(ImproveInfoActivity.this, "MainActivity2", bundle);
            finish();
        }
    }

    @Override
    public void destroy() {

    }
}
