/*
 * Drives phone-number login by SMS code. Tapping send first asks the presenter whether the number
 * is registered; checkPhoneResponse stores that answer in isRegister and then requests a code
 * while a 60-second countdown runs on the send button. Tapping login checks the phone, the code
 * and, for numbers not reported as registered, the password, then builds a login body from the
 * stored send-code response. The public Response methods take the results: a banned account gets a
 * blocking dialog, and otherwise pending agreements are shown. The chat login starts once no
 * agreements remain, and its success opens the info form, teenager mode or the main screen.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentPhoneLoginBinding;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBodyBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.dialog.RigisterTipDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.login.presenter.LoginPhonePresenter;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModeActivity;
import com.dorreno.bwyysc.yysc.utils.CountDownTimerUtils2;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.PhoneFormatCheckUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fragment is its own click listener for the send and login buttons and its own text watcher
 * for the code field.
 */
public class LoginPhoneFragment extends BaseFragment<LoginPhonePresenter> implements View.OnClickListener, TextWatcher {

    /**
     * Assigned in onCreateView; every handler reads its views through it, so none may run before
     * the view is created.
     */
    public FragmentPhoneLoginBinding binding;


    public static final Logger log = LoggerFactory.getLogger(LoginPhoneFragment.class);

    public static LoginPhoneFragment instance = null;

    /**
     * Set only when a send-code reply has code 200; while it is empty afterTextChanged keeps line3
     * hidden.
     */
    public String msg_id = null;

    /**
     * Holds the registration flag from the last checkPhoneResponse; when true the password may be
     * empty and line3 stays hidden.
     */
    public boolean isRegister = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPhoneLoginBinding.inflate(inflater, container, false);

        binding.numberSendCode.setOnClickListener(this);
        binding.numberLoginBtn.setOnClickListener(this);
        // Watching the code field lets afterTextChanged show or hide line3 as characters are
        // typed.
        binding.numberInputCode.addTextChangedListener(this);

