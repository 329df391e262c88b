/*
 * Handles password login for the screen hosted by LoginActivity. The login button checks for an
 * emulator, for the agreement checkbox that LoginActivity owns and for two non-empty fields, then
 * passes a LoginBodyBean to LoginPwdPresenter. The result methods then run in order.
 * numberLoginResponse stops banned accounts at a dialog and otherwise requests the agreement list.
 * getAgreementListResponse either finishes login at once or shows one dialog per pending
 * agreement. setAgreementIDResponse counts those confirmations down. The final step logs into IM
 * through DemoHelper, whose success callback chooses profile completion, teenager mode or the main
 * screen.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentPwdLoginBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.LoginBodyBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.dialog.RigisterTipDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.login.presenter.LoginPwdPresenter;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModeActivity;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 密码登录
 */


public class LoginPwdFragment extends BaseFragment<LoginPwdPresenter> implements View.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(LoginPwdFragment.class);

    public FragmentPwdLoginBinding binding;
    /**
     * True while the password is shown as plain text. The eye icon flips it on every tap.
     */
    public boolean lockFlag = false;

    public static LoginPwdFragment instance = null;

    public boolean isLoginSuccess = false;
    /**
     * Kept in a field so that accountDialogCancel can dismiss the ban dialog from inside its own
     * listener.
     */
    public AccountCloseDialog accountCloseDialog;
    /**
     * Holds only the most recently shown agreement dialog, because each call to
     * rigisterTipDialogShow overwrites it.
     */
    public RigisterTipDialog rigisterTipDialog;

    /**
     * Set to the number of pending agreements in getAgreementListResponse. It drops by one for
     * each successful confirmation in setAgreementIDResponse, and login goes on when it reaches
     * zero or below.
     */
    private int pendingAgreementCount = 0;

    @Override
    public LoginPwdPresenter getmPresenterInstance() {
        return new LoginPwdPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching to the container. The returned root is the
        // fragment's view.
        binding = FragmentPwdLoginBinding.inflate(inflater, container, false);

        binding.pwdLoginForgetpwd.setOnClickListener(this);
        binding.pwdLoginBtn.setOnClickListener(this);
        binding.pwdLoginEyes.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_login_forgetpwd:
                // The emulator check runs before any other step. This case returns and the login
                // case breaks, and both end the click with only the toast.
                if (EmulatorDetectUtil.isEmulatorFromAll(getContext())) {
                    ToastUtil.showShort(getContext(), "不能在模拟器上使用！");
                    return;
                }
                Intent intent = new Intent(getContext(), ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.pwd_login_btn:// 登录按钮
                if (EmulatorDetectUtil.isEmulatorFromAll(getContext())) {
                    ToastUtil.showShort(getContext(), "不能在模拟器上使用！");
                    break;
                }
                // Despite its name, length holds the trimmed account number typed into the number
                // field.
                String length = binding.pwdLoginInputNumber.getText().toString().trim();
                String pwd = binding.pwdLoginInputPwd.getText().toString().trim();

                // The host must be a LoginActivity, or this cast throws. The agreement check runs
                // before the empty-field check, so an unticked box triggers the shake even when
                // both fields are empty.
                if (!((LoginActivity) getActivity()).isCheck()) {
                    ((LoginActivity) getActivity()).YoYoPlay();
                    break;
                }
                if (!TextUtils.isEmpty(length) && !TextUtils.isEmpty(pwd)) {
                    // The loading dialog opened here is closed only on the ban path, on IM error
                    // or on IM success.
                    dialogShow();
                    // The two model names travel in the request body with the credentials. The
                    // later steps read getMemberUser and its getTeenage flag from the login
                    // result.
                    ArrayList<String> modelArrayList = new ArrayList<>();
                    modelArrayList.add("memberUser");
                    modelArrayList.add("teenage");
                    LoginBodyBean pwdLoginBodyBean = new LoginBodyBean(length, pwd, modelArrayList);
                    mPresenter.pwdLogin(pwdLoginBodyBean);
                } else {
                    I_Toast(getString(R.string.enter_not_empty));
                }
                break;
            case R.id.pwd_login_eyes:// 明文、密文
                // The first tap switches to the visible-password variation and the icon to the off
                // image; the next tap switches back. Each variation is combined with
                // TYPE_CLASS_TEXT because a variation alone does not set an input class.
                if (!lockFlag) {
                    binding.pwdLoginEyes.setImageResource(R.mipmap.pwd_login_eyes_off);
                    binding.pwdLoginInputPwd.setInputType(
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                                    | InputType.TYPE_CLASS_TEXT);
                    lockFlag = true;
                } else {
                    binding.pwdLoginEyes.setImageResource(R.mipmap.pwd_login_eyes);
                    binding.pwdLoginInputPwd.setInputType(
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                                    | InputType.TYPE_CLASS_TEXT);
                    lockFlag = false;
                }
                break;
        }
    }


    public void numberLoginResponse(SmsLoginBean bean) {
        // Status 2 ends the flow at the ban dialog, which shows the id, nickname and banned
        // reason, so the loading dialog is closed first. Any other status stores the login with
        // afterLogin before the agreement list is requested.
        if (bean.getData().getMemberUser().getStatus() == 2) {
            dialogCancel();
            accountDialogShow("ID：" + bean.getData().getMemberUser().getId() + "\n昵称：" + bean.getData().getMemberUser().getNickname() + "\n封禁原因：" + bean.getData().getMemberUser().getBannedReason());
        } else {
            SharedUtil.afterLogin(bean);
            mPresenter.getAgreementList(bean);
        }
    }

    public void accountDialogShow(String desc) {
        accountCloseDialog = new AccountCloseDialog(getContext(), desc);

        // The dialog can't be dismissed by an outside touch or by back, so only its two buttons
        // close it.
        accountCloseDialog.setCanceledOnTouchOutside(false);
        accountCloseDialog.setDialogListener(new AccountCloseDialog.OnClickListener() {
            @Override
            public void onCloseKnow(int isClickConfirm) {
                accountDialogCancel();
            }

            @Override
            public void onCloseChat() {
                //联系管理员
                Intent intent = new Intent(getActivity(), ClientServiceNormalActivity.class);
                intent.putExtra("type", "ban");
                startActivity(intent);
                accountDialogCancel();
            }
        });
        accountCloseDialog.setCancelable(false);
        accountCloseDialog.show();
    }

    public void accountDialogCancel() {
        accountCloseDialog.dismiss();
    }

    /**
     * 错误回调处理
     */
    public void reponseError(String message) {
        // A null or empty message shows nothing. The application context lets the toast show even
        // after the fragment detaches.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(MyApplication.getApplication(), message);
        }
    }

    public void getAgreementListResponse(AgreementPendingBean bean, SmsLoginBean loginBean) {
        // A null bean short-circuits to the direct path. With no pending agreements, afterLogin
        // runs again with the same login bean, then IM login starts and channel config is
        // requested without waiting for it.
        if (bean == null || bean.getData().isEmpty() || bean.getData().size() <= 0) {
            SharedUtil.afterLogin(loginBean);
            MemberUserBean memberUserBean = loginBean.getData().getMemberUser();
            loginIM(memberUserBean.getYunXinAccount(), memberUserBean.getYunXinToken(), memberUserBean);
            mPresenter.getChannelConfig();
        } else {
            // The count is set before any dialog is shown. All dialogs open in one pass and stack,
            // and each forwards its own confirmation value with the same loginBean. Example: 3
            // agreements set the count to 3, and the third successful confirmation brings it to 0
            // and starts IM login.
            pendingAgreementCount = bean.getData().size();
            for (int i = 0; i < bean.getData().size(); i++) {
                rigisterTipDialogShow(bean.getData().get(i).getId(), bean.getData().get(i).getContent(), bean.getData().get(i).getTitle(), new RigisterTipDialog.OnClickListener() {
                    @Override
                    public void onCloseKnow(int isClickConfirm) {
                        mPresenter.setAgreementID(isClickConfirm, loginBean);
                    }
                });
            }
        }
    }

    /**
     * 注册协议提示框
     */
    public void rigisterTipDialogShow(int id, String content, String title, RigisterTipDialog.OnClickListener onClickListener) {

        // requireContext throws if the fragment is no longer attached when the list arrives.
        rigisterTipDialog = new RigisterTipDialog(requireContext(), id, content, title, onClickListener);

        rigisterTipDialog.setCanceledOnTouchOutside(false);
        rigisterTipDialog.setCancelable(false);
        rigisterTipDialog.show();
    }

    /**
     * 关闭 弹窗
     */
    public void rigisterTipDialogCancel() {
        // The null check covers the case where no agreement dialog was ever shown.
        if (rigisterTipDialog != null) rigisterTipDialog.dismiss();
    }

    /**
     * IM login and channel config go ahead only when bean.isData() is true and no other agreement
     * is still pending. Otherwise the flow stops here with no message.
     */
    public void setAgreementIDResponse(BaseBean2 bean, SmsLoginBean loginBean) {
        // Because of the short-circuit, the count drops only when isData() is true. With 2
        // pending, the first success leaves 1 and nothing happens; the second reaches 0 and login
        // proceeds.
        if (bean.isData() && --pendingAgreementCount <= 0) {
            SharedUtil.afterLogin(loginBean);
            MemberUserBean memberUserBean = loginBean.getData().getMemberUser();
            loginIM(memberUserBean.getYunXinAccount(), memberUserBean.getYunXinToken(), memberUserBean);
            mPresenter.getChannelConfig();
        }
    }

    /**
     * On error the loading dialog closes and a toast carries the error text. On success the value
     * getSignUpCompleted() == -1 stores the user id, marks the profile incomplete and opens
     * ImproveInfoActivity with an empty invite code, leaving the host open. Any other value marks
     * the profile complete, saves user prefs, opens teenager mode or MainActivity2, then finishes
     * the host.
     */
    private void loginIM(String yunxinAccount, String yunxinToken, MemberUserBean userMessage) {
        log.error("loginIM--" + yunxinAccount);

        DemoHelper.getInstance().loginIM(requireContext(), yunxinAccount, yunxinToken, new FetchCallback<Void>() {
            @Override
            public void onError(int i, @Nullable String s) {
                log.error("登录 onError:" + i + ",,," + s);
                dialogCancel();
                ToastX.showShortToast("登录聊天服务器失败，请尝试重置密码后再登录", s);
            }

            @Override
            public void onSuccess(@Nullable Void unused) {
                dialogCancel();

                log.error("登录 成功:" + userMessage.getSignUpCompleted());

                if (userMessage.getSignUpCompleted() == -1) {
                    SharedUtil.setUserId(userMessage.getId() + "");

                    SharedUtil.putBoolean("is-complete-userinfo", false);
                    // initCall and kickOffline run on both branches, right after IM login
                    // succeeds.
                    DemoHelper.getInstance().initCall(requireContext());
                    DemoHelper.getInstance().kickOffline();
                    Intent intent = new Intent(getActivity(), ImproveInfoActivity.class);
                    intent.putExtra("inviteCode", "");
                    startActivity(intent);
                } else {
                    SharedUtil.putBoolean("is-complete-userinfo", true);
                    DemoHelper.getInstance().initCall(requireContext());
                    DemoHelper.getInstance().kickOffline();

                    SharedUtil.setUserPre(yunxinAccount,userMessage);

                    // The teenage flag from the login result picks between the teenager-mode
                    // screen and the main screen, opened on page 0.
                    Boolean modeType = userMessage.getTeenage();

                    if (modeType) {
                        Intent intent = new Intent(requireActivity(), TeenagerModeActivity.class);
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 0);
                        ActivityRouter.startActivity(getActivity(), "MainActivity2", bundle);
                    }

                    // Finishes the host activity, so back does not return to the login screen.
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * 封装toast
     */
    private void I_Toast(String toast) {
        ToastUtil.showShort(getContext(), toast);
    }
}
