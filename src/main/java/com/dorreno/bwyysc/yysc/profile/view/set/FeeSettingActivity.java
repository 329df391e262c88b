/*
 * Lets the user set three prices, for messages, voice calls and video calls, each edited in its
 * own FeeSetDialog opened with type 1, 2 or 3. The current user is loaded on start and kept in
 * myLoginUserInfoBean. Every update sends all three prices, taking the edited one from the dialog
 * and the other two from that stored user. Both the load and the update response refresh the three
 * labels, and the update response also stores the sent prices as the new baseline.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.text.TextUtils;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityFeeSettingBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.dialog.FeeSetDialog;
import com.dorreno.bwyysc.yysc.profile.presenter.FeeSeetingPresenter;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

public class FeeSettingActivity extends BaseNormalActivity<FeeSeetingPresenter> implements FeeSetDialog.OnStateClickListener {
    public ActivityFeeSettingBinding binding;

    public FeeSetDialog feeSetDialog;

    /**
     * Null until a load response with data arrives; onFeeSettingSure depends on it for the prices
     * that are not being edited.
     */
    public LoginUserInfoBean myLoginUserInfoBean;

    @Override
    public View getLayoutID() {
        binding = ActivityFeeSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

        binding.chargerNormTop.tvOneTitle.setText("收费设置");
        binding.chargerNormTop.icBack.setOnClickListener(v -> {
            FeeSettingActivity.this.finish();
        });

        binding.rlSetMsg.setOnClickListener(this);
        binding.rlSetVoice.setOnClickListener(this);
        binding.rlSetVedio.setOnClickListener(this);

        // Passes null rather than a list of extra fields to load.
        mPresenter.getLoginUser(null);

    }

    @Override
    public void destroy() {

    }

    @Override
    public FeeSeetingPresenter getmPresenterInstance() {
        return new FeeSeetingPresenter();
    }

    @Override
    public void reponseError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(getApplicationContext(), msg);
        }
        // On an error any open price dialog is closed, so the value the user entered is not kept.
        feeSettingDialogCancel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_set_msg) {
            feeSettingShow(1);
        } else if (v.getId() == R.id.rl_set_voice) {
            feeSettingShow(2);
        } else if (v.getId() == R.id.rl_set_vedio) {
            feeSettingShow(3);
        }
    }

    public void feeSettingDialogCancel() {
        if (feeSetDialog != null) {
            feeSetDialog.dismiss();
        }
    }

    public void feeSettingShow(int i) {
        // i is 1 for message, 2 for voice and 3 for video, matching the cases in onFeeSettingSure.
        feeSetDialog = new FeeSetDialog(mContext, i);
        // 设置这个 dialog 点击外部区域无效
        feeSetDialog.setCanceledOnTouchOutside(false);
        feeSetDialog.setDialogListener(this);
        feeSetDialog.setCancelable(true);
        feeSetDialog.show();
    }

    @Override
    public void onFeeSettingSure(int type, String priceValue) {
        // With no user loaded yet the entered price is dropped and a reload is started; the dialog
        // stays open for another try.
        if (myLoginUserInfoBean == null) {
            mPresenter.getLoginUser(null);
            return;
        }
        MemberUserBean memberUserBean = new MemberUserBean();
        // A type other than 1 to 3 sets no price and the bean is still sent. parseDouble throws
        // NumberFormatException for text that is not a number. Example: entering 20 in the type 2
        // dialog sends voice 20.0, with chat and video copied from myLoginUserInfoBean.
        switch (type) {
            case 1:
                memberUserBean.setCustomChatCost(Double.parseDouble(priceValue));
                memberUserBean.setCustomVoiceCallCost(myLoginUserInfoBean.getData().getCustomVoiceCallCost());
                memberUserBean.setCustomVideoCallCost(myLoginUserInfoBean.getData().getCustomVideoCallCost());
                break;
            case 2:
                memberUserBean.setCustomChatCost(myLoginUserInfoBean.getData().getCustomChatCost());
                memberUserBean.setCustomVoiceCallCost(Double.parseDouble(priceValue));
                memberUserBean.setCustomVideoCallCost(myLoginUserInfoBean.getData().getCustomVideoCallCost());
                break;
            case 3:
                memberUserBean.setCustomChatCost(myLoginUserInfoBean.getData().getCustomChatCost());
                memberUserBean.setCustomVoiceCallCost(myLoginUserInfoBean.getData().getCustomVoiceCallCost());
                memberUserBean.setCustomVideoCallCost(Double.parseDouble(priceValue));
                break;
        }
        mPresenter.updateUserInfo(memberUserBean);
    }

    @Override
    public void onFeeSettingCancel(int type) {
        feeSettingDialogCancel();
    }

    public void getLoginUserResponse(LoginUserInfoBean data) {
        // A response without data leaves the previous prices, labels and stored user untouched.
        if (data.getData() == null) {
            return;
        }
        myLoginUserInfoBean = data;

        // The suffixes read gold coins per message, and per minute for the two call types.
        binding.tvPriceMsg.setText(data.getData().getCustomChatCost() + "金币/条");
        binding.tvPriceVoice.setText(data.getData().getCustomVoiceCallCost() + "金币/分钟");
        binding.tvPriceVideo.setText(data.getData().getCustomVideoCallCost() + "金币/分钟");
    }

    /**
     * The labels show the prices as sent and accepted. They are kept as the loaded prices too, so
     * that the next update copies these rather than the ones loaded when the screen opened.
     */
    public void updateUserInfoResponse(MemberUserBean data) {
        myLoginUserInfoBean.setData(data);
        myToast("信息修改成功");
        feeSettingDialogCancel();
        binding.tvPriceMsg.setText(data.getCustomChatCost() + "金币/条");
        binding.tvPriceVoice.setText(data.getCustomVoiceCallCost() + "金币/分钟");
        binding.tvPriceVideo.setText(data.getCustomVideoCallCost() + "金币/分钟");
    }
}
