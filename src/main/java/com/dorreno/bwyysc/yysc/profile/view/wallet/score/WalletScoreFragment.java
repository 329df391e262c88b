/*
 * Shows the score wallet tab: the score balance, an exchange button, a withdraw button gated by
 * the user's rights, and a pager of three record pages under a tab indicator. The user bean
 * arrives through the newInstance arguments and is read back in onCreate. setLoginUserInfoBean can
 * later replace it and refresh the balance text. Withdrawal opens only when the bean's shiMing
 * value is 1. Other users get a dialog that cannot be cancelled and that can lead to the
 * authentication screen.
 */
package com.dorreno.bwyysc.yysc.profile.view.wallet.score;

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
import com.dorreno.bwyysc.databinding.FragmentWalletScoreBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.dialog.PersonAuthDialog;
import com.dorreno.bwyysc.yysc.home.weidget.ViewPager2Helper;
import com.dorreno.bwyysc.yysc.profile.presenter.WalletScorePresenter;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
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

public class WalletScoreFragment extends BaseFragment<WalletScorePresenter> implements View.OnClickListener, PersonAuthDialog.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(WalletScoreFragment.class);

    public LoginUserInfoBean loginUserInfoBean;
    public FragmentWalletScoreBinding binding;

    public PersonAuthDialog authDialog;

    /**
     * Index i here and title i in initAdapter describe the same page, since a title click selects
     * the pager item at its own index.
     */
    public ArrayList<Class> fragments = new ArrayList<>();

    public static WalletScoreFragment newInstance(LoginUserInfoBean userBean){
        WalletScoreFragment fragment = new WalletScoreFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable under "userInfo", the key onCreate reads back.
        bundle.putSerializable("userInfo", userBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loginUserInfoBean = (LoginUserInfoBean) getArguments().getSerializable("userInfo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWalletScoreBinding.inflate(getLayoutInflater());
        // initData uses binding, so it runs only after inflation.
        initData();
        return binding.getRoot();
    }

    public void initData(){
        binding.scoreWithdraw.setOnClickListener(this);
        binding.scoreExchange.setOnClickListener(this);
        // Without a user bean, the balance text and withdraw button keep their layout defaults.
        if(loginUserInfoBean!=null)
        {
            log.error("initData"+ loginUserInfoBean.getData().getRights().isScoreWithdrawEnabled());
            double score = loginUserInfoBean.getData().getRights().getScore();
            binding.goldCoinsNumber.setText(score+"");
            // This method only ever makes the withdraw button visible; it never hides it.
            if(loginUserInfoBean.getData().getRights().isScoreWithdrawEnabled())
            {
                binding.scoreWithdraw.setVisibility(View.VISIBLE);
            }
        }
        initAdapter();
    }


    private void initAdapter()
    {
        // The list is cleared and refilled, so repeated calls do not add duplicate pages.
        if(fragments==null){
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(MyScoreDetailFragment.class);
        fragments.add(MyWithdrawListFragment.class);
        fragments.add(ScoreConvertCoinFragment.class);
        binding.myViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        DemoCollectionAdapter2 adapter = new DemoCollectionAdapter2(this,fragments, null);
        binding.myViewPager.setAdapter(adapter);
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("积分明细");
        titleList.add("提现记录");
        titleList.add("兑换记录");
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // With adjust mode on, CommonNavigator spreads the titles across its width instead of
        // scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each title selects the pager page at its
                        // own position.
                        binding.myViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(HelperUtils.dp2Pix(context,18));
                indicator.setLineHeight(HelperUtils.dp2Pix(context,5));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context,2));
                indicator.setMode(2);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Runs after both the navigator and the pager adapter are set, and passes the indicator
        // and pager to ViewPager2Helper.bind.
        ViewPager2Helper.bind(binding.magicIndicator,binding.myViewPager);
    }

    @Override
    public WalletScorePresenter getmPresenterInstance()
    {
        return new WalletScorePresenter();
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            // Exchange opens with no authentication check.
            case R.id.score_exchange -> {
                startActivity(new Intent(requireContext(), ScoreConvertGoldActivity.class));
            }
            case R.id.score_withdraw -> {
                // Reads the bean given at creation or through setLoginUserInfoBean; initData shows
                // the withdraw button only when such a bean was present.
                int shiMing = loginUserInfoBean.getData().getShiMing();
                if (shiMing!=1){
                    authDialogShow("未完成真人认证无法提现，请完成真人认证！");
                }else {
                    startActivity(new Intent(requireContext(), ScoreWithdrawalActivity.class));
                }
            }
            // Any other clicked view id throws, so each new click target needs its own case.
            default -> throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    public void setLoginUserInfoBean(LoginUserInfoBean loginUserInfoBean) {
        // A null bean is ignored, and the previous one is kept.
        if (loginUserInfoBean != null){
            this.loginUserInfoBean = loginUserInfoBean;
            double val = this.loginUserInfoBean.getData().getRights().getScore();
            // If this is called before onCreateView, only the field changes, and initData later
            // shows the new value.
            if (binding != null){
                binding.goldCoinsNumber.setText(val+"");
            }
        }
    }

    public void authDialogShow(String message)
    {
        // Each call builds a new dialog and overwrites the previous reference.
        authDialog = new PersonAuthDialog(requireContext(),message);
        // With both flags off, outside touches and the back key do not dismiss it; it closes
        // through authDialogCancel from the two callbacks below.
        authDialog.setCanceledOnTouchOutside(false);
        authDialog.setDialogListener(this);
        authDialog.setCancelable(false);
        authDialog.show();
    }

    public void authDialogCancel()
    {
        // authDialog is set by authDialogShow, which is the only path to the two callbacks that
        // call this.
        authDialog.dismiss();
    }

    /**
     * 前往认证
     */
    @Override
    public void onNotifySure()
    {
        // The authentication screen is started first, then the dialog is dismissed.
        startActivity(new Intent(requireContext(), AuthenticationCenterNormalActivity.class));
        authDialogCancel();
    }

    /**
     * 关闭弹窗
     */
    @Override
    public void onNotifyCancel()
    {
        authDialogCancel();
    }
}
