/*
 * Runs the login screen: a two-tab pager switches between phone-code login and password login,
 * with a tab strip kept in step with it. Below the tabs sit an agreement checkbox and a privacy
 * clause with two links, each opening an HTML page. getLayoutID inflates the binding and registers
 * click handlers, and initData then builds the tabs, link text and default checkbox state, so it
 * relies on the binding already existing. Other code can read isCheck, call YoYoPlay to prompt for
 * agreement, or call closeAccountResponse to open the account-closure screen.
 */
package com.dorreno.bwyysc.yysc.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityLoginNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.login.presenter.LoginPresenter;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.DefaultSelectedUtils;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.KeyboardUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener {

    public static  final Logger log= LoggerFactory.getLogger(LoginActivity.class);

    public ActivityLoginNormalBinding binding;
    /**
     * Parallel lists: titleList[i] labels the page built from viewList[i]. The adapter counts
     * pages from titleList but builds them from viewList, so both lists must keep the same length
     * and order.
     */
    public ArrayList<String> titleList = new ArrayList<>();
    public ArrayList<Class> viewList = new ArrayList<>();

    @Override
    public View getLayoutID() {
        // The binding is assigned only here, and every other method reads it.
        binding=ActivityLoginNormalBinding.inflate(getLayoutInflater());
        binding.numberLoginCheck.setOnClickListener(this);
        binding.numberLoginReturn.setOnClickListener(this);
        binding.imgLogoWx.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        initView();
        setRichText();
        defaultCheck();
        // Only keyboard-show events act; hiding the keyboard leaves the scroll position where it
        // is.
        binding.keyboard.setKeyboardListener((show, keyboardHeight) -> {
            if (show){
                scrollToBottom();
            }
        });
    }
    private void scrollToBottom() {
        // 在键盘弹出时自动滚动到底部
        binding.scroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scroll.smoothScrollTo(0, binding.scroll.getBottom());
            }
        }, 100); // 延迟100毫秒
    }
    @Override
    public LoginPresenter getmPresenterInstance() {
        return new LoginPresenter();
    }

    public FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public @NonNull Fragment getItem(int position) {
            try {
                // Each page is created by reflection, so every class in viewList needs a public
                // no-argument constructor. Either reflection failure is rethrown unchecked, which
                // ends the app instead of returning a null page.
                return (Fragment) viewList.get(position).newInstance();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public int getCount() {
            return titleList.size();
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    };
    public void initView() {
        // Tab 0 is phone login and tab 1 is password login, matching the order of the class adds
        // below.
        titleList.add(getResources().getString(R.string.login_phone));
        titleList.add(getResources().getString(R.string.login_pwd));
        if (viewList != null) {
            viewList.clear();
        }
        viewList.add(LoginPhoneFragment.class);
        viewList.add(LoginPwdFragment.class);

        binding.myViewPager.setAdapter(fragmentPagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                titleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                titleView.setText(titleList.get(i));
                titleView.setTextSize(18);
                // Tapping title i moves the pager to page i. Swipes flow the other way through
                // ViewPagerHelper.bind below.
                titleView.setOnClickListener(view -> {
                    binding.myViewPager.setCurrentItem(i);
                });
                return titleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Sizes are given in dp and converted to pixels: line width 0 dp, height 3 dp and
                // corner radius 3 dp.
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 0));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 3));
                indicator.setColors(getResources().getColor(R.color.login_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 3));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title colours follow swipes as well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.myViewPager);
    }

    public void defaultCheck() {
        // The checkbox starts selected only when DefaultSelectedUtils says so; otherwise it keeps
        // its unselected default.
        if (DefaultSelectedUtils.isDefaultCheck(this)) {
            binding.numberLoginCheck.setSelected(true);
        }
    }
    @Override
    public void destroy() {
        // After this the list is null, and since getItem reads viewList, the adapter can no longer
        // build pages.
        if (viewList!=null) {
            viewList.clear();
            viewList = null;
        }
    }

    @Override
    public void reponseError(String msg) {
        // Presenter callbacks may arrive off the main thread, so the toast is posted to the UI
        // thread. Null or empty messages show nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showShort(MyApplication.getApplication(), msg);
                }
            }
        });
    }
    private void I_Toast(String text) {
        ToastUtil.showShort(mContext,text);
    }

    private void setRichText() {
        // Both links open ShowHtmlActivity and differ only in the HTML string resource and the
        // title they pass.
        SpannableString spannableString = new SpannableString(getString(R.string.page_numberlogin_privacy_clause));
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
                // Keeps the default span styling, then sets the link colour and turns off the
                // underline.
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
        // The links sit on fixed character ranges of the clause string, 20 to 25 and 27 to 32,
        // since the end index is exclusive. If that resource's text changes, these offsets must
        // move with it.
        spannableString.setSpan(clickableSpan1, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.numberLoginPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.numberLoginPrivacy.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.number_login_return:
                finish();
                break;
            case R.id.number_login_check:
                // The checkbox keeps no separate flag; its selected state is the agreement,
                // toggled on each tap, for example false to true.
                binding.numberLoginCheck.setSelected(!binding.numberLoginCheck.isSelected());
                break;
            case R.id.tv_register:
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is dismissed only on ACTION_DOWN, using the currently focused view. The
        // event still goes through super, so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(ev, getCurrentFocus(), LoginActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void closeAccountResponse(String closeTime) {
        Intent intent = new Intent(mContext, AccountCloseActivity.class);
        // The closeTime value is passed under the "msg" extra.
        intent.putExtra("msg", closeTime);
        startActivity(intent);
    }

    public void YoYoPlay() {
        I_Toast(getString(R.string.please_read_and_agree_irst));
        // The toast explains the prompt, and the tips row shakes for 700 ms with a repeat count of
        // 1 to draw the eye to the agreement.
        YoYo.with(Techniques.Shake).duration(700).repeat(1).playOn(binding.llLoginTips);
    }

    public boolean isCheck() {
        // Reads the agreement directly from the checkbox view's selected state, as set by onClick
        // or defaultCheck.
        return binding.numberLoginCheck.isSelected();
    }
}
