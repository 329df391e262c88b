/*
 * Shows the account's certification status and sends the user to real-name verification. On every
 * onResume the screen asks the presenter for the logged-in user. getLoginUserResponse keeps the
 * reply in mInfoBean and maps its zhenRen and shiMing codes to a label or a check image. The card
 * row's click reads mInfoBean, so it does nothing until a reply with data has arrived.
 */
package com.dorreno.bwyysc.yysc.profile.view.certify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityAuthenticationCenterNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.profile.presenter.AuthenticationCenterNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

public class AuthenticationCenterNormalActivity extends BaseNormalActivity<AuthenticationCenterNormalPresenter> {

    public ActivityAuthenticationCenterNormalBinding binding;
    public String access_token;
    public LoginUserInfoBean mInfoBean;


    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, AuthenticationCenterNormalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View getLayoutID() {
        binding = ActivityAuthenticationCenterNormalBinding.inflate(getLayoutInflater());
        binding.authTop.icBack.setOnClickListener(this);
        binding.rlAuthCard.setOnClickListener(this);
        binding.rlAuthPeople.setOnClickListener(this);
        binding.rlPhoneNum.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.authTop.tvOneTitle.setText("认证中心");
        // Read once, when data is first set up.
        access_token = SharedUtil.getAccessToken();
    }

    @Override
    public AuthenticationCenterNormalPresenter getmPresenterInstance() {
        return new AuthenticationCenterNormalPresenter();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from RealNameAuthNormalActivity fetches the user
        // again and refreshes the labels.
        mPresenter.getLoginUser(null);
    }

    @Override
    public void reponseError(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtil.showShort(MyApplication.getApplication(), msg);
    }


    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.rl_auth_card) {
            // Null until the first reply with data, so taps before then are ignored.
            if (mInfoBean == null || mInfoBean.getData() == null) {
                return;
            }
            // Only a shiMing value other than 1 opens the real-name screen; once verified, the tap
            // does nothing.
            if (mInfoBean.getData().getShiMing() != 1) {
                Intent intent = new Intent(this, RealNameAuthNormalActivity.class);
                startActivity(intent);
            }
        }
    }

    public void getLoginUserResponse(LoginUserInfoBean bean) {
        // The reply is stored before the null check, so a reply without data makes later card taps
        // return early.
        mInfoBean = bean;

        if (bean.getData() == null) return;

        int zhenRen = bean.getData().getZhenRen();
        // The codes map as follows: -1 shows the go-certify label, 0 shows the under-review label,
        // and 1 hides the label and shows the check image. Any other value leaves the views as
        // they were.
        if (zhenRen == -1) {
            binding.tvAuthPeople.setText("去认证");
        } else if (zhenRen == 0) {
            binding.tvAuthPeople.setText("审核中");
        } else if (zhenRen == 1) {
            binding.tvAuthPeople.setVisibility(View.INVISIBLE);
            binding.imgAuthSure.setVisibility(View.VISIBLE);
        }

        // shiMing uses the same three codes as zhenRen, with 1 also swapping the label for the
        // check image.
        if (mInfoBean.getData().getShiMing() == 1) {
            binding.tvAuthCard.setVisibility(View.INVISIBLE);
            binding.imgAuthCardSure.setVisibility(View.VISIBLE);
        } else if (mInfoBean.getData().getShiMing() == -1) {
            binding.tvAuthCard.setText("去认证");
        } else if (mInfoBean.getData().getShiMing() == 0) {
            binding.tvAuthCard.setText("审核中");
        }
    }
}
