package com.dorreno.bwyysc.yysc.login.view;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityForgetPwdNormalBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.UpdatePwdBodyBean;
import com.dorreno.bwyysc.yysc.login.presenter.ForgetPwdPresenter;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.CountDownTimerUtils2;
import com.dorreno.bwyysc.yysc.utils.DefaultSelectedUtils;
import com.dorreno.bwyysc.yysc.utils.KeyboardUtils;
import com.dorreno.bwyysc.yysc.utils.PhoneFormatCheckUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.snail.antifake.jni.EmulatorDetectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> {
    public static final Logger log = LoggerFactory.getLogger(ForgetPwdActivity.class);
    /**
     * 短信发送后返回
     */
    public String msg_id = null;

    public ActivityForgetPwdNormalBinding binding;
    public String channel;

    @Override
    public View getLayoutID() {
        binding = ActivityForgetPwdNormalBinding.inflate(getLayoutInflater());
        binding.forgetPwdReturn.setOnClickListener(this);
        binding.forgetSendCode.setOnClickListener(this);
        binding.forgetConfirm.setOnClickListener(this);
        binding.forgetPwdCheck.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        setRichText();
        // When the default is off, the box starts unselected, so both send and confirm are refused
        // until the user taps it.
        if (DefaultSelectedUtils.isDefaultCheck(this)) {
            binding.forgetPwdCheck.setSelected(true);
        }
        binding.keyboard.setKeyboardListener((isShow, keyboardHeight) -> {
            if (isShow) {
                scrollToBottom();
            }
        });
    }

    public final void scrollToBottom() {
        // The scroll is posted with a 100 ms delay instead of running at once, so getBottom() is
        // read after the keyboard change has been handled.
        binding.scroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scroll.smoothScrollTo(0, binding.scroll.getBottom());
            }
        }, 100);
    }

    public final void setRichText() {
        String richText = getString(R.string.page_numberlogin_privacy_clause);
        SpannableString richSpan = new SpannableString(richText);
        ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.user_agreement_html));
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.login_rich_text_color));/*设置颜色*/
                ds.setUnderlineText(false); /*去掉下划线*/
            }
        };
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.privacy_policy_html));
                intent.putExtra("title", "用户隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.login_rich_text_color));/*设置颜色*/
                ds.setUnderlineText(false); /*去掉下划线*/
            }
        };
        // The offsets 20–26 and 27–33 are character positions in the
        // page_numberlogin_privacy_clause string, so they must be updated whenever that text
        // changes in any locale. An end index past the string length makes setSpan throw.
        richSpan.setSpan(userAgreementClickableSpan, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        richSpan.setSpan(privacyClickableSpan, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpans, and
        // neither link would open.
        binding.forgetPwdPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.forgetPwdPrivacy.setText(richSpan);
    }

    @Override
    public void destroy() {

    }

    @Override
    public ForgetPwdPresenter getmPresenterInstance() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void reponseError(String error) {
        // A null or empty error shows nothing. The application context is used, so the toast does
        // not depend on this activity still being alive.
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showShort(MyApplication.getApplication(), error);
        }
    }

    private void myToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.forget_pwd_return) {
            finish();
        } else if (id == R.id.forget_send_code) {
            if(EmulatorDetectUtil.isEmulatorFromAll(getApplicationContext())){
                ToastUtil.showShort(getApplicationContext(),"不能在模拟器上使用！");
                return;
            }
            // 请求发送短信
            // 用户已阅读并同意下列条款 否者抖动
            if (!binding.forgetPwdCheck.isSelected()) {
                myToast(getString(R.string.please_read_and_agree_irst));
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .repeat(1)
                        .playOn(binding.llLoginTips);
                return;
            }
            String phoneNumber = binding.forgetInputNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneNumber)) {
                if (PhoneFormatCheckUtils.isPhoneLegal(phoneNumber)) {
                    // 发送短信
                    CountDownTimerUtils2  countDownTimerUtils = new CountDownTimerUtils2(binding.forgetSendCode, mContext, 60000, 1000);
                    countDownTimerUtils.start();
                    mPresenter.sendCode(phoneNumber);
                } else {
                    // 提示号码不合法
                    myToast(getString(R.string.please_enter_true_phone_number));
                }
            } else {
                // 提示输入内容不能为空
                myToast(getString(R.string.enter_not_empty));
            }
        } else if (id == R.id.forget_confirm) {
            if(EmulatorDetectUtil.isEmulatorFromAll(getApplicationContext())){
                ToastUtil.showShort(getApplicationContext(),"不能在模拟器上使用！");
                return;
            }
            // 用户已阅读并同意下列条款 否者抖动
            if (!binding.forgetPwdCheck.isSelected()) {
                myToast(getString(R.string.please_read_and_agree_irst));
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .repeat(1)
                        .playOn(binding.llLoginTips);
                return;
            }
            // 确定修改密码 确保不能为空 才能执行请求
            String mCode = binding.forgetInputCode.getText().toString().trim();
            String password = binding.forgetNewPwd.getText().toString().trim();
            String phoneNumber1 = binding.forgetInputNumber.getText().toString().trim();

            // 校验
            if (TextUtils.isEmpty(phoneNumber1)) {
                // 提示输入内容不能为空
                myToast(getString(R.string.enter_not_empty));
                return;
            }

            if (!PhoneFormatCheckUtils.isPhoneLegal(phoneNumber1)) {
                // 提示号码不合法
                myToast(getString(R.string.please_enter_true_phone_number));
                return;
            }

            if (TextUtils.isEmpty(mCode)) {
                // 提示输入内容不能为空
                myToast(getString(R.string.enter_not_empty));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                // 提示输入内容不能为空
                myToast(getString(R.string.enter_not_empty));
                return;
            }

            // The length is checked after trim(), so "  12345 " counts as 5 characters and is
            // rejected.
            if (password.length() < 6) {
                // 提示密码至少6位长度
                myToast(getString(R.string.pwd_the_least_6));
                return;
            }

            // msg_id is set only by sendCodeResponse, so the reset request cannot be sent until a
            // code request has succeeded on this screen.
            if (msg_id == null) {
                // 提示先发送短信识别码
                myToast(getString(R.string.please_send_code_new));
                return;
            }

            // channel and msg_id both come from the same send-code response and are sent back
            // together with the code the user typed.
            UpdatePwdBodyBean body = new UpdatePwdBodyBean(password,mCode,channel,msg_id,phoneNumber1,CommonConstant.jpushAppKey);
            // 发送请求
            mPresenter.updatePassword(body);
        } else if (id == R.id.forget_pwd_check) {
            boolean selected = binding.forgetPwdCheck.isSelected();
            binding.forgetPwdCheck.setSelected(!selected);
        }
    }

    public void sendCodeResponse(SendSmsCodeBean sendSmsCodeBean) {
        // 拿到msg_id
        msg_id = sendSmsCodeBean.getData().getMsgId();
        channel = sendSmsCodeBean.getData().getChannel();
        // 提示发送短信请求成功
        myToast(getString(R.string.send_code_success));
    }

    public void updatePasswordResponse(BaseBean2 updatePwdBean) {
        log.error("{ 修改密码的返回 }------请求成功");
        // 提示修改成功
        myToast( getString(R.string.update_pwd_success_return));
        // The activity closes only after a successful response. On failure, reponseError keeps the
        // screen open with the inputs intact.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN hides the keyboard. The event is always passed to super, so the tapped
        // view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击editText控件外部
            // 隐藏软键盘
            KeyboardUtils.hideKeyboard(ev,getCurrentFocus(),this);
        }
        return super.dispatchTouchEvent(ev);

    }
}
