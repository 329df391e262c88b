/*
 * Collects the teenager mode password and asks TeenagerModePwdPresenter to turn the mode on or
 * off, chosen by the isTeenage extra. Turning it off sends one entry through delTeenageMode. On
 * success the cached flag is cleared and the app restarts at EntranceActivity in a fresh task.
 * Turning it on takes two entries held in firstPwd and secondPwd, with confirmPwd marking which
 * step is current, and only a matching pair is sent through openTeenageMode. The next button's
 * look follows the input through the field's index listener, and a rich text line links to
 * customer service.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityTeenagerModePwdBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.TeenageModeBean;
import com.dorreno.bwyysc.yysc.login.view.EntranceActivity;
import com.dorreno.bwyysc.yysc.profile.presenter.TeenagerModePwdPresenter;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeenagerModePwdActivity extends BaseNormalActivity<TeenagerModePwdPresenter> {

    public ActivityTeenagerModePwdBinding binding;
    public static final Logger log = LoggerFactory.getLogger(TeenagerModePwdActivity.class);

    /**
     * Stays false while the first password is entered. Once it is true, every later entry on the
     * turn-on path is taken as the confirmation.
     */
    public boolean confirmPwd = false;
    public String firstPwd = "";
    public String secondPwd = "";

    public boolean isTeenage = false;

    @Override
    public View getLayoutID() {
        binding = ActivityTeenagerModePwdBinding.inflate(getLayoutInflater());

        // Read here rather than in initData, so the flag is already set when initData branches on
        // it.
        isTeenage = getIntent().getBooleanExtra("isTeenage", false);

        return binding.getRoot();
    }

    @Override
    public void initData() {

        setRichText();

        if (isTeenage) {
            binding.title.tvOneTitle.setText("关闭青少年模式");
            binding.tvSetPwd.setText("请输入密码");
            binding.tvNext.setText("确定");
            binding.tvNext.setBackgroundResource(R.drawable.bg_next_cancel);
            binding.tvNext.setTextColor(getResources().getColor(R.color.color_next_cancle, null));

            // The customer service link is shown only on the turn-off path, where an existing
            // password must be entered.
            binding.tvContactService.setVisibility(View.VISIBLE);
        } else {
            binding.title.tvOneTitle.setText("开启青少年模式");
            binding.tvSetPwd.setText("请设置密码");
            binding.tvNext.setText("下一步");
            binding.tvNext.setBackgroundResource(R.drawable.bg_next_cancel);
            binding.tvNext.setTextColor(getResources().getColor(R.color.color_next_cancle, null));

            binding.tvContactService.setVisibility(View.GONE);
        }

        // The user ID line is hidden when no ID is stored.
        if (!TextUtils.isEmpty(SharedUtil.getUserId())) {
            binding.tvPersonId.setText(getResources().getString(R.string.app_name_ID) + SharedUtil.getUserId());
        } else {
            binding.tvPersonId.setVisibility(View.GONE);
        }

        binding.title.icBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);

        binding.etPwd.setmTextIndexChangeListener((s, start) -> {
            // When the reported index reaches 4 the button takes the active style. Any other value
            // brings back the inactive style.
            if (start == 4) {
                binding.tvNext.setBackgroundResource(R.drawable.bg_bt_charge);
                binding.tvNext.setTextColor(getResources().getColor(R.color.white, null));
            } else {
                binding.tvNext.setBackgroundResource(R.drawable.bg_next_cancel);
                binding.tvNext.setTextColor(getResources().getColor(R.color.color_next_cancle, null));
            }
        });
    }

    @Override
    public TeenagerModePwdPresenter getmPresenterInstance() {
        return new TeenagerModePwdPresenter();
    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
    }

    @Override
    public void myToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void onClick(View v) {
        int vID = v.getId();
        if (vID == R.id.ic_back) {
            finish();
        } else if (vID == R.id.tv_next) {
            log.error("点击 tv_next");
            if (isTeenage) {
                // 关闭青少年模式
                mPresenter.delTeenageMode(binding.etPwd.getText().toString());
            } else {
                // 开启青少年模式
                if (!confirmPwd) {
                    // First entry: the text is kept, the field is cleared and the prompt changes
                    // to confirmation. The button goes back to its inactive look to match the
                    // empty field.
                    firstPwd = binding.etPwd.getText().toString();
                    confirmPwd = true;
                    binding.etPwd.setText("");

                    binding.tvNext.setBackgroundResource(R.drawable.bg_next_cancel);
                    binding.tvNext.setTextColor(getResources().getColor(R.color.color_next_cancle, null));
                    binding.tvSetPwd.setText("请确认密码");
                } else {
                    secondPwd = binding.etPwd.getText().toString();
                    // On a mismatch only the confirmation is cleared. firstPwd and confirmPwd are
                    // kept, so the retry is checked against the same first entry.
                    if (!firstPwd.equals(secondPwd)) {
                        myToast("输入的密码不一致，请重新输入");

                        binding.etPwd.setText("");
                        binding.tvNext.setBackgroundResource(R.drawable.bg_next_cancel);
                        binding.tvNext.setTextColor(getResources().getColor(R.color.color_next_cancle, null));
                    } else {
                        // Both entries are equal at this point, so secondPwd holds the chosen
                        // password.
                        TeenageModeBean teenageModeBean = new TeenageModeBean(secondPwd);
                        mPresenter.openTeenageMode(teenageModeBean);
                    }
                }
            }
        }
    }

    public void openTeenageModeResponse(BaseBean3 response) {
        myToast("青少年模式已开启");
        // A new TeenagerModeActivity is started, and it loads the now-on state in its onResume.
        startActivity(new Intent(this, TeenagerModeActivity.class));
        finish();
    }

    private void setRichText() {
        SpannableString spannableString = new SpannableString("忘记密码？联系客服");

        ClickableSpan clickableSpan8 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                log.error("点击联系客服");
                Intent intent = new Intent(TeenagerModePwdActivity.this, ClientServiceNormalActivity.class);
                intent.putExtra("type", "other");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in this red with no underline, replacing the default link style.
                ds.setColor(Color.parseColor("#FE546F"));     //设置文本颜色
                ds.setUnderlineText(false);
            }
        };
        // Indices 5 to 9, end exclusive, cover the last four characters "联系客服" after the
        // five-character "忘记密码？", so only that part can be clicked.
        spannableString.setSpan(clickableSpan8, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.tvContactService.setMovementMethod(LinkMovementMethod.getInstance()); //使生效
        binding.tvContactService.setText(spannableString);
    }

    public void delTeenageModeResponse(BaseBean response) {
        SharedUtil.setIsTeenage(false);
        Intent intent = new Intent(getApplicationContext(), EntranceActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task before EntranceActivity
        // starts, so no teenager mode screen is left to go back to.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void destroy() {

    }
}
