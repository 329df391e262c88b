/*
 * Screen for editing the user's WeChat ID, opened for a result by another activity and answering
 * with either RESULT_CANCELED or RESULT_OK plus the entered text. initData wires the title bar
 * buttons to onClick and reads the access token from SharedUtil. The complete button stores the
 * trimmed input in nameStr. updateUserInfoResponse, the UpdateUserInfoPresenter.View callback,
 * hands that stored value back under KEY_WECHAT_NUM. The return button and the hardware back key
 * both cancel and close the screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdateWechatNumNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdateUserInfoPresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateWechatNumNormalActivity extends BaseNormalActivity<UpdateUserInfoPresenter> implements UpdateUserInfoPresenter.View {

    public static final Logger log = LoggerFactory.getLogger(UpdateWechatNumNormalActivity.class);

    public ActivityUpdateWechatNumNormalBinding binding;     //view binding
    public String access_token;
    public String nameStr;


    public static final String KEY_WECHAT_NUM = "wechat";

    /**
     * The caller gets the result in its onActivityResult under requestCode; RESULT_OK carries the
     * text under KEY_WECHAT_NUM.
     */
    public static void startForResult(@NonNull Activity activity, int requestCode) {
        Intent intent = new Intent(activity, UpdateWechatNumNormalActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void destroy() {

    }

    @Override
    public View getLayoutID() {
        binding = ActivityUpdateWechatNumNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.updateNicknameTop.titleBtnTitle.setText("修改微信号");
        binding.updateNicknameTop.titleBtnComplete.setOnClickListener(this);
        binding.updateNicknameTop.titleBtnReturn.setOnClickListener(this);
        //获取access token
        access_token = SharedUtil.getAccessToken();
    }

    @Override
    public UpdateUserInfoPresenter getmPresenterInstance() {
        return new UpdateUserInfoPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_complete:    //点击完成
                // This only reads and trims the input, and the stored value is what
                // updateUserInfoResponse later returns, so an input of "  abc " comes back as
                // "abc".
                nameStr = binding.etUpdateNameInput.getText().toString().trim();
                break;
            case R.id.title_btn_return:  //点击返回
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void reponseError(@androidx.annotation.NonNull String str) {
    }

    @Override
    public void updateUserInfoResponse(BaseBean2 bean) {
        Intent intent = new Intent();
        intent.putExtra(KEY_WECHAT_NUM, nameStr);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // This reacts on key release. The result is set before finish so the caller sees
        // RESULT_CANCELED, and the event still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }
}