        return binding.getRoot();

    }

    @Override
    public LoginPhonePresenter getmPresenterInstance() {
        return new LoginPhonePresenter();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.number_send_code://发送验证码
               // Send does not request a code here: the check result arrives in
               // checkPhoneResponse, which then calls getSendCode.
               mPresenter.checkPhone(binding.numberInputNumber.getText().toString().trim());
               break;
            case R.id.number_login_btn://登录
                // The emulator check runs before anything else, then the host's isCheck gate; if
                // that gate fails YoYoPlay is called and the tap ends. The cast requires the host
                // to be LoginActivity.
                if (EmulatorDetectUtil.isEmulatorFromAll(getContext())) {
                    ToastUtil.showShort(getContext(), "不能在模拟器上使用！");
                    return;
                } else {
                    if (!((LoginActivity) getActivity()).isCheck()) {
                        ((LoginActivity) getActivity()).YoYoPlay();
                        return;
                    }
                }
                // Kept in fields, not locals, so both click paths and getSendCode share the same
                // values.
                phoneStr = binding.numberInputNumber.getText().toString().trim();//手机号
                codeStr = binding.numberInputCode.getText().toString().trim();//验证码
                String pwdStr = binding.pwdLoginInputPwd.getText().toString().trim();//密码

                // Checks run in order: empty phone, malformed phone, empty code. The first failure
                // shows a toast and returns.
                if (TextUtils.isEmpty(phoneStr)) {
                    I_Toast(getString(R.string.enter_not_empty));
                    return;
                } else if (!PhoneFormatCheckUtils.isPhoneLegal(phoneStr)) {
                    I_Toast(getString(R.string.please_enter_true_phone_number));
                    return;
                } else if (TextUtils.isEmpty(codeStr)) {
                    I_Toast(getString(R.string.enter_not_empty));
                    return;
                }


                else {
                    // sendSmsCodeBean is the last reply stored by sendCodeResponse, assigned
                    // whatever its code, so this only needs a reply carrying a msg id.
                    if (sendSmsCodeBean == null || sendSmsCodeBean.getData().getMsgId() == null) {
                        I_Toast(getString(R.string.please_send_code_new));
                    } else if (TextUtils.isEmpty(pwdStr) && !isRegister) {
                        I_Toast(getString(R.string.pwd_not_empty));
                    } else {
                        // When isFastClick2 returns false the tap does nothing, with no toast.
                        if (HelperUtils.isFastClick2()) {
                            // These names match what is read later: getMemberUser in
                            // numberLoginResponse and getTeenage in loginIM.
                            ArrayList<String> includeList = new ArrayList<>();
                            includeList.add("memberUser");
                            includeList.add("teenage");
                            // Channel, msg id and log id all come from the stored send-code reply,
                            // so they belong to the code that was last requested.
                            SmsLoginBodyBean smsLoginBodyBean = new SmsLoginBodyBean(phoneStr, codeStr,
                                    sendSmsCodeBean.getData().getChannel(),pwdStr, CommonConstant.jpushAppKey, sendSmsCodeBean.getData().getMsgId(),
                                    Integer.valueOf(sendSmsCodeBean.getData().getLogId()),includeList);
                            mPresenter.registerNum(smsLoginBodyBean);
                        }
                    }
                }
                break;
        }
    }

    public String phoneStr;//手机号
    public String codeStr;//验证码

    //判断是否已注册
    public  void checkPhoneResponse(BaseBean2 baseBean2){
        // A true flag marks the number as registered; in both cases the code request follows at
        // once.
        if (baseBean2.isData()){
            isRegister = true;
        }else {
            isRegister = false;
        }
        getSendCode();

    }
    /**
     * 提示
     */
    private void I_Toast(String str) {
        ToastUtil.showShort(getContext(), str);
    }

    public SendSmsCodeBean sendSmsCodeBean;
    public void sendCodeResponse(SendSmsCodeBean bean) {
        // Stored before the code is checked, so the login button sees a failed reply as well.
        sendSmsCodeBean = bean;
        if (bean.getCode() == 200) {
            msg_id = bean.getData().getMsgId();
            I_Toast(getString(R.string.send_code_success));
        } else {
            // On failure the toast text is the reply's msg id field.
            Toast.makeText(getContext(), "" + bean.getData().getMsgId(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Logs in to the chat server with the member's account and token; the branches below choose
     * where the user goes next.
     */
    private void loginIM(String yunxinaccount, String yunxintoken, MemberUserBean bodyItem) {
        //尝试登录聊天服务器
        log.error("yunxinAccount:" + yunxinaccount);
        DemoHelper.getInstance().loginIM(requireContext(), yunxinaccount, yunxintoken, new FetchCallback<Void>() {
            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
                // On failure the loading dialog closes and the user stays on this screen.
                log.error("登录失败i:" + errorCode + "ss:" + errorMsg);
                dialogCancel();
                ToastX.showShortToast("登录聊天服务器失败，请尝试重置密码后再登录", errorMsg);

            }

            @Override
            public void onSuccess(@Nullable Void data) {
                log.error("登录成功");
                // A value of -1 stores the incomplete flag and the user id and opens
                // ImproveInfoActivity with an empty inviteCode. This path skips setUserPre and
                // leaves the host activity open.
                if(bodyItem.getSignUpCompleted()==-1){
                    dialogCancel();
                    //如果未完善信息，先填写信息
                    SharedUtil.putBoolean("is-complete-userinfo",false);
                    SharedUtil.setUserId(bodyItem.getId()+"");
                    DemoHelper.getInstance().initCall(requireContext());
                    DemoHelper.getInstance().kickOffline();
                    Intent intent = new Intent(getActivity(), ImproveInfoActivity.class);
                    intent.putExtra("inviteCode","");
                    startActivity(intent);
                    return;
                }
                dialogCancel();
                //重新初始化呼叫服务器
                SharedUtil.putBoolean("is-complete-userinfo",true);
                DemoHelper.getInstance().initCall(requireContext());
                DemoHelper.getInstance().kickOffline();
                dialogCancel();
                SharedUtil.setUserPre(yunxinaccount,bodyItem);
                if (bodyItem.getTeenage()) {
                    Intent intent = new Intent(requireActivity(), TeenagerModeActivity.class);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("page",0);
                    bundle.putBoolean("normal", true);
                    // MainActivity2 is started by name through the router with page 0, normal true
                    // and FLAG_ACTIVITY_CLEAR_TOP.
                    ActivityRouter.startActivity(getActivity(), "MainActivity2", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // Closes the login host after either branch, so back does not return to login.
                getActivity().finish();

            }
        });

    }

    public void numberLoginResponse(SmsLoginBean bean) {
            // Status 2 shows the ban dialog with id, nickname and reason. Any other status stores
            // the login through afterLogin and then asks for pending agreements.
            if (bean.getData().getMemberUser().getStatus() == 2) {
                dialogCancel();
                accountDialogShow("ID："+bean.getData().getMemberUser().getId()+"\n"+"昵称："+bean.getData().getMemberUser().getNickname()+"\n封禁原因"+bean.getData().getMemberUser().getBannedReason());
            } else {
                //设置存储的参数
                SharedUtil.afterLogin(bean);
                mPresenter.getAgreementList(bean);
            }

    }

    public void closeAccountResponse(String data){
        // Shows the given text in the same blocking dialog used for bans.
        accountDialogShow(data);
    }

    public void reponseError(String data){
        if (!TextUtils.isEmpty(data)){
            // The application context does not depend on the fragment still being attached. Empty
            // messages are dropped.
            ToastUtil.showShort(MyApplication.getApplication(), data);
        }
    }

    //封禁提示
    public AccountCloseDialog accountCloseDialog;
    public void accountDialogShow(String tip) {
        // Each call builds a new dialog and replaces the field, so accountDialogCancel closes only
        // the latest one.
        accountCloseDialog = new AccountCloseDialog(getContext(), tip);
        accountCloseDialog.setCanceledOnTouchOutside(false);
        accountCloseDialog.setDialogListener(new AccountCloseDialog.OnClickListener() {

            @Override
            public void onCloseKnow(int type) {
                accountDialogCancel();
            }

            @Override
            public void onCloseChat() {
                // Opens customer service with type "ban" and then closes the dialog.
                Intent intent = new Intent(getActivity(), ClientServiceNormalActivity.class);
                intent.putExtra("type", "ban");
                startActivity(intent);
                accountDialogCancel();
            }
        });
        accountCloseDialog.setCancelable(false); //设置为false点击空白处和返回键不能消失(这个窗口强制查看)
        accountCloseDialog.show();
    }
    public void accountDialogCancel() {
        // Must follow accountDialogShow; before that the field is null and this throws.
        accountCloseDialog.dismiss();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // line3 shows only when a code was sent, the number is not registered and the trimmed code
        // is exactly 6 characters. For example, with a 200 reply and isRegister false, "123456"
        // shows it and "12345" hides it.
        if (TextUtils.isEmpty(msg_id) || TextUtils.isEmpty(s.toString().trim()) || isRegister) {
            binding.line3.setVisibility(View.GONE);
        } else {
            if (s.toString().trim().length() == 6) {
                binding.line3.setVisibility(View.VISIBLE);
            } else {
                binding.line3.setVisibility(View.GONE);
            }
        }
    }



    //发送验证码
    private void getSendCode() {
        phoneStr = binding.numberInputNumber.getText().toString().trim();//手机号
        // The gate is checked again because checkPhoneResponse reaches this method without passing
        // through onClick.
        if (!((LoginActivity) getActivity()).isCheck()) {
            ((LoginActivity) getActivity()).YoYoPlay();
            return;
        }
        if (!TextUtils.isEmpty(phoneStr)) {
            // The fast-click check comes before the format check, so a rejected tap gets no toast.
            if (HelperUtils.isFastClick2()) {
                if (PhoneFormatCheckUtils.isPhoneLegal(phoneStr)) {
                    // 60000 ms with 1000 ms ticks gives 60 ticks. The countdown starts before the
                    // request is sent and runs whatever the reply.
                    CountDownTimerUtils2 mCountDownTimerUtils2 = new CountDownTimerUtils2(binding.numberSendCode, getContext(), 60000L, 1000L);
                    mCountDownTimerUtils2.start();
                    mPresenter.sendCode(phoneStr);
                } else {
                    I_Toast(getString(R.string.please_enter_true_phone_number));
                }
            }
        } else {
            I_Toast(getString(R.string.enter_not_empty));
        }
    }

    public void getAgreementListResponse(AgreementPendingBean bean,SmsLoginBean smsLoginBean){
        // With at least one agreement, one dialog per item is shown at the same time and the
        // counter is set to the count. The type each dialog reports is sent to setAgreementID.
        if (bean!=null&&!bean.getData().isEmpty()&&bean.getData().size()>0){
            pendingAgreements = bean.getData().size();
            for (int i = 0; i < bean.getData().size(); i++) {
                rigisterTipDialogShow(bean.getData().get(i).getId(),bean.getData().get(i).getContent(),bean.getData().get(i).getTitle(), new RigisterTipDialog.OnClickListener(){

                    @Override
                    public void onCloseKnow(int type) {
                        mPresenter.setAgreementID(type,smsLoginBean);
                    }
                });
            }
        }else {
            // No agreements are pending: afterLogin already ran in numberLoginResponse, so the
            // chat login and the channel config request start straight away.
            MemberUserBean bodyItem = smsLoginBean.getData().getMemberUser();
            loginIM(bodyItem.getYunXinAccount(),bodyItem.getYunXinToken(),bodyItem);
            mPresenter.getChannelConfig();
        }
    }

    public RigisterTipDialog rigisterTipDialog;

    /**
     * Number of agreement dialogs still waiting for a confirmed acceptance; set in
     * getAgreementListResponse and counted down in setAgreementIDResponse.
     */
    private int pendingAgreements;



    public void rigisterTipDialogShow(int agreementId, String tip,String title,RigisterTipDialog.OnClickListener onClickListener) {
        // The field keeps only the last dialog shown, so rigisterTipDialogCancel closes only that
        // one when several are open.
        rigisterTipDialog = new RigisterTipDialog(requireContext(),agreementId, tip, title,onClickListener);
        rigisterTipDialog.setCanceledOnTouchOutside(false);
        rigisterTipDialog.setCancelable(false); //设置为false点击空白处和返回键不能消失(这个窗口强制查看)
        rigisterTipDialog.show();
    }

    public void rigisterTipDialogCancel() {
        if (rigisterTipDialog!=null){
            rigisterTipDialog.dismiss();
        }
    }

    public void setAgreementIDResponse(BaseBean2 baseBean2,SmsLoginBean loginBean){
        // When the acceptance is not confirmed, nothing happens: no chat login and no navigation.
        // The chat login starts only once every pending agreement has been accepted.
        if (baseBean2.isData() && --pendingAgreements <= 0){
            // Runs afterLogin again with the same bean that numberLoginResponse already stored.
            SharedUtil.afterLogin(loginBean);
            MemberUserBean bodyItem = loginBean.getData().getMemberUser();
            loginIM(bodyItem.getYunXinAccount(),bodyItem.getYunXinToken(),bodyItem);
            mPresenter.getChannelConfig();
        }
    }

}
