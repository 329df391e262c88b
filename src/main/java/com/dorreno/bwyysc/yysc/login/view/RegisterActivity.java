/*
 * Registers an account from a phone number, an SMS code and a password. The send-code button
 * checks the agreement box, a non-empty number, the fast-click guard and the phone format. It then
 * starts a 60-second countdown and asks RegisterPresenter for a code, and sendCodeResponse keeps
 * the reply and its msgId. The register button validates every field and builds an
 * SmsLoginBodyBean from the inputs plus fields of that stored reply. numberLoginResponse then
 * shows a ban dialog or logs into IM, and IM success routes to profile completion, teenager mode
 * or the main screen. The privacy text gets two clickable spans that open the agreement pages.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityRegisterBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBodyBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.login.presenter.RegisterPresenter;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModeActivity;
import com.dorreno.bwyysc.yysc.utils.CountDownTimerUtils2;
import com.dorreno.bwyysc.yysc.utils.DefaultSelectedUtils;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.PhoneFormatCheckUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 注册账号
 */

public class RegisterActivity extends BaseNormalActivity<RegisterPresenter> implements View.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(RegisterActivity.class);

    public ActivityRegisterBinding binding;

    /**
     * Both are re-read from the inputs on every send or register attempt.
     */
    public String phoneStr, codeStr;
    /**
     * Stays null until a send-code reply with code 200 arrives. Register refuses to submit while
     * it is null.
     */
    public String msg_id = null;
    /**
     * The last send-code reply, stored before its code is checked. Register reads channel, msgId
     * and logId from it.
     */
    public SendSmsCodeBean sendSmsCodeBean;

    @Override
    public View getLayoutID() {
        // Inflates the binding, wires the four clickable views to onClick and returns the root
        // view.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());

        binding.numberSendCode.setOnClickListener(this);
        binding.numberLoginBtn.setOnClickListener(this);
        binding.numberLoginCheck.setOnClickListener(this);
        binding.aboutUsReturn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // 顶部导航
        binding.tvOneTitle.setText("注册账号");

        // Builds the linked privacy text, then pre-ticks the agreement box when the default
        // setting asks for it.
        setRichText();
        defaultCheck();
    }

    @Override
    public RegisterPresenter getmPresenterInstance() {
        return new RegisterPresenter();
    }


    public void checkPhoneResponse(BaseBean2 bean) {

    }

    public void sendCodeResponse(SendSmsCodeBean bean) {
        sendSmsCodeBean = bean;
        // Code 200 saves msgId and shows the success toast. Any other code toasts the string value
        // of getData().getMsgId(); the concatenation with empty strings only turns it into a
        // String.
        if (bean.getCode() == 200) {
            msg_id = bean.getData().getMsgId();
            I_Toast(getString(R.string.send_code_success));
        } else {
            Toast.makeText(RegisterActivity.this, bean.getData().getMsgId() + "" + "", Toast.LENGTH_SHORT).show();
        }
    }

    public final void getSendCode() {

        // The checks run in this order: agreement, non-empty number, fast-click guard, phone
        // format. A fast-click rejection returns silently with no toast.
        if (!isCheck()) {
            YoYoPlay();
            return;
        }
        phoneStr = binding.numberInputNumber.getText().toString().trim();

        if (!TextUtils.isEmpty(phoneStr)) {
            if (HelperUtils.isFastClick2()) {
                if (PhoneFormatCheckUtils.isPhoneLegal(phoneStr)) {
                    // The countdown starts before the request is sent, with the send button, a 60
                    // 000 ms total and a 1 000 ms tick, so a failed request still starts it.
                    new CountDownTimerUtils2(binding.numberSendCode, RegisterActivity.this, 60 * 1000, 1000).start();
                    ((RegisterPresenter) mPresenter).sendCode(phoneStr);
                } else {
                    I_Toast(getString(R.string.please_enter_true_phone_number));
                }
            }
        } else {
            I_Toast(getString(R.string.enter_not_empty));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_us_return:
                finish();
                break;
            // 发送验证码
            case R.id.number_send_code:
                getSendCode();
                break;
            case R.id.number_login_check:
                // The agreement box is a plain view whose selected state serves as the checked
                // state. isCheck reads the same flag.
                binding.numberLoginCheck.setSelected(!binding.numberLoginCheck.isSelected());
                break;
            case R.id.number_login_btn:
                // Emulator and agreement checks run first. Each failure stops the click after its
                // toast or animation.
                if (EmulatorDetectUtil.isEmulatorFromAll(this)) {
                    ToastUtil.showShort(this, "不能在模拟器上使用！");
                    break;
                }
                if (!isCheck()) {
                    YoYoPlay();
                    break;
                }
                // Fields are validated in order: phone present, password present, phone format,
                // code present, a code already requested. Each failure toasts and stops at the
                // first problem.
                phoneStr = binding.numberInputNumber.getText().toString().trim();
                codeStr = binding.numberInputCode.getText().toString().trim();
                String passwrod = binding.pwdLoginInputPwd.getText().toString().trim();

                if (TextUtils.isEmpty(phoneStr)) {
                    I_Toast(getString(R.string.enter_not_empty));
                    break;
                }
                if (TextUtils.isEmpty(passwrod)) {
                    I_Toast(getString(R.string.pwd_not_empty));
                    break;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(phoneStr)) {
                    I_Toast(getString(R.string.please_enter_true_phone_number));
                    break;
                }
                if (TextUtils.isEmpty(codeStr)) {
                    I_Toast(getString(R.string.enter_not_empty));
                    break;
                }
                if (msg_id == null) {
                    I_Toast(getString(R.string.please_send_code_new));
                    break;
                }

                // The fast-click guard only lets the request through when it returns true;
                // otherwise the click does nothing.
                if (HelperUtils.isFastClick2()) {

                    // The loading dialog stays up until the ban path, IM error or IM success
                    // closes it.
                    dialogShow();
                    ArrayList<String> modelArrayList = new ArrayList<>();
                    modelArrayList.add("memberUser");
                    modelArrayList.add("teenage");
                    //调用注册接口
                    SmsLoginBodyBean smsLoginBodyBean = new SmsLoginBodyBean(phoneStr, codeStr, sendSmsCodeBean.getData().getChannel(),
                            passwrod, CommonConstant.jpushAppKey, sendSmsCodeBean.getData().getMsgId(), Integer.valueOf(sendSmsCodeBean.getData().getLogId()), modelArrayList);
                    ((RegisterPresenter) mPresenter).registerNum(smsLoginBodyBean);


                }
                break;

        }
    }

    private void I_Toast(String toast) {
        ToastUtil.showShort(this, toast);
    }

    public void numberLoginResponse(SmsLoginBean bean) {
        // Status 2 closes the loading dialog and shows the ban dialog with a title, the listener
        // and a final false argument. Any other status stores the login, starts IM login and
        // requests channel config right away without waiting for IM.
        if (bean.getData().getMemberUser().getStatus() == 2) {
            dialogCancel();

            accountDialogShow("ID：" + bean.getData().getMemberUser().getId() + "\n昵称：" + bean.getData().getMemberUser().getNickname() + "\n封禁原因：" + bean.getData().getMemberUser().getBannedReason(), "温馨提示", new AccountCloseDialog.OnClickListener() {

                @Override
                public void onCloseKnow(int isClickConfirm) {
                    // Both buttons dismiss the dialog; only the chat button first opens customer
                    // service with type "ban".
                    accountDialogCancel();
                }

                @Override
                public void onCloseChat() {
                    //联系管理员
                    Intent intent = new Intent(RegisterActivity.this, ClientServiceNormalActivity.class);
                    intent.putExtra("type", "ban");
                    startActivity(intent);
                    accountDialogCancel();
                }
            }, false);
        } else {
            SharedUtil.afterLogin(bean);
            MemberUserBean memberUserBean = bean.getData().getMemberUser();
            loginIM(memberUserBean.getYunXinAccount(), memberUserBean.getYunXinToken(), memberUserBean);
            mPresenter.getChannelConfig();
        }
    }

    /**
     * Mirrors the password-login IM step. Error closes the loading dialog and toasts the IM
     * message. Success with signup incomplete stores the user id and opens ImproveInfoActivity
     * while keeping this activity. Otherwise it saves user prefs and opens teenager mode, or
     * MainActivity2 with page 0, normal true and FLAG_ACTIVITY_CLEAR_TOP.
     */
    public final void loginIM(String yunxinAccount, String yunxinToken, MemberUserBean userMessage) {

        log.error("yunxinAccount:" + yunxinAccount);

        DemoHelper.getInstance().loginIM(RegisterActivity.this, yunxinAccount, yunxinToken, new FetchCallback<Void>() {
            @Override
            public void onError(int i, @Nullable String s) {
                log.error("登录失败" + "i:" + i + "ss:" + s);
                dialogCancel();
                ToastUtil.showShort(getApplicationContext(), "登录失败：" + s);
            }

            @Override
            public void onSuccess(@Nullable Void unused) {
                log.error("登录成功");

                if (userMessage.getSignUpCompleted() == -1) {
                    dialogCancel();
                    SharedUtil.putBoolean("is-complete-userinfo", false);
                    SharedUtil.setUserId(userMessage.getId() + "");
                    DemoHelper.getInstance().initCall(RegisterActivity.this);
                    DemoHelper.getInstance().kickOffline();

                    Intent intent = new Intent(RegisterActivity.this, ImproveInfoActivity.class);
                    intent.putExtra("inviteCode", "");
                    startActivity(intent);
                } else {
                    dialogCancel();

                    SharedUtil.putBoolean("is-complete-userinfo", true);
                    DemoHelper.getInstance().initCall(RegisterActivity.this);
                    DemoHelper.getInstance().kickOffline();

                    dialogCancel();
                    SharedUtil.setUserPre(yunxinAccount, userMessage);

                    Boolean modeType = userMessage.getTeenage();

                    if (modeType) {
                        Intent intentTeen = new Intent(RegisterActivity.this, TeenagerModeActivity.class);
                        startActivity(intentTeen);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 0);
                        bundle.putBoolean("normal", true);
                        ActivityRouter.startActivity(RegisterActivity.this, "MainActivity2", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }

                    // Finishes only on the completed-profile branch. On the incomplete branch this
                    // screen stays below ImproveInfoActivity.
                    finish();
                }
            }
        });
    }

    @Override
    public void reponseError(String message) {
        // A null or empty message shows nothing. The toast uses the application context.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(MyApplication.getApplication(), message);
        }
    }

    @Override
    public void destroy() {

    }

    public void YoYoPlay() {
        // Shows the please-agree toast and shakes the agreement row for 700 ms, so the user sees
        // which control blocked the action.
        I_Toast(getString(R.string.please_read_and_agree_irst));
        YoYo.with(Techniques.Shake)
                .duration(700)
                .repeat(1)
                .playOn(binding.llLoginTips);
    }

    public boolean isCheck() {
        return binding.numberLoginCheck.isSelected();
    }

    /**
     * 设置富文本
     */
    private void setRichText() {
        // The two spans are set by fixed character offsets into this string resource's text.
        SpannableString spStr = new SpannableString(getString(R.string.page_numberlogin_privacy_clause));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 会跳转到一个activity
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.user_agreement_html));
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
            }

            // Calls super first to keep the default link styling, then sets the shared link color
            // and removes the underline.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_rich_text_color));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // 会跳转到一个activity
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.privacy_policy_html));
                intent.putExtra("title", "用户隐私政策");
                startActivity(intent);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_rich_text_color));
                ds.setUnderlineText(false);
            }
        };
        // The ranges are [20, 26) and [27, 33), six characters each. Editing the resource text
        // shifts which words link, and setSpan throws if the text becomes shorter than 33
        // characters.
        spStr.setSpan(clickableSpan1, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(clickableSpan2, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        binding.numberLoginPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.numberLoginPrivacy.setText(spStr);
    }

    public void defaultCheck() {
        // Can only tick the box, never clear it. Otherwise the box starts unticked, as the layout
        // defines it.
        if (DefaultSelectedUtils.isDefaultCheck(this)) {
            binding.numberLoginCheck.setSelected(true);
        }
    }
}
