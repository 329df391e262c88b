/*
 * Shows the user's gold balance above a two-tab pager that holds the gold coin detail list and the
 * recharge record list. The balance comes from a LoginUserInfoBean. The bean is either placed in
 * the arguments by newInstance and read back in onCreate, or pushed in later through
 * setLoginUserInfoBean. onCreateView inflates the layout and calls initData, which fills the
 * balance, sets the voucher button's visibility, registers this fragment as the click listener and
 * builds the pager. initAdapter passes page classes to DemoCollectionAdapter2 and builds a
 * MagicIndicator tab strip from a parallel title list. ViewPager2Helper then keeps the tab strip
 * and the pager in step. onClick uses the view id to tell the voucher button from the
 * question-mark icon.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.gold;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentWalletCoinBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.home.weidget.ViewPager2Helper;
import com.dorreno.bwyysc.yysc.profile.view.recharge.VoucherCenterNormalActivity;
import com.dorreno.bwyysc.yysc.utils.DefaultSelectedUtils;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalletCoinFragment extends BaseFragment<EmptyPresenter> implements View.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(WalletCoinFragment.class);
    public FragmentWalletCoinBinding binding;
    public LoginUserInfoBean loginUserInfoBean;
    /**
     * Page classes rather than instances are handed to DemoCollectionAdapter2. Their order must
     * match titleList so that tab i labels page i.
     */
    public ArrayList<Class> fragments = new ArrayList<>();

    /**
     * Stores the bean under the "userInfo" key that onCreate reads back. putSerializable requires
     * the bean to be Serializable.
     */
    public static WalletCoinFragment newInstance(LoginUserInfoBean loginUserInfoBean) {
        WalletCoinFragment walletCoinFragment = new WalletCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", loginUserInfoBean);
        walletCoinFragment.setArguments(bundle);

        return walletCoinFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the bean stays null, and the balance stays unset until
        // setLoginUserInfoBean supplies it.
        if (getArguments() != null)
            loginUserInfoBean = (LoginUserInfoBean) getArguments().getSerializable("userInfo");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment's own inflater is used with no parent, so the inflater and container
        // parameters go unused.
        binding = FragmentWalletCoinBinding.inflate(getLayoutInflater());
        initData();

        return binding.getRoot();
    }

    public void initData() {
        if (DefaultSelectedUtils.showRecharge(requireContext())) {
            binding.goldCoinsVoucher.setVisibility(View.GONE);
        } else {
            binding.goldCoinsVoucher.setVisibility(View.VISIBLE);
        }
        if (loginUserInfoBean != null) {
            // The chained getters expect data and rights to be present whenever the bean is
            // non-null. Because gold is a double, a whole amount shows with a trailing .0, e.g.
            // 120.0.
            double gold = loginUserInfoBean.getData().getRights().getGold();
            binding.goldCoinsNumber.setText(gold + "");//金币
        }
        binding.goldCoinsVoucher.setOnClickListener(this);
        binding.imgWenhao.setOnClickListener(this);
        initAdapter();

    }

    private void initAdapter() {
        // The null check allows for the public field being set to null. The clear keeps a repeated
        // call from adding the two pages twice.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();

        fragments.add(MyGoldCoinsFragment.class);
        fragments.add(MyRechargeListFragment.class);

        binding.myViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        DemoCollectionAdapter2 demoCollectionAdapter = new DemoCollectionAdapter2(this, fragments, null);
        binding.myViewPager.setAdapter(demoCollectionAdapter);
        // Titles are kept in the same order as fragments, so the first title labels
        // MyGoldCoinsFragment and the second labels MyRechargeListFragment.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("金币明细");
        titleList.add("充值记录");

        // tab indicator bound to the pager
        CommonNavigator mCommonNavigator = new CommonNavigator(requireContext());
        // Adjust mode spreads the two titles across the full width of the strip.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour fades between the two colour resources as its tab gains or
                // loses selection.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is captured per title, so a tap moves the pager to that
                        // title's page.
                        binding.myViewPager.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is 18 dp wide and 5 dp tall with 2 dp rounded corners. MODE_EXACTLY
                // keeps the width at setLineWidth instead of the title's width.
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 18));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 5));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));

                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(mCommonNavigator);

        // The binding makes the indicator follow swipes and page changes on the pager. The title
        // click listeners drive the pager in the other direction.
        ViewPager2Helper.bind(binding.magicIndicator, binding.myViewPager);


    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void onClick(View v) {
        // Both views registered in initData share this listener, so the view id selects the
        // action.
        int id = v.getId();
        if (id == R.id.gold_coins_voucher) {
            VoucherCenterNormalActivity.start(requireContext());
        } else if (id == R.id.img_wenhao) {
            ToastUtil.showShort(requireContext(), "金币可以通过兑换成积分再提现");
        }
    }

    /**
     * Safe to call before or after the view exists. The bean is stored either way, and initData
     * later reads it if the view is not built yet. The label updates at once only while binding is
     * non-null. A null bean is ignored and the previous one kept.
     */
    public void setLoginUserInfoBean(LoginUserInfoBean loginUserInfoBean) {
        if (loginUserInfoBean != null) {
            this.loginUserInfoBean = loginUserInfoBean;
            double gold = loginUserInfoBean.getData().getRights().getGold();
            if (binding != null) {
                binding.goldCoinsNumber.setText(gold + "");//金币
            }
        }
    }
}
