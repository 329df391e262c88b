package com.dorreno.bwyysc.yysc.login.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityJoinYueMianNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.channel.ChannelActivity;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.dialog.RigisterTipDialog;
import com.dorreno.bwyysc.yysc.login.presenter.JoinYueMianPresenter;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.DefaultSelectedUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.snail.antifake.jni.EmulatorDetectUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry screen before login: the agreement box must be selected before moving on to LoginActivity,
 * and an "ext" extra makes it open with an account-ban dialog.
 */
@ChannelActivity(key = "JoinYueMianActivity")
public class JoinYueMianActivity extends BaseActivity<JoinYueMianPresenter>{

    public static  final Logger log= LoggerFactory.getLogger(JoinYueMianActivity.class);
    public ActivityJoinYueMianNormalBinding binding;
    public RigisterTipDialog rigisterTipDialog;
    public boolean otherFlag=false;
    @Override
    public View getLayoutID() {
        binding=ActivityJoinYueMianNormalBinding.inflate(getLayoutInflater());
        binding.joinBtn.setOnClickListener(this);
        binding.rlCheckClick.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        setRichText();
        if (DefaultSelectedUtils.isDefaultCheck(getApplicationContext())){
            binding.joinCheck.setSelected(true);
        }
        // "ext" is JSON with string keys content, title, userId and ext. That inner ext is itself
        // a JSON string holding nickname.
        String ext = getIntent().getStringExtra("ext");
        if (!TextUtils.isEmpty(ext)){
            //是否以往异地登录或者账号封禁的?
            try {
                JSONObject jsonObject = new JSONObject(ext);
                String tvName = jsonObject.getString("content");
                String title = jsonObject.getString("title");
                String ext1 = jsonObject.getString("ext");
                // The nested "ext" value is a string, so it is parsed a second time rather than
                // read with getJSONObject.
                JSONObject extJson = new JSONObject(ext1);
                String nickName = extJson.getString("nickname");
                String userId = jsonObject.getString("userId");
                //弹窗去显示用户账号被封禁
                accountDialogShow("ID:"+userId+"\n"+"昵称："+nickName+"\n"+"封禁原因："+tvName, title, new AccountCloseDialog.OnClickListener() {
                    @Override
                    public void onCloseKnow(int closeFlag) {
                        //关闭这个弹出窗
                        accountDialogCancel();
                    }

                    @Override
                    public void onCloseChat() {

                    }
                }, false);
            } catch (JSONException e) {
                // Any missing key or malformed JSON is rethrown unchecked, so initData does not
                // complete.
                throw new RuntimeException(e);
            }
        }
    }
    private void setRichText() {
        SpannableString spannableString = new SpannableString(getString(R.string.page_join_agree_3_with_name));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.user_agreement_html));
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link style first, so the color and no-underline set
                // next take precedence.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_rich_text_color));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.privacy_policy_html));
                intent.putExtra("title", "用户隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_rich_text_color));
                ds.setUnderlineText(false);
            }
        };

        // The offsets must match where the two link names sit in page_join_agree_3_with_name.
        // Character 12 is the gap between them and stays unclickable. Changing the string text
        // means updating 6..12 and 13..19, and an end past the string length makes setSpan throw.
        spannableString.setSpan(clickableSpan1, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpans.
        binding.joinPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.joinPrivacy.setText(spannableString);
    }
    @Override
    public JoinYueMianPresenter getmPresenterInstance() {
        return new JoinYueMianPresenter();
    }

    @Override
    public void destroy() {
        otherFlag=true;
    }


    public void jiLoginResponse(SmsLoginBean response) {

    }

    @Override
    public void reponseError(String msg) {
        // Posts to the UI thread so callers on any thread can report errors.
        runOnUiThread(()->{
            ToastUtil.showShort(getApplicationContext(),msg);
        });
    }

    public void getAgreementListResponse(AgreementPendingBean agreementList, SmsLoginBean loginBean) {

    }

    public void setAgreementIDResponse(BaseBean2 data, SmsLoginBean loginBean) {

    }

    public void I_Toast(String s) {
        ToastUtil.showShort(getApplicationContext(),s);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.join_btn:
                // The emulator check runs before the agreement check, so on an emulator the button
                // never proceeds, whatever the box state.
                if (EmulatorDetectUtil.isEmulatorFromAll(getApplicationContext())) {
                    ToastUtil.showShort(getApplicationContext(),"不能在模拟器上使用！");
                    return;
                }
                if (!binding.joinCheck.isSelected()) {
                    I_Toast(getString(R.string.please_read_and_agree_irst));
                    YoYo.with(Techniques.Shake).duration(700).repeat(1).playOn(binding.llLoginTips);
                } else {
                    startLogin();
                }
                break;

            case R.id.rl_check_click:
                // The agreement state lives in the view's selected flag. The whole row toggles it,
                // not just the box.
                binding.joinCheck.setSelected(!binding.joinCheck.isSelected());
                break;
        }
    }

    //下一步去登陆
    public void startLogin(){
        log.error("joinyuemian startLogin ");
        startActivity(LoginActivity.class);
        // Finishing here means backing out of LoginActivity does not return to this screen.
        finish();
    }

    //退出app
    @Override
    public void onBackPressed() {

        // 遍历并关闭所有已开启的 Activity
        for (Activity activity : MyApplication.getApplication().getActivityList()) {
            activity.finish();
        }
        // Finish the current activity
        finish();
        finishAffinity();
        super.onBackPressed();
    }

    public void rigisterTipDialogShow(int style, String info, String tvName, RigisterTipDialog.OnClickListener listener) {
        rigisterTipDialog = new RigisterTipDialog(this, style, info, tvName, listener);
        // Neither an outside tap nor back closes the dialog. Only its listener or
        // rigisterTipDialogCancel does.
        rigisterTipDialog.setCanceledOnTouchOutside(false);
        rigisterTipDialog.setCancelable(false);
        rigisterTipDialog.show();
    }
    public void rigisterTipDialogCancel() {
        // Calling this before any dialog was shown does nothing.
        if (null != rigisterTipDialog) {
            rigisterTipDialog.dismiss();
        }
    }
}
