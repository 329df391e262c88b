/*
 * Runs the app's startup gate. First-run users must accept the privacy dialog. After that,
 * third-party SDKs are set up, and a stored token leads to fetching the member's teenage flag and
 * showing any pending registration agreements, whose acceptances are posted one by one. Teenage
 * accounts go to the teenage-mode screen. All other paths run a version check, which either offers
 * a download or falls through to checkLoginState. checkLoginState then sends the user to the login
 * screen or logs into IM and opens the main screen. Every request is held in one
 * CompositeDisposable, and the steps share state through SharedUtil preferences and
 * pendingAgreementCount.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePermissionActivity;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.CheckVersion2Bean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.dialog.DownLoadDialog;
import com.dorreno.bwyysc.yysc.dialog.PrivacyPolicyDialog;
import com.dorreno.bwyysc.yysc.dialog.RigisterTipDialog;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModeActivity;
import com.dorreno.bwyysc.yysc.utils.DeviceUtil;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.StoragePermissionHelper;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntranceActivity extends BasePermissionActivity implements PrivacyPolicyDialog.OnClickListener, DownLoadDialog.OnDownClickListener {

    /**
     * Stays null until showPrivacyPolicyDialog runs, which is why onDestroy checks it before
     * dismissing.
     */
    public PrivacyPolicyDialog policyDialog;
    public DownLoadDialog downLoadDialog;
    public final static Logger log = LoggerFactory.getLogger(EntranceActivity.class);
    @NonNull
    public final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Points only at the most recently shown agreement dialog. The list below keeps all of them so
     * that onDestroy can dismiss each one.
     */
    public RigisterTipDialog rigisterTipDialog;
    private final List<RigisterTipDialog> rigisterTipDialogs = new ArrayList<>();
    /**
     * Set to the number of pending agreements and decremented on each successful acceptance. For
     * example, 2 agreements need 2 successful posts before startup continues.
     */
    private int pendingAgreementCount;

    public PrivacyPolicyDialog getPolicyDialog() {
        return policyDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        log.error("----hailiao EntranceActivity-----");
        // 隐私政策
        isFirst();

    }

    /**
     * Both flags are set to "1" only in onSure, so the privacy dialog keeps appearing on each
     * launch until the user accepts it.
     */
    public final void isFirst() {
        String firstflag = SharedUtil.getFirstflag();
        String useragree = SharedUtil.getUseragree();
        if (TextUtils.isEmpty(firstflag) || TextUtils.isEmpty(useragree)) {
            log.error("----hailiao showPrivacyPolicyDialog-----");

            showPrivacyPolicyDialog();
        } else {
            getPackageState();
        }
    }

    public final void getPackageState() {
        // Pairs with the dialogShow call in onSure, closing it once the startup requests begin.
        dialogCancel();
        initThirdSDK();

        // With a token, member info is fetched before the version check. Without one, startup goes
        // straight to the version check.
        if (!TextUtils.isEmpty(SharedUtil.getAccessToken())) { //获取token
            checkTeenage();
        } else {
            checkVersion2();
        }
    }

    /**
     * Reached only after consent, because isFirst routes first-run users to the privacy dialog
     * instead of getPackageState.
     */
    public final void initThirdSDK() {
        log.error("----initThirdSDK-----");
        MyApplication.getApplication().initThirdPartySDKs();
        MyApplication.getApplication().initPush();
        DemoHelper.getInstance().init(getApplicationContext());//云信sdk
    }

    @Override
    public void onDestroy() {
        // Each dialog is created only on its own path, so each is null-checked before being
        // dismissed.
        if (downLoadDialog != null) {
            dismissDownloadDialog();
        }
        if (policyDialog != null) {
            dismissPrivacyPolicyDialog();
        }
        for (RigisterTipDialog tipDialog : rigisterTipDialogs) {
            tipDialog.dismiss();
        }
        dialogCancel();

        // Clearing cancels in-flight requests and the pending login-screen delay, and dispose then
        // rejects any later additions.
        disposable.clear();
        disposable.dispose();
        super.onDestroy();
    }

    public final void showPrivacyPolicyDialog() {
        policyDialog = new PrivacyPolicyDialog(this);
        policyDialog.setCanceledOnTouchOutside(false);
        policyDialog.setDialogListener(this);
        log.error("----hailiao showPrivacyPolicyDialog111111-----");

        policyDialog.show();
        // The back key closes the app while consent is still missing. Returning true consumes the
        // event so the dialog is not simply dismissed.
        policyDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //处理 返回键的事件
                finish();
                return true;
            } else {
                return false;
            }
        });

    }


    public final void dismissPrivacyPolicyDialog() {
        policyDialog.dismiss();
    }

    /**
     * Requests only the "teenage" field. A non-200 code, null data or either error path goes to
     * onLoginUserInfoError, which continues with the version check.
     */
    public final void checkTeenage() {
        List<String> fields = new ArrayList<>();
        fields.add("teenage");
        Observable<LoginUserInfoBean> observable = IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(fields);
        BaseObserver<LoginUserInfoBean> observer = new BaseObserver<LoginUserInfoBean>() {
            @Override
            public void onSuccess(LoginUserInfoBean loginUserInfoBean) {

                if (loginUserInfoBean.getCode() != HttpURLConnection.HTTP_OK) {
                    onLoginUserInfoError(loginUserInfoBean.getMsg());
                } else {
                    if (loginUserInfoBean.getData() == null) {
                        onLoginUserInfoError(loginUserInfoBean.getMsg());
                    } else {
                        // The member is saved before agreements are handled so that
                        // checkLoginState and loginIm can read it later.
                        SharedUtil.saveMember(loginUserInfoBean.getData());
                        getAgreementList(loginUserInfoBean);
                    }
                }

            }

            @Override
            public void onError(String message) {
                log.error("请求失败");
                onLoginUserInfoError(message);
            }

            @Override
            public void onError(Throwable cause) {
                // A thrown error clears the stored token. The version check that follows then
                // reaches checkLoginState with an empty token, which routes to the login screen.
                SharedUtil.setAccessToken("");
                onLoginUserInfoError(cause.getMessage());
            }

        };
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }


    /**
     * A non-200 code or an error shows a toast, and the start then goes on as with no pending
     * agreement.
     */
    public final void getAgreementList(LoginUserInfoBean loginUserInfoBean) {
        // Asks for agreements of type "register" that the user has not yet accepted.
        Observable<AgreementPendingBean> observable = IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getAgreementList("register");
        BaseObserver<AgreementPendingBean> observer = new BaseObserver<AgreementPendingBean>() {
            @Override
            public void onSuccess(AgreementPendingBean agreementPendingBean) {
                if (agreementPendingBean.getCode() != HttpURLConnection.HTTP_OK) {
                    ToastUtil.showShort(EntranceActivity.this, agreementPendingBean.getMsg());
                    onLoginUserInfoResponse(loginUserInfoBean);
                } else {
                    // A 200 reply hands the list on; the data may still be empty, in which case
                    // startup continues at once.
                    getAgreementListResponse(agreementPendingBean, loginUserInfoBean);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showShort(EntranceActivity.this, message);
                onLoginUserInfoResponse(loginUserInfoBean);
            }

            @Override
            public void onError(Throwable cause) {
                ToastUtil.showShort(EntranceActivity.this, cause.getMessage());
                super.onError(cause);
            }
        };
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));

    }

    public final void getAgreementListResponse(AgreementPendingBean agreementPendingBean, LoginUserInfoBean loginUserInfoBean) {
        // A null bean or an empty list skips the dialogs and continues startup directly.
        if (agreementPendingBean == null || agreementPendingBean.getData().isEmpty() || agreementPendingBean.getData().size() <= 0) {
            onLoginUserInfoResponse(loginUserInfoBean);
        } else {
            // Set before any dialog is shown, because each dialog's close callback decrements it
            // independently.
            pendingAgreementCount = agreementPendingBean.getData().size();
            // One dialog per agreement, all shown at once and stacked. Each callback posts only
            // the id of its own agreement.
            for (int i = 0; i < agreementPendingBean.getData().size(); i++) {
                rigisterTipDialogShow(agreementPendingBean.getData().get(i).getId(),
                        agreementPendingBean.getData().get(i).getContent(),
                        agreementPendingBean.getData().get(i).getTitle(),
                        new RigisterTipDialog.OnClickListener() {
                            @Override
                            public void onCloseKnow(int id) {
                                setAgreementID(id, loginUserInfoBean);
                            }
                        });
            }
        }
    }

    /**
     * Records acceptance of one agreement. Only a 200 reply for the last pending agreement
     * continues to onLoginUserInfoResponse.
     */
    public final void setAgreementID(int agreementID, LoginUserInfoBean loginUserInfoBean) {
        // A non-200 reply or an error only shows a toast and leaves the count unchanged, so that
        // agreement does not count toward reaching zero.
        Observable<BaseBean2> observable = IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(agreementID));
        BaseObserver<BaseBean2> observer = new BaseObserver<BaseBean2>() {
            @Override
            public void onSuccess(BaseBean2 baseBean2) {
                if (baseBean2.getCode() != HttpURLConnection.HTTP_OK) {
                    ToastUtil.showShort(EntranceActivity.this, baseBean2.getMsg());
                } else {
                    pendingAgreementCount--;
                    // For example, with 3 agreements the count goes 3, 2, 1, 0, and startup
                    // continues only on the third successful post.
                    if (pendingAgreementCount <= 0) {
                        onLoginUserInfoResponse(loginUserInfoBean);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showShort(EntranceActivity.this, message);
            }

            @Override
            public void onError(Throwable cause) {
                ToastUtil.showShort(EntranceActivity.this, cause.getMessage());
                super.onError(cause);
            }
        };
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void rigisterTipDialogShow(int id, String url, String title, RigisterTipDialog.OnClickListener listener) {
        // Non-cancelable, so neither back nor an outside touch closes it, and the user must use
        // the dialog's own control.
        rigisterTipDialog = new RigisterTipDialog(this, id, url, title, listener);
        rigisterTipDialog.setCanceledOnTouchOutside(false);
        rigisterTipDialog.setCancelable(false);
        rigisterTipDialogs.add(rigisterTipDialog);
        rigisterTipDialog.show();
    }

    /**
     * Dismisses only the latest dialog; the others stay in rigisterTipDialogs.
     */
    public void rigisterTipDialogCancel() {
        if (rigisterTipDialog != null) {
            rigisterTipDialog.dismiss();
        }
    }

    /**
     * Requires getData to be non-null, which checkTeenage verified before reaching here.
     */
    public final void onLoginUserInfoResponse(LoginUserInfoBean loginUserInfo) {
        int signUpCompleted = loginUserInfo.getData().getSignUpCompleted();
        // -1 marks the profile as incomplete, and any other value as complete. checkLoginState
        // reads this flag to choose between the IM login and clearing stored data.
        if (signUpCompleted == -1) {
            SharedUtil.putBoolean("is-complete-userinfo", false);
        } else {
            SharedUtil.putBoolean("is-complete-userinfo", true);
        }

        // Teenage accounts skip the version check and the login check entirely.
        if (loginUserInfo.getData().getTeenage()) {

            Intent intent = new Intent(EntranceActivity.this, TeenagerModeActivity.class);
            startActivity(intent);
            finish();
        } else {
            checkVersion2();
        }
    }

    /**
     * The error text is ignored, so a failed member fetch never stops startup.
     */
    public final void onLoginUserInfoError(String error) {
        checkVersion2();
    }

    public final void onConfigPackageError(String error) {
        // Logs the error, then continues with the version check just as the other failure paths
        // do.
        log.error("是否是审核模式的失败返回 " + error);
        checkVersion2();
    }

    public final void showDownloadDialog(String url, boolean isForce, String apkDetail) {
        downLoadDialog = new DownLoadDialog(this, url, isForce, apkDetail, this);
        downLoadDialog.setCanceledOnTouchOutside(false);
        downLoadDialog.setDownClickListener(this);

        downLoadDialog.show();
        // The back key closes the app even when the update is optional.
        downLoadDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //处理 返回键的事件
                finish();
                return true;
            } else {
                return false;
            }
        });
    }


    public final void dismissDownloadDialog() {
        downLoadDialog.dismiss();
    }

    @Override
    public void OnDownCancel(boolean isForce) {
        dismissDownloadDialog();
        if (isForce) {
            finish();
        } else {
            checkLoginState();
        }
    }

    @Override
    public void getPermission() {
        List<String> permissions = StoragePermissionHelper.requestStoragePermissions(this, false);
        // An empty list means nothing is left to request, so the download starts at once.
        // Otherwise the base class's explanation dialog asks for the listed storage permissions.
        if (permissions.isEmpty()) {
            downLoadDialog.toDownLoad();
        } else {
            // The array is sized to the list, so toArray fills it instead of allocating a new one.
            String[] per = new String[permissions.size()];
            initPermissionTextDialog("获取存储权限", "目的：为了下载最新的安装包", permissions.toArray(per));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. On Android 11 and later, the unbraced if covers just the
        // log, so the download dialog refreshes whether or not all-files access was granted.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager())
                    log.error("执行获取权限成功的回调");
                if (downLoadDialog != null) {
                    downLoadDialog.refreshDialog();
                }
            }
        }
    }

    //获取接口控制 截屏限制
    public final void getScreenCaptureEnabled() {
        String token = SharedUtil.getAccessToken();
        // Without a token no config is fetched, and the stored flags keep their previous values.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        log.error("getScreenCaptureEnabled");

        Observable<ChannelConfigBean> observable = IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getChannelConfig();
        BaseObserver<ChannelConfigBean> observer = new BaseObserver<ChannelConfigBean>() {
            @Override
            public void onSuccess(ChannelConfigBean channelConfigBean) {
                log.error("getScreenCaptureEnabled channelConfigBean.getCode():" + channelConfigBean.getCode());
                // On a 200 reply, four channel flags are stored. Any other code or an error leaves
                // them unchanged.
                if (channelConfigBean.getCode() == HttpURLConnection.HTTP_OK) {
                    SharedUtil.putBoolean("is_screen-capture", channelConfigBean.getData().isScreenCaptureEnabled());
                    SharedUtil.putBoolean("is_sendGiftEnabled", channelConfigBean.getData().isSendGiftEnabled());
                    SharedUtil.putBoolean("is_sendGoldGiftEnabled", channelConfigBean.getData().isSendGoldGiftEnabled());
                    SharedUtil.putBoolean("is_sendInviteGiftEnabled", channelConfigBean.getData().isSendInviteGiftEnabled());
                }
            }

            @Override
            public void onError(String message) {
                log.error("getScreenCaptureEnabled error " + message);
            }

        };
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private void checkLoginState() {

        String AccessToken = SharedUtil.getAccessToken();

        MemberUserBean member = SharedUtil.getMember();
        String memberId = "";
        String yunXinAccount = "";
        if (member != null) {
            // Stays an empty string only when no member is stored, which makes the check below
            // send the user to login.
            memberId = member.getId() + "";
            yunXinAccount = member.getYunXinAccount() != null ? member.getYunXinAccount() + "" : "";
        }

        log.error("checkLoginState");

        // If the token, member id or IM account is missing, the profile is marked incomplete and
        // the login screen opens after 500 ms on the main thread.
        if (TextUtils.isEmpty(AccessToken) || TextUtils.isEmpty(memberId) || TextUtils.isEmpty(yunXinAccount)) {
            log.error("checkLoginState 44");
            SharedUtil.putBoolean("is-complete-userinfo", false);
            // The delay is held in the disposable, so destroying the activity first cancels the
            // navigation.
            disposable.add(
                    Completable.complete()
                            .subscribeOn(Schedulers.io())

                            .delay(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    () -> {
                                        //跳转 登录页面
                                        ActivityRouter.startActivity(this, "JoinYueMianActivity");
                                        finish();
                                    }
                            ));

        } else {
            log.error("checkLoginState 11");

            // The flag is written by onLoginUserInfoResponse. When it is false, all stored
            // preferences are cleared through SharedUtil.clear before the login screen opens.
            if (SharedUtil.getBoolean("is-complete-userinfo")) {
                log.error("checkLoginState 22");

                //登录云信
                loginIm();
            } else {
                log.error("checkLoginState 33");
                SharedUtil.clear();
                log.error(" log.error(\"请求失败\");");
                //跳转登录页面
                ActivityRouter.startActivity(this, "JoinYueMianActivity");
                finish();

            }
            // Requested whenever a token and member exist, after routing has already begun in
            // either branch.
            getScreenCaptureEnabled();
        }
    }

    private void loginIm() {
        MemberUserBean member = SharedUtil.getMember();
        // The member is non-null here because loginIm is called only after checkLoginState
        // confirmed the member id and IM account.
        DemoHelper.getInstance().loginIM(this, member.getYunXinAccount(), member.getYunXinToken(), new FetchCallback<Void>() {
            @Override
            public void onError(int code, @Nullable String error) {
                // A failed IM login shows its error and falls back to the login screen.
                ToastUtil.showShort(EntranceActivity.this.getApplicationContext(), "登录失败：" + error);
                ActivityRouter.startActivity(EntranceActivity.this, "JoinYueMianActivity");
                finish();
            }

            @Override
            public void onSuccess(@Nullable Void data) {
                // On success, call handling is set up and kickOffline is invoked before the main
                // screen opens on page 0.
                DemoHelper.getInstance().initCall(EntranceActivity.this);
                DemoHelper.getInstance().kickOffline();
                Bundle bundle = new Bundle();
                bundle.putInt("page", 0);

                ActivityRouter.startActivity(EntranceActivity.this, "MainActivity2", bundle);
                finish();
            }
        });
    }

    //新版 版本更新接口
    public final void checkVersion2() {
        // The platform "android", the channel name and the installed version code are sent so the
        // server can pick the build that applies.
        Integer versionCode = DeviceUtil.getVersionCode(mContext);
        String channelName = HelperUtils.getChannelName(mContext);
        Observable<CheckVersion2Bean> observable = IHttpClient.getInstance().getApi(HailiaoProfileApi.class)
                .versionDetection("android", channelName, versionCode);
        BaseObserver<CheckVersion2Bean> observer = new BaseObserver<CheckVersion2Bean>() {
            @Override
            public void onSuccess(CheckVersion2Bean checkVersionBean) {
                // A non-200 code or a string error still continues to checkLoginState, so a failed
                // version check does not block startup.
                if (checkVersionBean.getCode() == HttpURLConnection.HTTP_OK) {
                    CheckVersion2Response(checkVersionBean);
                } else {
                    onCheckVersionError2();
                }
            }

            @Override
            public void onError(String message) {
                onCheckVersionError2();
            }

            @Override
            public void onError(Throwable cause) {
                super.onError(cause);
            }
        };
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    //新版 版本更新接口
    private void CheckVersion2Response(CheckVersion2Bean checkVersionBean) {
        int currentVersion = DeviceUtil.getVersionCode(mContext);
        // An update is offered only when data is present and the server build is higher. For
        // example, installed 12 against build 13 shows the dialog, while 13 against 13 continues.
        if (checkVersionBean.getData() != null && currentVersion < checkVersionBean.getData().getBuild()) {
            showDownloadDialog(checkVersionBean.getData().getUrl(), checkVersionBean.getData().isForceUpdate(), checkVersionBean.getData().getDescription());
        } else {
            checkLoginState();
        }
    }

    //新版 版本更新接口
    public final void onCheckVersionError2() {
        checkLoginState();
    }

    @Override
    public void onSure() {
        // Both consent flags are saved here, so the next launch skips the privacy dialog.
        dialogShow();
        SharedUtil.setFirstflag("1");
        dismissPrivacyPolicyDialog();
        initThirdSDK();
        getPackageState();
        SharedUtil.setUseragree("1");
    }

    @Override
    public void onCancel() {
        // Declining consent closes the app without initializing any SDK.
        dismissPrivacyPolicyDialog();
        finish();
    }

    @Override
    public void afterCheckPermission(boolean isGrant, List<String> cantGranted, List<String> packageNameList, int code) {
        // When granted, any entries left in cantGranted still start the download, and a non-empty
        // packageNameList closes the app.
        if (isGrant) {
            if (cantGranted.size() > 0) {
                downLoadDialog.toDownLoad();
            }
            if (packageNameList.size() > 0) {
                finish();
            }
        }
    }

}
