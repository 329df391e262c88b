/*
 * Wallet screen with three tabs for gold, score and invite-coin balances, all built from the
 * logged-in user's data. Each onResume, and each RefreshEvent with message "22", asks the
 * presenter for the user with the "rights" list. The presenter replies through
 * getLoginUserResponse. The first usable reply builds the fragments, pager and tab strip once
 * through initAdapter2, and later replies only hand the new bean to the existing fragments.
 * titleList and viewList are parallel lists shared by the pager adapter and the tab navigator, so
 * their order defines the tabs.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityWalletNormalBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.profile.presenter.WalletNormalPresenter;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.WalletCoinFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.invite.WalletInviteFragment;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.WalletScoreFragment;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalletNormalActivity extends BaseActivity<WalletNormalPresenter> {

    public static final Logger log = LoggerFactory.getLogger(WalletNormalActivity.class);

    public ActivityWalletNormalBinding binding;
    /**
     * The entry at index i labels the fragment at index i of viewList; both lists are filled only
     * in initAdapter2.
     */
    public final ArrayList<String> titleList = new ArrayList<>();//title
    public final ArrayList<Fragment> viewList = new ArrayList<>();//fragmnet
    //fragmnet
    public WalletCoinFragment walletCoinFragment;
    public WalletScoreFragment walletScoreFragment;
    public WalletInviteFragment walletInviteFragment;

    @Override
    public View getLayoutID() {
        binding = ActivityWalletNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.topWallet.oneTitleReturn.setOnClickListener(this);
        binding.topWallet.tvOneTitle.setText("我的钱包");
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so balances are fetched again rather than kept from
        // the first load.
        super.onResume();
        ArrayList<String> list = new ArrayList<>();
        list.add("rights");//权益
        mPresenter.getLoginUser(list);
    }

    @Override
    public WalletNormalPresenter getmPresenterInstance() {
        return new WalletNormalPresenter();

    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
    }

    @Override
    public void destroy() {
    }

    private void myToast(String msg) {
        // Empty messages are dropped, so an error without text shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(MyApplication.getApplication(), msg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.one_title_return) {
            finish();
        }
    }

    /**
     * Appends to the lists instead of replacing them, so it must run only once;
     * getLoginUserResponse treats an empty titleList as the sign that it has not run yet.
     */
    public final void initAdapter2(LoginUserInfoBean bean) {
        walletCoinFragment = WalletCoinFragment.newInstance(bean);
        walletScoreFragment = WalletScoreFragment.newInstance(bean);
        walletInviteFragment = WalletInviteFragment.newInstance(bean);
        titleList.add("金币余额");
        titleList.add("积分余额");
        titleList.add("邀请币余额");
        viewList.add(walletCoinFragment);
        viewList.add(walletScoreFragment);
        viewList.add(walletInviteFragment);

        // The page count comes from titleList, so getItem relies on viewList having the same
        // length.
        binding.myViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return viewList.get(position);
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
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);

                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                colorTransitionPagerTitleView.setText(titleList.get(index));

                colorTransitionPagerTitleView.setTextSize(16);
                // Tapping a title moves the pager; the other direction, swipes moving the
                // highlight, comes from the bind below.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.myViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 18));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 5));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));
                // MODE_EXACTLY draws the line at the fixed 18 dp width set above rather than
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's scroll and page-change callbacks so the highlight
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.myViewPager);
    }

    public void getLoginUserResponse(LoginUserInfoBean bean) {
        // A reply without data is ignored, leaving the tabs as they were.
        if (bean == null || bean.getData() == null) return;
        if (titleList.size() <= 0) {
            initAdapter2(bean);
            // Picks the opening tab from the user's sex value: 1 opens the gold tab at index 0,
            // and any other value opens the score tab at index 1. This runs only on the first
            // build, so later refreshes keep whichever tab is showing.
            if (bean.getData().getSex() == 1) {
                binding.myViewPager.setCurrentItem(0);
            } else {
                binding.myViewPager.setCurrentItem(1);
            }
        } else {
            if (null != walletCoinFragment && null != walletScoreFragment) {
                walletCoinFragment.setLoginUserInfoBean(bean);
                walletScoreFragment.setLoginUserInfoBean(bean);
                walletInviteFragment.setLoginUserInfoBean(bean);
            }
        }

    }

    /**
     * Receives events through EventBus; only message "22" triggers a reload, with the same request
     * onResume makes.
     */
    @Override
    @Subscribe
    public void Event(RefreshEvent event) {
        if (event.getMsg().equals("22")) {
            ArrayList<String> list = new ArrayList<>();
            list.add("rights");//权益
            mPresenter.getLoginUser(list);
        }
    }
}
