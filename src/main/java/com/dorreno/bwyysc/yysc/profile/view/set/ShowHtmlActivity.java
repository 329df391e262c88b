/*
 * Shows a web page whose address arrives in the strHtml extra and, for agreements, collects the
 * user's consent. When showSure is true and agreementID is positive, a confirm bar appears, and
 * the first upward swipe on the page starts a countdown on the sure button. A click then sends
 * agreementID through ShowHtmlPresenter. Both the success and the error callback close the screen,
 * and success also posts an UpdateNoticeEvent. A loading dialog opened at start is dismissed after
 * a fixed second, and destroy detaches the WebView and tears it down.
 */
package com.dorreno.bwyysc.yysc.profile.view.set;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityShowHtmlBinding;
import com.dorreno.bwyysc.yysc.base.BaseNormalActivity;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.event.UpdateNoticeEvent;
import com.dorreno.bwyysc.yysc.profile.presenter.ShowHtmlPresenter;
import com.dorreno.bwyysc.yysc.utils.CountDownTimerUtils2;

import org.greenrobot.eventbus.EventBus;

public class ShowHtmlActivity extends BaseNormalActivity<ShowHtmlPresenter> {

    public ActivityShowHtmlBinding binding;

    public String strHtml;
    /**
     * The consent bar needs showSure to be true and agreementID to be above 0. An intent without
     * these extras gets false and 0, which hides the bar.
     */
    public boolean showSure = false;

    public int agreementID = 0;
    
    @Override
    public View getLayoutID() {
        binding = ActivityShowHtmlBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        dialogShow();
        strHtml = getIntent().getStringExtra("strHtml");
        String title = getIntent().getStringExtra("title");
        showSure = getIntent().getBooleanExtra("showSure", false);
        agreementID = getIntent().getIntExtra("agreementID", 0);
        // Without a title extra the whole header is hidden, back button included.
        if (TextUtils.isEmpty(title)) {
            binding.problemTop.getRoot().setVisibility(View.GONE);
        } else {
            binding.problemTop.tvOneTitle.setText(title);
        }
        if (showSure && agreementID > 0) {
            binding.view.setVisibility(View.VISIBLE);
            binding.lineSure.setVisibility(View.VISIBLE);
            binding.sure.setOnClickListener(this);
            // Tracks one swipe: ACTION_DOWN stores the start Y and ACTION_UP compares it with the
            // end Y.
            binding.problemWeb.setOnTouchListener(new View.OnTouchListener() {
                public float initialY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            initialY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            float currentY = event.getY();
                            // Example: down at y=800 and up at y=300 gives 800 > 300, a finger
                            // moving upward, so the countdown starts. A tap with no movement gives
                            // equal values and does nothing.
                            if (initialY > currentY) {
                                // 手指upY坐标小于手指按下Y坐标
                                new CountDownTimerUtils2(binding.sure, mContext,
                                        5000, 1000,
                                        "同意", 1).start();
                                // Removing the listener stops later swipes from starting another
                                // countdown on the same button.
                                binding.problemWeb.setOnTouchListener(null);
                            }
                            break;

                    }
                    // Returning false leaves the event unconsumed, so the WebView still scrolls as
                    // usual.
                    return false;
                }
            });
        }

        binding.problemWeb.getSettings().setJavaScriptEnabled(true);

        binding.problemWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        WebSettings webSettings = binding.problemWeb.getSettings();
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        WebSettings settings = binding.problemWeb.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDatabasePath(APP_CACAHE_DIRNAME);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        binding.problemWeb.setWebChromeClient(new WebChromeClient());

        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置webview中的client
        binding.problemWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load a clicked link itself instead of handing
                // it to another app.
                return false;
            }
        });
        //webview加载Web资源
        binding.problemWeb.loadUrl(strHtml);

        binding.problemTop.icBack.setOnClickListener(view -> finish());

        // The loading dialog closes after 1000 ms whether or not the page has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogCancel();
            }
        }, 1000);
    }

    public static final String APP_CACAHE_DIRNAME = "/data/data/package_name/cache/webviewCache";

    @Override
    public ShowHtmlPresenter getmPresenterInstance() {
        return new ShowHtmlPresenter();
    }


    @Override
    public void destroy() {
        //销毁Webview
        if (binding.problemWeb != null) {
            // The WebView is taken out of its parent before destroy, so the view tree no longer
            // holds a destroyed view.
            ViewGroup parent = (ViewGroup) binding.problemWeb.getParent();
            if (parent != null) {
                parent.removeView(binding.problemWeb);
            }
            binding.problemWeb.stopLoading();
            binding.problemWeb.getSettings().setJavaScriptEnabled(false);
            binding.problemWeb.clearHistory();
            binding.problemWeb.clearView();
            binding.problemWeb.removeAllViews();
            binding.problemWeb.destroy();
        }

    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
    }

    @Override
    public void onClick(View v) {
        // Only the sure button is handled. It reports agreementID to the presenter, whose reply
        // arrives in setAgreementIDResponse or setAgreementIDreponseError.
        if (v.getId() == R.id.sure)
            mPresenter.setAgreementID(agreementID);
    }

    public void setAgreementIDResponse(BaseBean2 response) {
        // agreementID is posted as a string inside the event, and the screen then closes.
        EventBus.getDefault().post(new UpdateNoticeEvent("34", agreementID+""));
        finish();
    }

    public void setAgreementIDreponseError(String msg) {
        myToast(msg);
        // On failure the screen still closes, after the message is shown.
        finish();
    }
}
