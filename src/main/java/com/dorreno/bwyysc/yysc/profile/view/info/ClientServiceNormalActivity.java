/*
 * Shows a customer-service web page in a WebView: the page address is first fetched through the
 * presenter, and when a login token exists the logged-in user is fetched before loading.
 * getCustomerServiceResponse replaces strWeb with the server value while reponseError2 keeps the
 * current one; both then reach loadWeb directly or through getLoginUserResponse. loadWeb
 * configures the WebView and, for type "other", appends a visitor id and an encoded visitor name
 * built from the stored member. File pickers the page asks for are started with
 * startActivityForResult, and onActivityResult hands each result back to the callback saved for
 * its request code.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityClientServiceNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.profile.presenter.ClientServiceNormalPresenter;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.yc.statusbar.bar.StateAppBar;
import com.yc.statusbar.utils.RomUtils;
import com.yc.statusbar.utils.StatusBarUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientServiceNormalActivity extends BaseActivity<ClientServiceNormalPresenter> {

    /**
     * Given to setDatabasePath in loadWeb.
     */
    public static final String APP_CACAHE_DIRNAME = "/data/data/package_name/cache/webviewCache";
    public static final Logger log = LoggerFactory.getLogger(ClientServiceNormalActivity.class);
    public ActivityClientServiceNormalBinding binding;
    /**
     * Replaced by getCustomerServiceResponse before loading; the reponseError2 path loads it as
     * is.
     */
    public String strWeb = "https://www.service-portal.example/customer-service";
    /**
     * Request code for the single-Uri callbacks that the openFileChooser overloads store in
     * mUploadMessage.
     */
    public final static int FILECHOOSER_RESULTCODE = 2;
    public ValueCallback<Uri> mUploadMessage;

    /**
     * Request code for onShowFileChooser, whose multi-Uri callback is stored in uploadMessage.
     */
    public final static int REQUEST_SELECT_FILE = 100;
    public ValueCallback<Uri[]> uploadMessage;

    // 多客服入口  多客服  other ban
    public static void start(Context context, @NonNull String type) {
        // loadWeb reads this extra: "other" adds visitor fields to the URL, "ban" loads the bare
        // address, and any other non-empty string loads nothing.
        Intent intent = new Intent(context, ClientServiceNormalActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startWithUserInfo(Context context) {
        ClientServiceNormalActivity.start(context, "other");
    }

    public static void startWithoutUserInfo(Context context) {
        ClientServiceNormalActivity.start(context, "ban");
    }

    @Override
    public View getLayoutID() {
        binding = ActivityClientServiceNormalBinding.inflate(getLayoutInflater());
        StateAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // The white bar color is set for every device, but light mode is switched on only for
        // MIUI.
        if (RomUtils.isMiui()) {
            StatusBarUtils.StatusBarLightMode(this);
        }
        binding.clientServiceTop.icBack.setOnClickListener(view -> finish());
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // ADJUST_RESIZE shrinks the window for the keyboard so the page's input fields stay
        // visible, and STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.clientServiceTop.tvOneTitle.setText(getString(R.string.customer_service_contact));
        // Starts the chain whose reply arrives in getCustomerServiceResponse and leads to loadWeb.
        mPresenter.getCustomerService();
    }

    @Override
    public ClientServiceNormalPresenter getmPresenterInstance() {
        return new ClientServiceNormalPresenter();
    }


    @Override
    public void destroy() {
        // The WebView is detached from its parent first and destroy() comes last, after loading
        // stops and history and child views are cleared.
        if (binding.clientServiceWeb != null) {
            ViewParent parent = binding.clientServiceWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.clientServiceWeb);

            }
            binding.clientServiceWeb.stopLoading();
            binding.clientServiceWeb.getSettings().setJavaScriptEnabled(false);
            binding.clientServiceWeb.clearHistory();
            binding.clientServiceWeb.clearView();
            binding.clientServiceWeb.removeAllViews();

            binding.clientServiceWeb.destroy();
        }
    }

    @Override
    public void reponseError(String toastError) {
        if (!TextUtils.isEmpty(toastError)) {
            ToastUtil.showShort(MyApplication.getApplication(), toastError);
        }
        // Every error closes the screen, after a toast when there is a message.
        finish();
    }

    // 加载WebView
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWeb() {
        // The member from SharedUtil is dereferenced right away, so one must be stored even on the
        // "ban" and no-type paths.
        MemberUserBean bean = SharedUtil.getMember();
        String type = getIntent().getStringExtra("type");
        String visitorid = bean.getYunXinAccount();
        int userId = bean.getId();
        String userName = bean.getNickname();
        binding.clientServiceWeb.getSettings().setJavaScriptEnabled(true);
        // This plain chrome client is replaced by setH5Camera below, which installs one with
        // file-chooser handling.
        binding.clientServiceWeb.setWebChromeClient(new WebChromeClient());
        binding.clientServiceWeb.getSettings().setUseWideViewPort(true);
        binding.clientServiceWeb.getSettings().setLoadWithOverviewMode(true);
        binding.clientServiceWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        binding.clientServiceWeb.getSettings().setDatabasePath(APP_CACAHE_DIRNAME);
        binding.clientServiceWeb.getSettings().setDomStorageEnabled(true);
        binding.clientServiceWeb.getSettings().setDatabaseEnabled(true);
        binding.clientServiceWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView itself load every link the page navigates to.
                return false;
            }
        });
        setH5Camera(binding.clientServiceWeb);
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("other")) {
                String visitorname2 = getString(R.string.app_name);
                String sex = "";
                // Sex 1 gives the male tag and every other value the female tag; with userId 42
                // and nickname "Ann" the name becomes the app name + " - 男 -42-Ann".
                if (bean.getSex() == 1) {
                    sex = " - 男 -";
                } else {
                    sex = " - 女 -";
                }
                visitorname2 += sex;
                // Only the visitor name is encoded, since it holds spaces and non-ASCII text; the
                // visitor id is appended as is.
                String visitorname = Uri.encode(visitorname2 + userId + "-" + userName);
                String str = strWeb + "?visitorid=" + visitorid + "&visitorname=" + visitorname;
                log.error("strWeb:" + str);
                binding.clientServiceWeb.loadUrl(strWeb + "?visitorid=" + visitorid + "&visitorname=" + visitorname);
            } else if (type.equals("ban")) {
                binding.clientServiceWeb.loadUrl(strWeb);
            }
        } else {
            binding.clientServiceWeb.loadUrl(strWeb);
        }
    }


    public void setH5Camera(WebView webView) {

        webView.setWebChromeClient(new WebChromeClient() {
            // For Android 5.0+
            @TargetApi(21)
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // An earlier unanswered callback is completed with null before the new one
                // replaces it, so no callback is left waiting.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Without an app to handle the intent the callback is dropped, and returning
                    // false tells the WebView this client did not show a chooser.
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }

                return true;
            }

            // Each openFileChooser overload stores its single-Uri callback in mUploadMessage and
            // opens an image-only content picker under FILECHOOSER_RESULTCODE.
            @SuppressLint("ObsoleteSdkInt")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                ClientServiceNormalActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                ClientServiceNormalActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), ClientServiceNormalActivity.FILECHOOSER_RESULTCODE);

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                ClientServiceNormalActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), ClientServiceNormalActivity.FILECHOOSER_RESULTCODE);
            }

        });
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each request code goes to its own callback, which is cleared after one answer so a later
        // result cannot reach it twice.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null) return;
            // parseResult turns the picker's result code and Intent into the Uri array the page
            // expects, giving null when nothing was picked.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) return;
            // A cancelled pick or a missing Intent still completes the callback, with null.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    @Override
    public void onClick(View view) {

    }

    public void getLoginUserResponse(LoginUserInfoBean data) {
        dialogCancel();
        // The user data is not read here; loadWeb takes the visitor fields from the member stored
        // in SharedUtil.
        loadWeb();
    }

    public void getCustomerServiceResponse(BaseBean data) {
        // The server-supplied address replaces the default before either load path runs.
        strWeb = data.getData();
        //先判断登录状态
        String accessToken = SharedUtil.getAccessToken();
        // Without a token the page loads at once; with one, the login user is fetched first and
        // getLoginUserResponse then loads it.
        if (TextUtils.isEmpty(accessToken)) {
            loadWeb();
        } else {
            dialogShow();
            mPresenter.getLoginUser(null);
        }
    }

    /**
     * Same branching as getCustomerServiceResponse, but strWeb keeps its current value.
     */
    public void reponseError2(String toastError) {
        //先判断登录状态
        String accessToken = SharedUtil.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            loadWeb();
        } else {
            dialogShow();
            mPresenter.getLoginUser(null);
        }
    }
}
