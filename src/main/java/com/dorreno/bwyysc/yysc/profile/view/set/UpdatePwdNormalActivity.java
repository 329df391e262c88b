/*
 * Changes the password using an SMS code sent to the user's current number, shown masked. The send
 * button starts a 60-second countdown and asks the presenter for a code. sendCodeResponse stores
 * msg_id and channel, which the submit button needs before it will validate the form and call
 * updatePassword. updatePasswordResponse shows a toast and closes the screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.text.TextUtils;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdatePwdNormalBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.UpdatePwdBodyBean;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdatePwdNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.CountDownTimerUtils2;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdatePwdNormalActivity extends BaseNormalActivity<UpdatePwdNormalPresenter> {

	public static final Logger log = LoggerFactory.getLogger(UpdatePwdNormalActivity.class);

	public ActivityUpdatePwdNormalBinding binding;
	/**
	 * Null until sendCodeResponse runs; together with channel it ties the typed code to the SMS
	 * the server sent.
	 */
	public String msg_id;
	public String channel;

	@Override
	public View getLayoutID() {
		binding = ActivityUpdatePwdNormalBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initData() {
		//toolbar
		binding.updatePwdTop.tvOneTitle.setText(R.string.update_password);
		binding.updatePwdTop.icBack.setOnClickListener(this);
		binding.tvUpdatePwdSendCode.setOnClickListener(this);
		binding.rlUpdatePwdBtn.setOnClickListener(this);
		// The phone field shows the stored member's masked number, or keeps its layout text if
		// there is no member.
		MemberUserBean member = SharedUtil.getMember();
		if (member != null) {
			binding.edUpdatePwdMumber.setText(member.getMaskedMobile());
		}
	}

	@Override
	public UpdatePwdNormalPresenter getmPresenterInstance() {
		return new UpdatePwdNormalPresenter();
	}

	@Override
	public void destroy() {

	}

	@Override
	public void reponseError(String responseErrorMsg) {
		// Empty error messages are suppressed; the toast uses the application context.
		if (!TextUtils.isEmpty(responseErrorMsg)) {
			ToastUtil.showShort(MyApplication.getApplication(), responseErrorMsg);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ic_back:
				finish();
				break;
			case R.id.tv_update_pwd_send_code://发送验证码

				//进行60秒倒计时
				CountDownTimerUtils2 countDownTimerUtils = new CountDownTimerUtils2(
						binding.tvUpdatePwdSendCode,
						mContext,
						60000, 1000);
				// 60000 ms total with 1000 ms ticks gives 60 ticks. The countdown starts when the
				// button is tapped, before the server replies.
				countDownTimerUtils.start();
				//发送短信验证码
				mPresenter.sendCode();
				break;
			case R.id.rl_update_pwd_btn:
				String code = binding.edUpdatePwdCode.getText().toString().trim();
				String newPwd = binding.edUpdatePwdNewPwd.getText().toString().trim();
				String surePwd = binding.edUpdatePwdSurePwd.getText().toString().trim();
				// Checks run in a fixed order and stop at the first failure. Values are trimmed
				// first, so spaces don't count. Example: new "abc12" with confirm "abc12" fails
				// the length check, since 5 is less than 6. New "abcdef" with confirm "abcdeg"
				// passes the length check but fails the match check.
				if (msg_id == null) {
					ToastUtil.showShort(this, R.string.please_send_code_new);
					return;
				}
				if (TextUtils.isEmpty(code)) {
					ToastUtil.showShort(this, R.string.number_not_empty);
					return;
				}
				if (TextUtils.isEmpty(newPwd)) {
					ToastUtil.showShort(this, R.string.password_not_empty);
					return;
				}
				if (TextUtils.isEmpty(surePwd)) {
					ToastUtil.showShort(this, R.string.password_not_empty);
					return;
				}
				if (newPwd.length() < 6) {
					ToastUtil.showShort(this, R.string.pwd_the_least_6);
					return;
				}
				if (!surePwd.equals(newPwd)) {
					ToastUtil.showShort(this, R.string.two_password_not_like);
					return;
				}

				// The new password, code, channel and msg_id are sent together, so the server can
				// check the code against the SMS it issued.
				UpdatePwdBodyBean bodyBean = new UpdatePwdBodyBean(newPwd, code, channel, msg_id, CommonConstant.jpushAppKey);
				mPresenter.updatePassword(bodyBean);

				break;
		}
	}

	public void sendCodeResponse(SendSmsCodeBean response) {
		msg_id = response.getData().getMsgId();
		channel = response.getData().getChannel();
		ToastUtil.showShort(this, R.string.send_code_success);
	}


	public void updatePasswordResponse(BaseBean2 response) {
		// This is logged at error level even though the request succeeded.
		log.error("{ 修改密码的返回 }------请求成功");
		ToastUtil.showShort(this, R.string.update_pwd_success_return);
		finish();
	}
}
