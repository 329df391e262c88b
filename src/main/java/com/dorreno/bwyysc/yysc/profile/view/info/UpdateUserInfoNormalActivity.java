/*
 * Shows the signed-in member's profile and lets the user edit it one field at a time. Each resume
 * asks the presenter for the login user with the "tags" extra, unless an avatar pick has just
 * started, and getLoginUserResponse fills every row from the result. Picker rows (age, job,
 * income, education, height, weight, relationship, city) update their row text at once and send a
 * MemberUserBean with one field set. The avatar, nickname, signature and voice rows first ask the
 * presenter for the last audit, and getAuditLast either blocks with a toast or opens the editor.
 * The avatar path also runs through a storage-permission flow, then crop, NOS upload and avatar
 * update.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdateUserInfoNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.AuditLastBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.adapter.PersonalCenterTagAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdateInfoNormalPresenter;
import com.dorreno.bwyysc.yysc.profile.view.invite.InviteCardActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdateUserSelectTagActivity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes UpdateInfoNormalPresenter as its presenter, and the presenter calls back into the public
 * response methods below.
 */
public class UpdateUserInfoNormalActivity extends BaseNormalActivity<UpdateInfoNormalPresenter> {
    public static final Logger log = LoggerFactory.getLogger(UpdateUserInfoNormalActivity.class);
    public ActivityUpdateUserInfoNormalBinding binding;
    /**
     * updateFlag records which edit was last started ("head", "mytag", "nickname", "sign",
     * "voice", "city"), and onResume reads it. headOssStr holds the avatar URL from the last
     * profile load and is reloaded into the head view when an upload fails.
     */
    public String updateFlag, headOssStr;
    /**
     * This same list instance is given to the tag adapter and to the tag screen's intent. It is
     * only cleared and refilled in place, so the adapter keeps seeing it after
     * notifyDataSetChanged.
     */
    public final ArrayList<String> selectList = new ArrayList<>();
    public PersonalCenterTagAdapter adapter;
    /**
     * Option lists for the pickers. They are filled once by addJobData, and a second call would
     * append duplicate entries.
     */
    public final ArrayList<String> manJobItem = new ArrayList<>(),
            womanJobItem = new ArrayList<>(), moneyItem = new ArrayList<>(),
            educationItem = new ArrayList<>(), emoItem = new ArrayList<>(),
            heightItem = new ArrayList<>(), weightItem = new ArrayList<>();

    /**
     * Last values picked in this screen for each field. They are written by the picker callbacks
     * and are not read back from the server.
     */
    public String ageStr, jobStr, moneyStr, eduStr, affStr, heightStr, weightStr;
    /**
     * Stays null until the first successful profile load, and onClick ignores every tap while it
     * is null.
     */
    public LoginUserInfoBean mUserInfoBean;

    @Override
    public View getLayoutID() {
        binding = ActivityUpdateUserInfoNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.updateInfoTop.titleBtnTitle.setText("我的资料");
        binding.updateInfoTop.titleBtnReturn.setOnClickListener(v -> finish());
        binding.updateInfoTop.titleBtnComplete.setVisibility(View.GONE);

        binding.rlUpdateHead.setOnClickListener(this);
        binding.rlUpdateVoice.setOnClickListener(this);
        binding.rlUpdateNickname.setOnClickListener(this);
        binding.rlUpdateSex.setOnClickListener(this);
        binding.rlUpdateErcode.setOnClickListener(this);
        binding.rlUpdateAge.setOnClickListener(this);
        binding.rlUpdateJob.setOnClickListener(this);
        binding.rlUpdateHeight.setOnClickListener(this);
        binding.rlUpdateWeight.setOnClickListener(this);
        binding.rlUpdateMoney.setOnClickListener(this);
        binding.rlUpdateEducation.setOnClickListener(this);
        binding.rlUpdateSign.setOnClickListener(this);
        binding.rlUpdateMytag.setOnClickListener(this);
        binding.rlUpdateLoc.setOnClickListener(this);
        binding.rlUpdateAffective.setOnClickListener(this);

        // The loading dialog opened here is closed by getLoginUserResponse or reponseError once
        // the profile request made in onResume answers.
        dialogShow();
        addJobData();
        initAdapter();
    }

