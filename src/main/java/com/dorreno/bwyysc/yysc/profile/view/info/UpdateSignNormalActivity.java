/*
 * Edits the user's text signature and returns the outcome to the caller with result code 3. A live
 * label shows the typed length out of 36. The complete button requires at least 5 trimmed
 * characters, disables itself and sends a MemberUserBean holding only the text signature to the
 * presenter. On success the submitted text comes back in the "sign" extra; the return button or
 * back key sends an empty "sign".
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdateSignNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdateSignNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

public class UpdateSignNormalActivity extends BaseNormalActivity<UpdateSignNormalPresenter> {
    public ActivityUpdateSignNormalBinding binding;

    public String access_token;
    /**
     * Set when the complete button is pressed and read by updateUserInfoResponse to return the
     * submitted text.
     */
    public String signStr;

    public MemberUserBean memberUserBean;

    @Override
    public View getLayoutID() {
        binding = ActivityUpdateSignNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        memberUserBean = (MemberUserBean) getIntent().getSerializableExtra("memberUserBean");

        binding.updateNicknameTop.titleBtnTitle.setText("个性签名");
        binding.updateNicknameTop.titleBtnComplete.setOnClickListener(this);
        binding.updateNicknameTop.titleBtnReturn.setOnClickListener(this);
        access_token = SharedUtil.getAccessToken();

        binding.etUpdateSignInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label counts raw characters including spaces and only displays the count,
                // while validation trims first: "  abc  " shows 7/36 but fails the 5-character
                // check.
                binding.tvSignNumber.setText(s.length() + "/36");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public UpdateSignNormalPresenter getmPresenterInstance() {
        return new UpdateSignNormalPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reponseError(String msg) {
        // The complete button, disabled during submission, is re-enabled so the user can retry; an
        // empty message shows no toast.
        binding.updateNicknameTop.titleBtnComplete.setEnabled(true);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_complete:
                signStr = binding.etUpdateSignInput.getText().toString().trim();
                // Length counts UTF-16 chars: "你好世界" (4) is rejected and "你好世界呀" (5) is accepted.
                if (TextUtils.isEmpty(signStr) || signStr.length() < 5) {
                    ToastUtil.showShort(mContext, "请输入5个字以上的个性签名！");
                    return;
                }
                // Disabling the button blocks repeat submissions until a success or error response
                // arrives.
                binding.updateNicknameTop.titleBtnComplete.setEnabled(false);
                MemberUserBean memberUserBean = new MemberUserBean();
                memberUserBean.setTextSignature(signStr);
                mPresenter.updateUserInfo(memberUserBean);
                break;
            case R.id.title_btn_return:
                // An empty "sign" tells the caller that nothing was submitted.
                Intent data = new Intent();
                data.putExtra("sign", "");
                setResult(3, data);
                finish();
                break;
        }
    }


    public void updateUserInfoResponse(BaseBean2 beanData) {
        ToastUtil.showShort(this, "上传成功，等待审核");

        Intent data = new Intent();
        data.putExtra("sign", signStr);
        setResult(3, data);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key returns code 3 with an empty "sign" before the superclass handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();
            data.putExtra("sign", "");
            setResult(3, data);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }
}
