/*
 * Two-step phone-number change screen. Tapping the first send button asks the presenter for a code
 * for the current number, and sendCodeResponse stores the returned msg_id and channel. tv_next
 * sends that code with msg_id and channel for verification, and verifyOldMobileResponse then
 * reveals the second section and keeps the result in mobileBean. The second send button asks for a
 * code for the typed new number, and sendCode2Response stores msg_id2 and channel2.
 * tv_update_phone submits the change, and updateMobileResponse broadcasts a refresh and closes the
 * screen. Null checks on these fields make the steps run in this order.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.text.TextUtils;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdatePhoneBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.UpdateMobileBodyBean;
import com.dorreno.bwyysc.yysc.bean.VerifyOldMobileBean;
import com.dorreno.bwyysc.yysc.bean.VerifyOldMobileBodyBean;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdatePhonePresenter;
import com.dorreno.bwyysc.yysc.utils.CountDownTimerUtils2;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdatePhoneActivity extends BaseNormalActivity<UpdatePhonePresenter> {

	public static final Logger log = LoggerFactory.getLogger(UpdatePhoneActivity.class);

	public ActivityUpdatePhoneBinding binding;
	/**
	 * Set only by sendCodeResponse and null until then; sent back with the typed code so the
	 * server can match it to the SMS it issued for the current number.
	 */
	public String msg_id;
	public String channel;
	/**
	 * Same role as msg_id and channel, but for the code sent to the new number; filled by
	 * sendCode2Response.
	 */
	public String msg_id2;
	public String channel2;
	/**
	 * Non-null only after the current number has been verified; its data is passed into the update
	 * request.
	 */
	public VerifyOldMobileBean mobileBean;

	@Override
	public View getLayoutID() {
		// The binding is created here, and initData dereferences it, so initData must run after
		// this method.
		binding = ActivityUpdatePhoneBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initData() {
		//toolbar
		binding.updatePwdTop.tvOneTitle.setText(R.string.update_phone);
		binding.updatePwdTop.icBack.setOnClickListener(this);

		binding.tvUpdatePhoneSendCode.setOnClickListener(this);
		binding.tvNext.setOnClickListener(this);
		// With no stored member the current-number field keeps its layout text.
		MemberUserBean member = SharedUtil.getMember();
		if (member != null) {
			binding.tvUpdatePhoneMumber.setText(member.getMaskedMobile());
		}
		binding.tvUpdateNewPhoneSendCode.setOnClickListener(this);
		binding.tvUpdatePhone.setOnClickListener(this);

	}

	@Override
	public UpdatePhonePresenter getmPresenterInstance() {
		return new UpdatePhonePresenter();
	}

	@Override
	public void destroy() {

	}

	@Override
	public void reponseError(String responseErrorMsg) {
		// Empty messages are dropped, so some failures show no toast.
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
			// The countdown locks the button for 60000 ms in 1000 ms ticks, that is 60 ticks. It
			// starts as soon as the button is tapped, before the server answers.
			case R.id.tv_update_phone_send_code://发送验证码
				//进行60秒倒计时
				CountDownTimerUtils2 countDownTimerUtils = new CountDownTimerUtils2(
						binding.tvUpdatePhoneSendCode,
						mContext,
						60000, 1000);
				countDownTimerUtils.start();
				//发送短信验证码
				mPresenter.sendCode();

				break;
			case R.id.tv_next://验证oldMobile
				String code = binding.etUpdatePhoneCode.getText().toString().trim();
				// A null msg_id means no code response has arrived yet. The typed code itself is
				// not checked for emptiness here.
				if (msg_id == null) {
					ToastUtil.showShort(this, R.string.please_send_code_new);
					return;
				}
				VerifyOldMobileBodyBean bodyBean = new VerifyOldMobileBodyBean(code, channel, msg_id, CommonConstant.jpushAppKey);
				mPresenter.verifyOldMobile(bodyBean);
				break;
			case R.id.tv_update_new_phone_send_code:
				// Only emptiness is checked here; the countdown for this button starts in
				// sendCode2Response.
				String newNumber = binding.etUpdateNewPhone.getText().toString().trim();
				if (TextUtils.isEmpty(newNumber)) {
					ToastUtil.showShort(this, R.string.number_not_empty);
					return;
				}
				//发送短信验证码
				mPresenter.sendCode2(newNumber);
				break;
			case R.id.tv_update_phone:
				String code2 = binding.etUpdateNewPhoneCode.getText().toString().trim();
				// These guards run in order: new-number code sent, new number present, current
				// number verified. The first one that fails shows its message and stops the
				// update.
				if (msg_id2 == null) {
					ToastUtil.showShort(this, R.string.please_send_code_new);
					return;
				}
				String number = binding.etUpdateNewPhone.getText().toString().trim();
				if (TextUtils.isEmpty(number)) {
					ToastUtil.showShort(this, R.string.number_not_empty);
					return;
				}
				if (mobileBean == null) {
					ToastUtil.showShort(this, "请先验证原手机号");
					return;
				}
				// The new number is read again at submit time, so any edit made after the code was
				// sent is what gets submitted.
				UpdateMobileBodyBean bodyBean2 = new UpdateMobileBodyBean(code2, number, mobileBean.getData(), channel2, msg_id2, CommonConstant.jpushAppKey);
				mPresenter.updateMobile(bodyBean2);
				break;
		}
	}

	public void sendCodeResponse(SendSmsCodeBean response) {
		// This assumes getData() is non-null on a successful response.
		msg_id = response.getData().getMsgId();
		channel = response.getData().getChannel();
		ToastUtil.showShort(this, R.string.send_code_success);
	}

	public void verifyOldMobileResponse(VerifyOldMobileBean bean) {
		// Showing the new-number section and its submit button is what opens the second step.
		binding.rlUpdatePhone2.setVisibility(View.VISIBLE);
		binding.tvUpdatePhone.setVisibility(View.VISIBLE);
		mobileBean = bean;
	}


	public void sendCode2Response(SendSmsCodeBean response) {
		// Unlike the first button, this countdown starts only after the server has confirmed the
		// send.
		CountDownTimerUtils2 countDownTimerUtils = new CountDownTimerUtils2(
				binding.tvUpdateNewPhoneSendCode,
				mContext,
				60000, 1000);
		countDownTimerUtils.start();
		msg_id2 = response.getData().getMsgId();
		channel2 = response.getData().getChannel();
		ToastUtil.showShort(this, R.string.send_code_success);
	}

	public void updateMobileResponse(BaseResponseBean response) {
		// Posts a RefreshEvent tagged "20" so that subscribers can reload data after the number
		// change.
		EventBus.getDefault().post(new RefreshEvent("20"));
		ToastUtil.showShort(this, "手机号更新成功");
		finish();
	}
}
