/*
 * Shows the paid-feature rates. initData requests the logged-in user with the fields rights, tags
 * and chargeStandard. The presenter's reply in getLoginUserResponse fills the labels for message,
 * voice call and video call prices. Errors only show a toast.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.view.View;

import com.dorreno.bwyysc.databinding.ActivityChargesNormBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.profile.presenter.ChargesNormPresenter;

import java.util.ArrayList;

public class ChargesNormActivity extends BaseNormalActivity<ChargesNormPresenter> {

    public ActivityChargesNormBinding binding;

    @Override
    public View getLayoutID() {
        binding = ActivityChargesNormBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.chargerNormTop.tvOneTitle.setText("付费说明");
        binding.chargerNormTop.icBack.setOnClickListener(v -> finish());
        binding.rlPayCoin.setOnClickListener(this);
        binding.rlPayInviteCoin.setOnClickListener(this);
        // The three names go to getLoginUser as one list; only chargeStandard is read back in
        // getLoginUserResponse.
        ArrayList<String> list=new ArrayList<>();
        list.add("rights");
        list.add("tags");
        list.add("chargeStandard");
        mPresenter.getLoginUser(list);
    }

    @Override
    public ChargesNormPresenter getmPresenterInstance() {
        return new ChargesNormPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void reponseError(String message) {
      myToast(message);
    }

    /**
     * A null bean or one without data is skipped. getChargeStandard() must be non-null. Each price
     * is shown as the value plus "金币/条", so 10 becomes "10金币/条".
     */
    public void getLoginUserResponse(LoginUserInfoBean loginUserInfoBean) {
        if (loginUserInfoBean!=null && loginUserInfoBean.getData()!=null){
            binding.tvPriceMsg.setText(loginUserInfoBean.getData().getChargeStandard().getChat()+"金币/条");
            binding.tvPriceVoice.setText(loginUserInfoBean.getData().getChargeStandard().getVoiceCall()+"金币/条");
            binding.tvPriceVideo.setText(loginUserInfoBean.getData().getChargeStandard().getVideoCall()+"金币/条");
        }
    }
}
