/*
 * Shows the user's promotion or invite code in a pager of card pages, reusing the voucher-center
 * layout with its tab strip hidden. initData reads the "type" extra, sets up the title bar and
 * asks InviteCardPresenter for the codes. inviteCodeResponse checks the reply and then calls
 * initAdapter2, which keeps only the codes matching the type and builds one PopularizeCardFragment
 * page per match. It also links the MagicIndicator navigator and the ViewPager2 so each follows
 * the other. The pager then moves to the index passed as the "page" extra, and a presenter error
 * appears as a short toast.
 */
package com.dorreno.bwyysc.yysc.profile.view.invite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityVoucherCenterNormalBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.InviteCodeBean;
import com.dorreno.bwyysc.yysc.profile.presenter.InviteCardPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Des: 推广码/邀请码
 */
public class InviteCardActivity extends BaseActivity<InviteCardPresenter> {

    public static final Logger log = LoggerFactory.getLogger(InviteCardActivity.class);

    public ActivityVoucherCenterNormalBinding binding;
    public final ArrayList<String> titleList = new ArrayList<>();
    public final ArrayList<Class> viewList = new ArrayList<>();
    /**
     * Holds the "type" extra. "friend" selects friend codes, and every other value selects
     * colleague codes, including null when the extra is absent.
     */
    public String type = "";

    @Override
    public void destroy() {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCardActivity.class);
        context.startActivity(intent);
    }

    /**
     * curPage becomes the "page" extra, the pager index applied once the codes arrive. Neither
     * start method sets "type", so screens opened through them show colleague codes.
     */
    public static void start(Context context, int curPage) {
        Intent intent = new Intent(context, InviteCardActivity.class);
        intent.putExtra("page", curPage);
        context.startActivity(intent);
    }

    @SuppressLint("ResourceType")
    @Override
    public View getLayoutID() {

        binding = ActivityVoucherCenterNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @SuppressLint("ResourceType")
    @Override
    public void initData() {

        type = getIntent().getStringExtra("type");
        log.error("inviteCard type:" + type);
        binding.rootView.setBackgroundResource(R.color.white);
        // The tab strip stays hidden even though initAdapter2 still attaches a navigator to it.
        binding.magicIndicator.setVisibility(View.GONE);
        binding.voucherCenterTop.titleBtnReturn.setOnClickListener(this);
        binding.voucherCenterTop.titleBtnTitle.setText("我的推广码");
        binding.voucherCenterTop.titleBtnComplete.setVisibility(View.GONE);
        // The reply arrives in inviteCodeResponse, which builds the pages; until then no pages
        // exist.
        mPresenter.inviteCode();

    }

    @Override
    public InviteCardPresenter getmPresenterInstance() {
        return new InviteCardPresenter();
    }

    @Override
    public void reponseError(String msg) {
        myToast(msg);
    }

    private void myToast(String content) {
        ToastUtil.showShort(getApplicationContext(), content);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_btn_return) {
            InviteCardActivity.this.finish();
        }
    }


    /**
     * 注入适配器
     */
    public final void initAdapter2(List<InviteCodeBean.DataBean.CoedsBean> listData) {

        // Both lists are cleared so a repeated call rebuilds the pages instead of appending to the
        // previous ones. titleList, viewList and list grow together, one entry per page, so they
        // stay in the same order.
        titleList.clear();
        viewList.clear();

        List<InviteCodeBean.DataBean.CoedsBean> list = new ArrayList<>();

        // Example: with type "friend" and codes of types friend, colleague, friend, two friend
        // pages are built from the first and third codes. With any other type only the colleague
        // code gives a page. If nothing matches, the adapter gets zero pages and the title keeps
        // the text set in initData.
        if ("friend".equals(type)) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getType().equals("friend")) {
                    binding.voucherCenterTop.titleBtnTitle.setText("好友推广码");
                    list.add(listData.get(i));
                    titleList.add("好友推广码");
                    viewList.add(PopularizeCardFragment.class);
                }
            }
        } else {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getType().equals("colleague")) {
                    binding.voucherCenterTop.titleBtnTitle.setText("同事邀请码");
                    list.add(listData.get(i));
                    titleList.add("同事邀请码");
                    viewList.add(PopularizeCardFragment.class);
                }
            }
        }


        // The fragment classes and their codes are passed in matching order; the third argument is
        // null.
        DemoCollectionAdapter2 demoCollectionAdapter = new DemoCollectionAdapter2(this, viewList, null, list);
        binding.myViewPager.setAdapter(demoCollectionAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Adjust mode spreads the titles across the navigator's width.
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
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that title's index, which relies on
                        // titles and pages keeping the same order.
                        binding.myViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 21f));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 4f));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 2f));
                // MODE_EXACTLY makes the indicator use the fixed line width set above rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // The pager forwards selection, scroll offset and scroll state to the indicator, so the
        // underline tracks swipes as well as taps.
        binding.myViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicator.onPageSelected(position);
                // Only the first page hides the complete button; from index 1 upward it is shown.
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
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public void inviteCodeResponse(InviteCodeBean inviteCodeBean) {
        // A missing data block and a missing code list both end the screen after a toast, so
        // initAdapter2 is only reached with a non-null list.
        if (inviteCodeBean.getData() == null) {
            myToast("获取邀请码失败，请联系客服");
            finish();
            return;
        }
        if (inviteCodeBean.getData().getCoeds() == null) {
            myToast("获取邀请码失败，请联系客服");
            finish();
            return;
        }
        initAdapter2(inviteCodeBean.getData().getCoeds());
        // This runs after the adapter is set so the index can take effect. With no "page" extra it
        // stays on page 0, and the move is animated.
        binding.myViewPager.setCurrentItem(getIntent().getIntExtra("page", 0), true);
    }
}
