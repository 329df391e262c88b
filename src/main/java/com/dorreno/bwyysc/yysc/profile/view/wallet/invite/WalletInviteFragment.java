/*
 * Hosts the invite-coin wallet page: a balance read from the logged-in user's data, and a tabbed
 * pager whose single page is InviteCoinListFragment. The user data arrives through the newInstance
 * arguments, read in onCreate, or later through setLoginUserInfoBean, and both paths write the
 * same balance text. initAdapter builds the pager and a MagicIndicator navigator from two parallel
 * lists, the page classes and the tab titles, which must keep the same length and order. Clicks on
 * the withdraw and exchange views open score activities.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentWalletInviteBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.home.weidget.ViewPager2Helper;
import com.dorreno.bwyysc.yysc.profile.presenter.WalletInvitePresenter;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreConvertGoldActivity;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreWithdrawalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalletInviteFragment extends BaseFragment<WalletInvitePresenter> implements View.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(WalletInviteFragment.class);
    public FragmentWalletInviteBinding binding;
    /**
     * Page classes, not instances, passed to the pager adapter; entry i belongs with title i in
     * initAdapter.
     */
    public ArrayList<Class> fragments = new ArrayList<>();
    public LoginUserInfoBean loginUserInfoBean;

    /**
     * The bean is stored as a Serializable argument under "userInfo", which onCreate reads back
     * with the same key.
     */
    public static WalletInviteFragment newInstance(LoginUserInfoBean mLoginUserInfoBean) {
        WalletInviteFragment fragment = new WalletInviteFragment();
        Bundle args = new Bundle();
        args.putSerializable("userInfo", mLoginUserInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no bean was passed; initData then skips the balance and only builds
            // the pager.
            loginUserInfoBean = (LoginUserInfoBean) getArguments().getSerializable("userInfo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWalletInviteBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    public void initData() {
        if (loginUserInfoBean != null) {
            // Shown with Java's double-to-string form, so a balance of 12 reads "12.0".
            double inviteCoins = loginUserInfoBean.getData().getRights().getInvite();
            binding.goldCoinsNumber.setText(inviteCoins + "");
        }

        initAdapter();
    }

    private void initAdapter() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // The list is rebuilt on each call, so there is one page per title.
        fragments.add(InviteCoinListFragment.class);

        binding.myViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        DemoCollectionAdapter2 mAdapter = new DemoCollectionAdapter2(this, fragments, null);
        binding.myViewPager.setAdapter(mAdapter);

        // Tab titles, one entry for each class in fragments, in the same order.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("邀请币明细");
        CommonNavigator navigator = new CommonNavigator(requireContext());
        // Adjust mode lets the tabs share the navigator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, not from fragments, so the two lists must
                // match.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                titleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                titleView.setText(titleList.get(index));
                titleView.setTextSize(14f);
                // index is captured for each tab, so tapping a tab moves the pager to that tab's
                // page.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.myViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Sizes are given in dp and turned into pixels for the current display.
                // MODE_EXACTLY keeps the line at the 18 dp width instead of stretching it to the
                // title.
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 18f));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 5f));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 2f));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(navigator);
        // Called once both the pager adapter and the navigator are set on their views.
        ViewPager2Helper.bind(binding.magicIndicator, binding.myViewPager);

    }

    @Override
    public WalletInvitePresenter getmPresenterInstance() {
        return new WalletInvitePresenter();
    }

    /**
     * Any view other than the two buttons throws, so this listener must only be set on those
     * views.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.score_withdraw:
                //提现
                startActivity(new Intent(requireContext(), ScoreWithdrawalActivity.class));
                break;
            case R.id.score_exchange:
                //兑换币
                startActivity(new Intent(requireContext(), ScoreConvertGoldActivity.class));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * A null bean is ignored and the previous one is kept. The field is updated even before the
     * view exists. The text is written only while binding is set.
     */
    public void setLoginUserInfoBean(LoginUserInfoBean bean) {
        if (bean != null) {
            this.loginUserInfoBean = bean;
            double inviteCoins = loginUserInfoBean.getData().getRights().getInvite();
            if (binding!=null) {
                binding.goldCoinsNumber.setText(inviteCoins + "");
            }
        }
    }

}