    /**
     * Fills the fixed picker lists. Job has a separate list for each sex, and onClick chooses one
     * by the stored member's sex.
     */
    public final void addJobData() {
        manJobItem.add("IT");
        manJobItem.add("高管");
        manJobItem.add("医生");
        manJobItem.add("律师");
        manJobItem.add("金融");
        manJobItem.add("公务员");
        manJobItem.add("健身教练");
        manJobItem.add("建筑师");
        manJobItem.add("游戏");
        manJobItem.add("摄影师");
        manJobItem.add("自由职业");
        womanJobItem.add("护士");
        womanJobItem.add("模特");
        womanJobItem.add("空姐");
        womanJobItem.add("老师");
        womanJobItem.add("秘书");
        womanJobItem.add("舞蹈演员");
        womanJobItem.add("瑜伽教练");
        womanJobItem.add("大学生");
        womanJobItem.add("白领");
        womanJobItem.add("家庭主妇");
        womanJobItem.add("网红主播");
        womanJobItem.add("公务员");
        womanJobItem.add("会计");
        womanJobItem.add("导游");
        womanJobItem.add("设计师");
        womanJobItem.add("自由职业");
        moneyItem.add("5万以下");
        moneyItem.add("5万~10万");
        moneyItem.add("10万~20万");
        moneyItem.add("20万~30万");
        moneyItem.add("30万~50万");
        moneyItem.add("50万~100万");
        moneyItem.add("100万以上");
        educationItem.add("初中");
        educationItem.add("中专");
        educationItem.add("高中");
        educationItem.add("大专");
        educationItem.add("本科");
        educationItem.add("双学士");
        educationItem.add("硕士");
        educationItem.add("博士");
        emoItem.add("单身");
        emoItem.add("恋爱中");
        emoItem.add("离异");
        emoItem.add("丧偶");
        emoItem.add("已婚");
        emoItem.add("保密");
        // Weight list: one "below" entry, then 30kg to 100kg inclusive (71 entries), then one
        // "above" entry, for 73 items in all.
        weightItem.add("30kg以下");
        for (int i = 30; i < 101; i++) {
            weightItem.add(i + "kg");
        }
        weightItem.add("100kg以上");
        // Height runs from 150cm to 200cm inclusive, which gives 51 entries.
        for (int i = 150; i < 201; i++) {
            heightItem.add(i + "cm");
        }
    }

