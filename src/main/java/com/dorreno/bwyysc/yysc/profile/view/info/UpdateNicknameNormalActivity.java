/*
 * Edits the user's nickname and always ends by finishing with result code 4, putting a "nickname"
 * extra. initData sets the title, the two title-bar button listeners and a live length counter. On
 * confirm, the trimmed input is validated, and only a valid name is sent to the presenter in a new
 * bean. The success callback returns the entered name. The return button and the back key return
 * an empty string, which the caller can treat as "unchanged".
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityUpdateNicknameNormalBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.profile.presenter.UpdateUserInfoPresenter;
import com.dorreno.bwyysc.yysc.utils.EnhancedNameValidator;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设置昵称
 */
public class UpdateNicknameNormalActivity extends BaseNormalActivity<UpdateUserInfoPresenter> implements UpdateUserInfoPresenter.View {
    public ActivityUpdateNicknameNormalBinding binding;
    public final static Logger log = LoggerFactory.getLogger(UpdateNicknameNormalActivity.class);
    public MemberUserBean memberUserBean = new MemberUserBean();
    /**
     * Holds the submitted name between the confirm click and updateUserInfoResponse, which returns
     * it to the caller.
     */
    public String nameStr;

    @Override
    public View getLayoutID() {
        binding = ActivityUpdateNicknameNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        memberUserBean = (MemberUserBean) getIntent().getSerializableExtra("memberUserBean");
        binding.updateNicknameTop.titleBtnTitle.setText("修改昵称");
        //提交
        binding.updateNicknameTop.titleBtnComplete.setOnClickListener(this);
        binding.updateNicknameTop.titleBtnReturn.setOnClickListener(this);
        binding.etUpdateNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw, untrimmed text, so "ab " shows "3/10". The 10 is only displayed;
                // no length limit is enforced here.
                binding.tvNameNumber.setText(s.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public UpdateUserInfoPresenter getmPresenterInstance() {
        return new UpdateUserInfoPresenter();
    }

    @Override
    public void reponseError(@NonNull String s) {
        ToastUtil.showShort(getApplicationContext(), s);
    }

    /**
     * Handles only the two title-bar buttons registered in initData; other ids fall through with
     * no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_return:
                Intent intent = new Intent();
                intent.putExtra("nickname", "");
                setResult(4, intent);
                finish();
                break;
            case R.id.title_btn_complete:
                // Trimming means leading and trailing spaces are neither validated nor sent.
                nameStr = binding.etUpdateNameInput.getText().toString().trim();
                EnhancedNameValidator.ValidationResult result = EnhancedNameValidator.validateChineseName2(nameStr);
                // On failure the validator's own message is shown and no request is made.
                if (!result.isValid()) {
                    myToast(result.getMessage());
                    return;
                }
                // A new bean is used so the update carries the nickname and no other fields.
                MemberUserBean bean = new MemberUserBean();
                bean.setNickname(nameStr);
                mPresenter.updateUserInfo(bean);
                break;
        }
    }

    @Override
    public void updateUserInfoResponse(@NonNull BaseBean2 baseBean2) {
        // The name is returned right away, although the message shown says it is still pending
        // approval.
        myToast("设置成功.等待审核中");
        Intent intent = new Intent();
        intent.putExtra("nickname", nameStr);
        setResult(4, intent);
        finish();
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Matches the return button: an empty nickname with result code 4.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("nickname", "");
            setResult(4, intent);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

}
