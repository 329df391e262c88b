/*
 * Hosts a two-page ViewPager2 with a MagicIndicator tab strip kept in step with the pager: the
 * first page is the coin fragment and the second is the member-recharge fragment. Callers open the
 * screen through one of the start methods, and the optional "page" extra picks which page shows
 * first. Tab taps move the pager. Pager callbacks feed position and scroll state back into the
 * indicator, and they show the title bar's right-hand button only on pages after the first. A
 * RefreshEvent with message "28" raises a notice dialog, and acknowledging it posts a "29"
 * RefreshEvent that carries the same ext value.
 */
package com.dorreno.bwyysc.yysc.profile.view.recharge;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityVoucherCenterNormalBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.base.EmptyPresenter;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.profile.view.wallet.RechargeListActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VoucherCenterNormalActivity extends BaseActivity<EmptyPresenter> {
    public static final Logger log = LoggerFactory.getLogger(VoucherCenterNormalActivity.class);
    public ActivityVoucherCenterNormalBinding binding;
    /**
     * Tab titles, index-aligned with viewList. Both lists are filled once in initAdapter2, and the
     * indicator's tab count comes from this list.
     */
    public final ArrayList<String> titleList = new ArrayList<>();
    /**
     * Fragment classes handed to DemoCollectionAdapter2, in the same order as titleList, so index
     * 0 is MyVoucherCoinsFragment and index 1 is MemberRechargeNormalFragment.
     */
    public final ArrayList<Class> viewList = new ArrayList<>();

    /**
     * Adds no "page" extra, so initData falls back to page 0.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VoucherCenterNormalActivity.class);
        context.startActivity(starter);
    }

    /**
     * page is the pager index to select first; with the two pages built in initAdapter2, 0 is
     * coins and 1 is member recharge.
     */
    public static void start(Context context,int page) {
        Intent starter = new Intent(context, VoucherCenterNormalActivity.class);
        starter.putExtra("page",page);
        context.startActivity(starter);
    }
    @Override
    public View getLayoutID() {
        // The binding is created here and read later by initData and by every pager callback, so
        // this has to run before them.
        binding = ActivityVoucherCenterNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The return button and the record button both route to onClick, which tells them apart by
        // view id.
        binding.voucherCenterTop.titleBtnReturn.setOnClickListener(this);
        binding.voucherCenterTop.titleBtnTitle.setText("充值中心");
        binding.voucherCenterTop.titleBtnComplete.setText("充值记录");
        // The adapter must be attached before setCurrentItem, or the pager has no items to select.
        initAdapter2();
        // Defaults to 0 when the extra is absent. Passing 1 smooth-scrolls to member recharge, and
        // the page callbacks then reveal the record button.
        binding.myViewPager.setCurrentItem(getIntent().getIntExtra("page",0),true);
        binding.voucherCenterTop.titleBtnComplete.setOnClickListener(this);
    }

    @Override
    public EmptyPresenter getmPresenterInstance() {
        return new EmptyPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reponseError(String message) {
        myToast(message);
    }

    private void myToast(String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_btn_return) {
            finish();
        } else if (id == R.id.title_btn_complete) {
            // Opens the recharge record list without any extras.
            startActivity(new Intent(this, RechargeListActivity.class));
        }
    }

    private void initAdapter2() {
        titleList.add("我的金币");
        titleList.add("会员充值");
        viewList.add(MyVoucherCoinsFragment.class);
        viewList.add(MemberRechargeNormalFragment.class);
        DemoCollectionAdapter2 demoCollectionAdapter = new DemoCollectionAdapter2(this, viewList);
        binding.myViewPager.setAdapter(demoCollectionAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width of the strip instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));//正常状态下的文字颜色
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_title_select));//选中状态下的文字颜色
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(18);

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab only moves the pager; the indicator follows through the
                        // onPageSelected callback registered below.
                        binding.myViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineWidth(HelperUtils.dp2Pix(context, 21));
                linePagerIndicator.setLineHeight(HelperUtils.dp2Pix(context, 4));
                linePagerIndicator.setColors(getResources().getColor(R.color.home_fragment_indicator));//指示器的颜色
                linePagerIndicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));
                // MODE_EXACTLY keeps the line at the fixed 21dp width set above instead of
                // matching the tab or text width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);  //使用固定线宽
                return linePagerIndicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The indicator is not bound to the pager by itself, so each callback below forwards its
        // arguments to magicIndicator.
        binding.myViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicator.onPageSelected(position);
                // Page 0 hides the record button and any other page shows it.
                if (position == 0) {
                    binding.voucherCenterTop.titleBtnComplete.setVisibility(View.GONE);
                } else {
                    binding.voucherCenterTop.titleBtnComplete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Applies the same visibility rule during drags. position is the leftmost visible
                // page, so dragging from page 1 back toward page 0 hides the button as soon as
                // page 0 comes into view.
                if (position == 0) {
                    binding.voucherCenterTop.titleBtnComplete.setVisibility(View.GONE);
                } else {
                    binding.voucherCenterTop.titleBtnComplete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final RefreshEvent event) {
        log.error("VoucherCenterNormalAct event.getMsg()"+event.getMsg());
        if (event.getMsg().equals("28")) {
            // Closes any open account dialog first, so repeated "28" events leave a single notice
            // on screen.
            accountDialogCancel();
            accountDialogShow("支付成功,服务端正在处理订单中，请稍后...", "温馨提示", new AccountCloseDialog.OnClickListener() {
                @Override
                public void onCloseKnow(int position) {
                    accountDialogCancel();
                    // Passes the original ext through unchanged, so subscribers to "29" get the
                    // same value this event carried.
                    EventBus.getDefault().post(new RefreshEvent("29",event.getExt()));
                }

                @Override
                public void onCloseChat() {

                }
            }, false);
        }
    }
}