    /**
     * Lays the tags out as wrapping rows and makes a tap anywhere on the tag list open the
     * tag-selection screen, the same as tapping the tag row.
     */
    private void initAdapter() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        binding.tagInfoRv.setLayoutManager(flexboxLayoutManager);
        adapter = new PersonalCenterTagAdapter(mContext, R.layout.item_personal_center_tag_normal, selectList);
        binding.tagInfoRv.setAdapter(adapter);
        // A plain click listener on a RecyclerView does not fire when its child items take the
        // touch. The gesture detector below turns single taps into performClick so that this
        // listener runs.
        binding.tagInfoRv.setOnClickListener(v -> {
            updateFlag = "mytag";
            // Sets updateFlag before leaving, so onResume reloads the profile and shows the tags
            // chosen on the next screen.
            Intent intent = new Intent(mContext, UpdateUserSelectTagActivity.class);
            intent.putStringArrayListExtra("selectList", selectList);
            startActivity(intent);
        });
        GestureDetector tagTapDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                binding.tagInfoRv.performClick();
                return true;
            }
        });
        binding.tagInfoRv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The detector only watches the events. Returning false lets the RecyclerView and
                // its items go on handling them, so scrolling still works.
                tagTapDetector.onTouchEvent(e);
                return false;
            }
        });
    }

    @Override
    public UpdateInfoNormalPresenter getmPresenterInstance() {
        return new UpdateInfoNormalPresenter();
    }

    @Override
    public void destroy() {
        dialogCancel();
        mPresenter.cancelAllRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, whether first show or return from an editor,
        // except when updateFlag is "head". Skipping it then keeps the freshly picked image shown
        // while the upload runs. The flag stays "head" until another edit changes it, so later
        // resumes skip the reload as well.
        if (TextUtils.isEmpty(updateFlag)) {
            ArrayList<String> tag = new ArrayList<>();
            tag.add("tags");
            mPresenter.getLoginUser(tag);
        } else {
            if (!updateFlag.equals("head")) {
                ArrayList<String> tag = new ArrayList<>();
                tag.add("tags");
                mPresenter.getLoginUser(tag);
            }
        }
    }

    @Override
    public void reponseError(String ms) {
        dialogCancel();
        myToast(ms);
    }

    @Override
    public void myToast(String msg) {
        // Null or empty messages are dropped. The application context is used so that a toast can
        // still be shown while the activity is finishing.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.showShort(MyApplication.getApplication(), msg);
    }

    /**
     * 时间选择器
     */
    private void TimePicker() {
        // The picker hands back the chosen date as a string. It is shown in the age row and sent
        // on its own as the birthday.
        PickerViewUtils.getInstance().CustomTimePicker(mContext, ageStr -> {
            this.ageStr = ageStr;
            binding.tvUpdateAge.setText(ageStr);
            binding.tvUpdateAge.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            MemberUserBean memberUserBean = new MemberUserBean();
            memberUserBean.setBirthday(ageStr);
            mPresenter.updateUserInfo(memberUserBean);
        });
    }

    /**
     * 条件选择器
     *
     * @param title         title
     * @param optionsItems  数据
     * @param updateSexCode 选择项对应的控件 id
     */
    public final void OptionPicker(String title, List<String> optionsItems, final int updateSexCode) {
        // The callback's value is whatever option was picked, whatever the row. updateSexCode, the
        // clicked row's view id, decides which field gets it. Each branch updates its row at once
        // and sends a new MemberUserBean with only that one setter called.
        PickerViewUtils.getInstance().CustomOptionPicker(mContext, title, optionsItems, jobStr -> {
            if (updateSexCode == R.id.rl_update_job) {
                this.jobStr = jobStr;
                binding.tvUpdateJob.setText(jobStr);
                binding.tvUpdateJob.setTextColor(getResources().getColor(R.color.color_333333));

                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setJob(this.jobStr);
                mPresenter.updateUserInfo(memberUserBean);
            }

            if (updateSexCode == R.id.rl_update_money) {
                moneyStr = jobStr;
                binding.tvUpdateMoney.setText(jobStr);
                binding.tvUpdateMoney.setTextColor(getResources().getColor(R.color.color_333333));
                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setIncome(moneyStr);
                mPresenter.updateUserInfo(memberUserBean);
            }

            if (updateSexCode == R.id.rl_update_education) {
                eduStr = jobStr;
                binding.tvUpdateEducation.setText(jobStr);
                binding.tvUpdateEducation.setTextColor(getResources().getColor(R.color.color_333333));
                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setEducation(eduStr);
                mPresenter.updateUserInfo(memberUserBean);
            }

            if (updateSexCode == R.id.rl_update_height) {
                heightStr = jobStr;
                binding.tvUpdateHeight.setText(jobStr);
                binding.tvUpdateHeight.setTextColor(getResources().getColor(R.color.color_333333));
                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setHeight(heightStr);
                mPresenter.updateUserInfo(memberUserBean);
            }

            if (updateSexCode == R.id.rl_update_weight) {
                weightStr = jobStr;
                binding.tvUpdateWeight.setText(jobStr);
                binding.tvUpdateWeight.setTextColor(getResources().getColor(R.color.color_333333));
                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setWeight(weightStr);
                mPresenter.updateUserInfo(memberUserBean);
            }


            if (updateSexCode == R.id.rl_update_affective) {
                affStr = jobStr;
                binding.tvUpdateAffective.setText(jobStr);
                binding.tvUpdateAffective.setTextColor(getResources().getColor(R.color.color_333333));
                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setMarriage(affStr);
                mPresenter.updateUserInfo(memberUserBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ignores every row until getLoginUserResponse has stored a profile. The audit-based
        // editors below read mUserInfoBean.getData(), so this guard keeps them from running before
        // it is set.
        if (mUserInfoBean == null) return;
        int id = v.getId();
        // Audit types follow getAuditLast: 3 avatar, 11 voice, 2 nickname, 10 signature. The real
        // action runs only when the presenter answers.
        if (id == R.id.rl_update_head) {
            mPresenter.getAuditLast(3);
        } else if (id == R.id.rl_update_voice) {
            mPresenter.getAuditLast(11);
        } else if (id == R.id.rl_update_nickname) {
            mPresenter.getAuditLast(2);
        } else if (id == R.id.rl_update_sex) {
            myToast("性别不可更改");
        } else if (id == R.id.rl_update_ercode) {
            startActivity(InviteCardActivity.class);
        } else if (id == R.id.rl_update_age) {
            TimePicker();
        } else if (id == R.id.rl_update_job) {
            List<String> job = new ArrayList<>();
            // Sex comes from the locally stored member, not from mUserInfoBean. A value of 1 gives
            // the first job list and any other value the second. The list is copied, so the stored
            // lists are never handed to the picker.
            if (SharedUtil.getMember().getSex() == 1) {
                job.addAll(manJobItem);
            } else {
                job.addAll(womanJobItem);
            }
            OptionPicker("请选择您的职业", job, R.id.rl_update_job);
        } else if (id == R.id.rl_update_money) {
            OptionPicker("请选择您的年收入", moneyItem, R.id.rl_update_money);
        } else if (id == R.id.rl_update_affective) {
            OptionPicker("请选择您的情感状态", emoItem, R.id.rl_update_affective);
        } else if (id == R.id.rl_update_education) {
            OptionPicker("请选择您的学历", educationItem, R.id.rl_update_education);
        } else if (id == R.id.rl_update_height) {
            OptionPicker("请选择您的身高", heightItem, R.id.rl_update_height);
        } else if (id == R.id.rl_update_weight) {
            OptionPicker("请选择您的体重", weightItem, R.id.rl_update_weight);
        } else if (id == R.id.rl_update_sign) {
            mPresenter.getAuditLast(10);
        } else if (id == R.id.rl_update_mytag) {
            // Same path as tapping the tag list in initAdapter. The flag makes the next onResume
            // reload the tags.
            updateFlag = "mytag";
            Intent intent = new Intent(mContext, UpdateUserSelectTagActivity.class);
            intent.putStringArrayListExtra("selectList", selectList);
            startActivity(intent);
        } else if (id == R.id.rl_update_loc) {
            // The city row is set before the server answers. updateUserInfoResponse or
            // reponseError closes the dialog shown here.
            PickerViewUtils.getInstance().CustomCityPicker(mContext,
                    city -> {
                        binding.tvUpdateLoc.setText(city);

                        dialogShow();
                        updateFlag = "city";
                        MemberUserBean memberUserBean = new MemberUserBean();
                        memberUserBean.setCity(city);
                        mPresenter.updateUserInfo(memberUserBean);
                    });
        }
    }


    @Override
    public void afterCheckPermission(boolean isHavePermission, List<String> allPermissions, List<String> deniedPermission, int requestCode) {
        super.afterCheckPermission(isHavePermission, allPermissions, deniedPermission, requestCode);
        // Request code 1 is the runtime storage and camera permission request made from
        // getAuditLast or onActivityResult, and a grant goes straight to the photo picker. Code
        // 1001 is the dialog shown when all-files access is missing, and it sends the user to that
        // system setting.
        if (requestCode == 1) {
            if (isHavePermission)
                selectPHoto();
        } else if (requestCode == 1001) {
            PermissionUtils.goMANAGE_APP_ALL_FILES_ACCESS_PERMISSION(this);
        }
    }

    /**
     * 选择图片剪裁
     */
    public final void selectPHoto() {
        // Setting "head" before the picker opens stops onResume from reloading the profile over
        // the preview on return.
        updateFlag = "head";
        PictureSelectorUtils.getInstance().chooseImageCrop(this);
        // The callback is registered on the shared PictureSelectorUtils instance after the picker
        // is launched, and it handles the single cropped result.
        PictureSelectorUtils.getInstance().setResultCallback(new PictureSelectorUtils.ResultCallback() {
            @Override
            public void onPicSelectorResult(ArrayList<LocalMedia> iList) {
                // Only the first selected item is used, through its real file path.
                String path = iList.get(0).getRealPath();
                log.error("-------带裁剪的图片-------path" + path);
                // Shows the local file at once as a preview. The server avatar is only changed
                // after the upload below succeeds.
                Glide.with(UpdateUserInfoNormalActivity.this).load(path).into(binding.ivUpdateHead);


                dialogShow();
                // Uploads the file through the NIM NosService with a MIME type worked out from the
                // path. The URL it returns is what gets saved as the avatar.
                NIMClient.getService(NosService.class)
                        .upload(new File(path), MimeTypeDetector.getMimeType(path))
                        .setCallback(new RequestCallbackWrapper<String>() {
                            @Override
                            public void onResult(int code, String url, Throwable exception) {
                                log.error("-------带裁剪的图片-------onResult:" + code + ",,result:" + url + ",,,"
                                        + (exception == null ? null : exception.getMessage()));
                                dialogCancel();
                            }

                            @Override
                            public void onSuccess(String s) {
                                dialogCancel();
                                log.error("-------带裁剪的图片-------onSuccess:" + s);
                                MemberUserBean memberUserBean = new MemberUserBean();
                                memberUserBean.setAvatar(s);
                                mPresenter.updateUserInfo(memberUserBean);
                                super.onSuccess(s);
                            }

                            @Override
                            public void onFailed(int code) {
                                dialogCancel();
                                myToast("图片上传失败");
                                Glide.with(UpdateUserInfoNormalActivity.this).load(headOssStr).circleCrop().error(R.mipmap.ic_person_deault_logo).into(binding.ivUpdateHead);
                                log.error("-------带裁剪的图片-------onFailed:" + code);
                                super.onFailed(code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                myToast("图片上传失败");
                                Glide.with(UpdateUserInfoNormalActivity.this).load(headOssStr).circleCrop().error(R.mipmap.ic_person_deault_logo).into(binding.ivUpdateHead);
                                log.error("-------带裁剪的图片-------exception:" + exception.getMessage());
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
     * 获取个人信息响应
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void getLoginUserResponse(LoginUserInfoBean mUserInfoBean) {
        // Closes the dialog whether or not data came back. A null result only toasts, and
        // mUserInfoBean keeps its earlier value.
        dialogCancel();
        if (mUserInfoBean == null) {
            myToast(getString(R.string.content_error));
            return;
        }
        this.mUserInfoBean = mUserInfoBean;
        MemberUserBean memberUserBean = mUserInfoBean.getData();
        // The avatar URL is kept so that a failed upload can restore it later.
        headOssStr = memberUserBean.getAvatar();
        Glide.with(this).load(headOssStr).circleCrop().error(R.mipmap.ic_person_deault_logo).into(binding.ivUpdateHead);
        binding.tvUpdateNickname.setText(memberUserBean.getNickname());
        binding.tvUpdateAge.setText(memberUserBean.getBirthday());
        // Sex 1 shows the first label and any other value the second. The row cannot be edited;
        // onClick only toasts for it.
        if (memberUserBean.getSex() == 1) {
            binding.tvUpdateSex.setText("男");
        } else {
            binding.tvUpdateSex.setText("女");
        }

        //语音
        if (!TextUtils.isEmpty(memberUserBean.getVoiceSignature())) {
            binding.tvUpdateVoice.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvUpdateVoice.setText("已录制");
        } else {
            binding.tvUpdateVoice.setTextColor(getResources().getColor(R.color.color_BABABA));
            binding.tvUpdateVoice.setText("去录制");
        }

        //检查是否为空填充 未填写
        if (!TextUtils.isEmpty(memberUserBean.getHeight())) {
            binding.tvUpdateHeight.setText(memberUserBean.getHeight());
            binding.tvUpdateHeight.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            binding.tvUpdateHeight.setText(getString(R.string.to_be_improved));
            binding.tvUpdateHeight.setTextColor(getResources().getColor(R.color.color_BABABA));
        }
        if (!TextUtils.isEmpty(memberUserBean.getCity())) {
            binding.tvUpdateLoc.setText(memberUserBean.getCity());
            binding.tvUpdateLoc.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            binding.tvUpdateLoc.setText(getString(R.string.to_be_improved));
            binding.tvUpdateLoc.setTextColor(getResources().getColor(R.color.color_BABABA));
        }
        if (!TextUtils.isEmpty(memberUserBean.getWeight())) {
            binding.tvUpdateWeight.setText(memberUserBean.getWeight());
            binding.tvUpdateWeight.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            binding.tvUpdateWeight.setText(getString(R.string.to_be_improved));
            binding.tvUpdateWeight.setTextColor(getResources().getColor(R.color.color_BABABA));
        }

        if (!TextUtils.isEmpty(memberUserBean.getEducation())) {
            binding.tvUpdateEducation.setText(memberUserBean.getEducation());
            binding.tvUpdateEducation.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            binding.tvUpdateEducation.setText(getString(R.string.to_be_improved));
            binding.tvUpdateEducation.setTextColor(getResources().getColor(R.color.color_BABABA));
        }

        if (!TextUtils.isEmpty(memberUserBean.getIncome())) {
            binding.tvUpdateMoney.setText(memberUserBean.getIncome());
            binding.tvUpdateMoney.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            binding.tvUpdateMoney.setText(getString(R.string.to_be_improved));
            binding.tvUpdateMoney.setTextColor(getResources().getColor(R.color.color_BABABA));
        }

        if (!TextUtils.isEmpty(memberUserBean.getJob())) {
            binding.tvUpdateJob.setText(memberUserBean.getJob());
            binding.tvUpdateJob.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            binding.tvUpdateJob.setText(getString(R.string.to_be_improved));
            binding.tvUpdateJob.setTextColor(getResources().getColor(R.color.color_BABABA));
        }
        // The text signature row is always made visible. A filled signature is shown in the normal
        // colour and the empty case in grey.
        if (!TextUtils.isEmpty(memberUserBean.getTextSignature())) {
            binding.tvUpdateSign.setVisibility(View.VISIBLE);
            binding.tvUpdateSign.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvUpdateSign.setText(memberUserBean.getTextSignature());
        } else {
            binding.tvUpdateSign.setVisibility(View.VISIBLE);
            binding.tvUpdateSign.setTextColor(getResources().getColor(R.color.color_BABABA));
            binding.tvUpdateSign.setText(getString(R.string.to_be_improved));
        }

        if (!TextUtils.isEmpty(memberUserBean.getMarriage())) {
            binding.tvUpdateAffective.setText(memberUserBean.getMarriage());
            binding.tvUpdateAffective.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            binding.tvUpdateAffective.setText(getString(R.string.to_be_improved));
            binding.tvUpdateAffective.setTextColor(getResources().getColor(R.color.color_BABABA));
        }

        // With no tags, the list view is hidden and selectList is emptied, so the tag screen
        // receives no selection.
        if (memberUserBean.getTags() != null && memberUserBean.getTags().size() > 0) {
            binding.tagInfoRv.setVisibility(View.VISIBLE);
            selectList.clear();
            selectList.addAll(memberUserBean.getTags());
            adapter.notifyDataSetChanged();
        } else {
            binding.tagInfoRv.setVisibility(View.GONE);
            selectList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from a settings screen on Android 11 and up under code 1. If all-files access is
        // now granted and no runtime permission is still missing, the picker opens; otherwise
        // nothing happens.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    List<String> needAllow = StoragePermissionHelper.requestStoragePermissions(this);
                    if (needAllow.isEmpty()) {
                        selectPHoto();
                    }
                }
            }
        }

        // A non-empty "sign" result from the signature editor (request 3) hides the signature text
        // view. The next onResume reload sets it visible again.
        if (requestCode == 3 && data != null && !TextUtils.isEmpty(data.getStringExtra("sign"))) {
            binding.tvUpdateSign.setVisibility(View.GONE);
        }
        // The nickname editor (request 4) returns the new name, which is shown at once. Empty
        // results leave the row unchanged.
        if (requestCode == 4 && data != null) {
            String nickname = data.getStringExtra("nickname");
            if (!TextUtils.isEmpty(nickname)) {
                binding.tvUpdateNickname.setText(nickname);
            }
        }
        // Code 102 on Android 11 and up re-checks all-files access and stops if it is still
        // missing. Otherwise it runs the runtime request under code 1 when permissions are
        // missing, which afterCheckPermission then handles.
        if (requestCode == 102 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean isHavePermission = PermissionUtils.requestBooleanStoragePermissionForAndroid11(this);
            if (!isHavePermission)
                return;
            List<String> needAllow = StoragePermissionHelper.requestStoragePermissions(this);
            if (needAllow.isEmpty()) {
                selectPHoto();
            } else {
                checkPermission(1, needAllow.toArray(new String[0]));
            }
        }
    }

    /**
     * 修改用户资料响应
     */
    public void updateUserInfoResponse(BaseBean2 bean) {
        // Posts a RefreshEvent with argument "20" so that other subscribers refresh, then closes
        // the dialog and confirms. The screen keeps the value it already shows.
        EventBus.getDefault().post(new RefreshEvent("20"));
        dialogCancel();
        myToast("修改成功");
    }

    /**
     * 获取上次资料提交返回
     *
     * @param type 3头像，2昵称，10个性签名，11语音签名
     */
    public void getAuditLast(AuditLastBean bean, int type) {
        // A status of 0 on the last audit record blocks that edit with a toast. A null data object
        // or any other status lets it go on. A null bean does nothing.
        if (bean == null) return;
        if (type == 3) {
            if (bean.getData() != null) {
                if (bean.getData().getStatus() == 0) {
                    myToast("头像正在审核中，暂不能修改~");
                    return;
                }
            }
            // On Android 11 and up, missing all-files access shows an explanation dialog under
            // code 1001 and stops. It holds a single empty permission string, because that code
            // leads to the settings page and not to a runtime request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!PermissionUtils.requestBooleanStoragePermissionForAndroid11(this)) {
                    initPermissionTextDialog("获取所有文件权限", "目的：方便用户选中图片上传相册、视频，更换头像、发送动态"
                            , 1001, new String[]{""});
                    return;
                }
            }
            // An empty list means every needed permission is already granted. Otherwise the dialog
            // asks for the missing ones under code 1, and a grant reaches selectPHoto through
            // afterCheckPermission.
            List<String> needAllow = StoragePermissionHelper.requestStoragePermissions(this);
            if (needAllow.isEmpty()) {
                selectPHoto();
            } else {
                initPermissionTextDialog("获取相机权限和文件读写权限", "目的：为了方便用户上传图片、更换头像、发送动态以及聊天过程中发送图片使用"
                        , 1, needAllow.toArray(new String[0]));
            }
        } else if (type == 2) {
            if (bean.getData() != null) {
                if (bean.getData().getStatus() == 0) {
                    myToast("昵称正在审核中，暂不能修改~");
                    return;
                }
            }
            // The editors get the current member data. Nickname and signature start for result
            // (codes 4 and 3) so that onActivityResult can update the row. Voice starts plainly
            // and shows its new state through the onResume reload.
            updateFlag = "nickname";
            Intent intent = new Intent(mContext, UpdateNicknameNormalActivity.class);
            intent.putExtra("memberUserBean", mUserInfoBean.getData());
            startActivityForResult(intent, 4);
        } else if (type == 10) {
            if (bean.getData() != null) {
                if (bean.getData().getStatus() == 0) {
                    myToast("个性签名正在审核中，暂不能修改~");
                    return;
                }
            }
            updateFlag = "sign";
            Intent intent = new Intent(mContext, UpdateSignNormalActivity.class);
            intent.putExtra("memberUserBean", mUserInfoBean.getData());
            startActivityForResult(intent, 3);
        } else if (type == 11) {
            if (bean.getData() != null) {
                if (bean.getData().getStatus() == 0) {
                    myToast("语音签名正在审核中，暂不能修改~");
                    return;
                }
            }
            updateFlag = "voice";
            Intent intent = new Intent(this, UpdateRecordVoiceNormalActivity.class);
            intent.putExtra("memberUserBean", mUserInfoBean.getData());
            startActivity(intent);
        }
    }

}
