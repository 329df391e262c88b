/*
 * Runs the settings screen: one click handler dispatches rows to other activities by view id,
 * toggles the close-advert preference, clears the cache and starts logout. initData restores the
 * close-advert switch from SharedUtil and hides the charges row for a stored member whose sex
 * value is 2. Logout takes three steps: the confirmation dialog's onSure asks the presenter to log
 * out, and loginOutResponse then clears local storage, removes the push alias, calls
 * DemoHelper.loginOut and routes to the join screen by name.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUserSettingNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.LoginOutDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.profile.presenter.UserSettingNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserSettingNormalActivity extends BaseNormalActivity<UserSettingNormalPresenter> implements LoginOutDialog.OnStateClickListener {

    public ActivityUserSettingNormalBinding binding;
    @Override
    public View getLayoutID() {
        binding = ActivityUserSettingNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.userSettingTop.tvOneTitle.setText(R.string.setting);
        binding.userSettingTop.icBack.setOnClickListener(this);
        //充值设置
        binding.rlSettingCharges.setOnClickListener(this);
        //修改密码
        binding.rlSettingUpdatePwd.setOnClickListener(this);
        //消息推送
        binding.rlSettingMessagePush.setOnClickListener(this);
        //常见问题
        binding.rlSettingCommonProblem.setOnClickListener(this);
        //关于我们
        binding.rlSettingAboutUs.setOnClickListener(this);
        //清理缓存
        binding.rlSettingClear.setOnClickListener(this);
        //注销账号
        binding.rlSettingCancelAccount.setOnClickListener(this);
        //黑名单
        binding.rlProfileBlacklist.setOnClickListener(this);
        //退出登录
        binding.settingLoginOut.setOnClickListener(this);

        binding.ivCloseAdvert.setOnClickListener(this);
        binding.rlOpenTeenageMode.setOnClickListener(this);

        binding.rlXindongDetail.setOnClickListener(this);

        binding.rlFeeSetting.setOnClickListener(this);
        binding.rlSettingPermission.setOnClickListener(this);
        binding.rlSettingCharges.setOnClickListener(this);
        binding.rlSettingUpdatePhone.setOnClickListener(this);

        String strCloseAdvert = SharedUtil.getCloseAdvert();

        // A non-empty stored value means adverts are closed, so the switch starts selected.
        binding.ivCloseAdvert.setSelected(!TextUtils.isEmpty(strCloseAdvert));

        MemberUserBean memberUserBean = SharedUtil.getMember();
        // With no stored member the charges row keeps the visibility set in the layout.
        if(memberUserBean!=null) {
            if (memberUserBean.getSex().intValue() == 2) {
                binding.rlSettingCharges.setVisibility(View.GONE);
            } else {
                binding.rlSettingCharges.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public UserSettingNormalPresenter getmPresenterInstance() {
        return new UserSettingNormalPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reponseError(String msg) {
        if(!TextUtils.isEmpty(msg)){
            ToastUtil.showShort(MyApplication.getApplication(),msg);
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity; its id matches none of the branches below, so nothing else
        // runs for it.
        if (v.getId() == R.id.ic_back) {
            finish();
        }


        int id  = v.getId();
        if(id == R.id.rl_setting_charges           ) {
            startActivity(ChargesNormActivity.class);
        }
        else if(id == R.id.rl_xindong_detail){
            startActivity(HeartLevelActivity.class);
        }
        else if(id == R.id.rl_setting_update_pwd   ) {
            startActivity(UpdatePwdNormalActivity.class);
        }
        else if(id == R.id.rl_setting_message_push ) {
            startActivity(MessagePushNormalActivity.class);
        }
        else if(id == R.id.rl_setting_common_problem)
        {
            Intent intent = new Intent(mContext, ShowHtmlActivity.class);
            // ShowHtmlActivity takes the page address in strHtml and its heading in title.
            intent.putExtra("strHtml","https://help.example/common_problem-mobile.html");
            intent.putExtra("title","常见问题");
            startActivity(intent);
        }
        else if(id == R.id.rl_setting_about_us) {
            startActivity(AboutUsNormalActivity.class);
        }
        else if(id == R.id.rl_setting_clear  ) {
            // clearAllCache returns the freed size as text; if it throws, the trace is printed and
            // the toast is still shown.
            String codeSizeTotal = null;
            try {
                codeSizeTotal = HelperUtils.clearAllCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
            myToast("已经成功清理"+codeSizeTotal+"缓存");
        }
        else if(id == R.id.rl_setting_cancel_account ) {
            startActivity(new Intent(mContext,DeleteAccountActivity.class));
        }
        else if(id == R.id.rl_profile_blacklist   ) {
            startActivity(BlockListNormalActivity.class);
        }
        else if(id == R.id.setting_login_out      ) {
            outDialogShow();
        }
        else if(id == R.id.iv_close_advert      ) {

            // The value is written from the current state first and the switch flipped after, so a
            // selected switch stores an empty string, which initData reads back as unselected on
            // the next visit.
            if(binding.ivCloseAdvert.isSelected()){
                SharedUtil.setCloseAdvert("");
            }else {
                SharedUtil.setCloseAdvert("1");
            }
            ImageView ivCloseAdvert = binding.ivCloseAdvert;
            ivCloseAdvert.setSelected(!ivCloseAdvert.isSelected());
        }
        else if(id == R.id.rl_open_teenage_mode ) {
           startActivity(new Intent(mContext,TeenagerModeActivity.class));
        }
        else if(id == R.id.rl_fee_setting          ) {
            startActivity(new Intent(mContext,FeeSettingActivity.class));
        }
        else if(id == R.id.rl_setting_permission    ) {
            startActivity(new Intent(mContext,PermissionSettingActivity.class));
        }
        else if(id == R.id.rl_setting_update_phone)
        {
            startActivity(UpdatePhoneActivity.class);
        }

    }

    /**
     * 打印log日志
     */
    public static final Logger log = LoggerFactory.getLogger(UserSettingNormalActivity.class);



    public LoginOutDialog outDialog;

    /**
     * A new dialog is built on every show; it ignores touches outside but can be cancelled with
     * the back key, and this activity receives its onSure and onCancel callbacks.
     */
    public void outDialogShow() {
        outDialog = new LoginOutDialog(mContext);
        outDialog.setCanceledOnTouchOutside(false);
        outDialog.setDialogListener(this);
        outDialog.setCancelable(true);
        outDialog.show();
    }

    /**
     * Only valid after outDialogShow has assigned outDialog, which the dialog callbacks ensure.
     */
    public void outDialogCancel() {
        outDialog.dismiss();
    }

    @Override
    public void onSure() {
        // The dialog is dismissed straight away; the rest of logout waits for loginOutResponse.
        mPresenter.loginOut();
        //取消
        outDialogCancel();
    }

    @Override
    public void onCancel() {
        outDialogCancel();
    }

    /**
     * 退出登录
     */
    public void loginOutResponse(BaseBean2 baseBean2) {
        // Local data is cleared first, then the push alias and chat session are dropped and the
        // join screen opened.
        SharedUtil.clear();
        // The millisecond clock divided by 1000 and cast to int serves as the JPush sequence
        // number, so 12345678 ms gives 12345.
        int code = (int) (System.currentTimeMillis() / 1000);
        JPushInterface.deleteAlias(mContext, code);
        DemoHelper.getInstance().loginOut(null);
        // The join screen is named as a string for ActivityRouter; finish then removes this
        // settings screen.
        ActivityRouter.startActivity(this, "JoinYueMianActivity");
        finish();
    }



}
