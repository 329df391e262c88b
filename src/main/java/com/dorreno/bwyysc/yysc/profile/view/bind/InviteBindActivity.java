/*
 * Shows a screen with three swipeable tabs, each backed by a page built from an index-aligned
 * title, fragment class and type string. initData sets the header text and back button, then
 * initAdapter2 fills the three lists, hands the class and type lists to the pager adapter, and
 * builds a MagicIndicator title bar that is linked to the ViewPager2. Server errors reach
 * reponseError and appear as short toasts. getLoginUserResponse can then move the pager to the
 * first or second tab, based on the stored member and an intent extra.
 */
package com.dorreno.bwyysc.yysc.profile.view.bind;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityInviteBindBinding;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.home.weidget.ViewPager2Helper;
import com.dorreno.bwyysc.yysc.profile.presenter.InviteBindPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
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

public class InviteBindActivity extends BaseActivity<InviteBindPresenter> {
  public static final Logger log = LoggerFactory.getLogger(InviteBindActivity.class);
  public ActivityInviteBindBinding binding;

  /**
   * titleList, fragments and types are parallel lists, so entry i of each describes tab i.
   * initAdapter2 appends to them and does not clear them first.
   */
  public final ArrayList<String> titleList = new ArrayList<>();
  public ArrayList<Class> fragments = new ArrayList<>();
  public final ArrayList<String> types = new ArrayList<>();

  @Override
  public View getLayoutID() {
    // binding stays null until this runs, and initData, onClick, initAdapter2 and
    // getLoginUserResponse all read it.
    binding = ActivityInviteBindBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initData() {
    // The activity is its own click listener, and onClick finishes the screen when this view is
    // tapped.
    binding.topWallet.oneTitleReturn.setOnClickListener(this);

    binding.topWallet.tvOneTitle.setText("邀请绑定");

    initAdapter2();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public InviteBindPresenter getmPresenterInstance() {
    return new InviteBindPresenter();
  }

  @Override
  public void reponseError(String errorMes) {
    myToast(errorMes);
  }

  private void myToast(String msg) {
    // A null or empty message produces no toast.
    if (!TextUtils.isEmpty(msg)) {
      ToastUtil.showShort(MyApplication.getApplication(), msg);
    }
  }

  @Override
  public void destroy() {

  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.one_title_return) {
      finish();
    }
  }

  public final void initAdapter2() {
    titleList.add("绑定好友");
    titleList.add("绑定同事");
    titleList.add("绑定记录");

    // The first two tabs use the same fragment class and differ only in the type string at the
    // same index.
    fragments.add(UserBindFragment.class);
    fragments.add(UserBindFragment.class);
    fragments.add(UserBindListFragment.class);

    types.add("friend");
    types.add("colleague");
    // The third tab gets an empty type string.
    types.add("");

    // The adapter receives the class list and the type list, which are aligned with titleList by
    // index.
    DemoCollectionAdapter2 demoCollectionAdapter2 =
        new DemoCollectionAdapter2(this, fragments, types);

    binding.myViewPager.setAdapter(demoCollectionAdapter2);

    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the three titles across the full width instead of letting them scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {

      @Override
      public int getCount() {
        // The title count comes from the same list that getTitleView indexes, so index always
        // stays within titleList.
        return titleList == null ? 0 : titleList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView =
            new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(
            InviteBindActivity.this.getResources().getColor(R.color.login_title_select_no));
        colorTransitionPagerTitleView.setSelectedColor(
            InviteBindActivity.this.getResources().getColor(R.color.login_title_select));
        colorTransitionPagerTitleView.setText(titleList.get(index));
        colorTransitionPagerTitleView.setTextSize(14);
        colorTransitionPagerTitleView.setOnClickListener(
            new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                // index is captured per title view, so tapping the second title selects page 1.
                binding.myViewPager.setCurrentItem(index);
              }
            });
        return colorTransitionPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // The sizes are given in dp and converted to pixels: 18 wide, 5 high, with a corner radius
        // of 2.
        linePagerIndicator.setLineWidth(HelperUtils.dp2Pix(context, 18));
        linePagerIndicator.setLineHeight(HelperUtils.dp2Pix(context, 5));
        linePagerIndicator.setColors(
            InviteBindActivity.this.getResources().getColor(R.color.home_fragment_indicator));
        linePagerIndicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));
        linePagerIndicator.setMode(2);
        return linePagerIndicator;
      }
    });

    binding.magicIndicator.setNavigator(commonNavigator);
    // The helper keeps the indicator in step with swipes, while the title click listeners cover
    // taps.
    ViewPager2Helper.bind(binding.magicIndicator, binding.myViewPager);
  }

  public void getLoginUserResponse(LoginUserInfoBean loginUserInfoBean) {
    // Acts only once titleList is filled, that is, after initAdapter2 has set up the tabs.
    if (titleList.size() > 0) {
      // The tab only changes when the stored member's sex value is 2, and otherwise the pager
      // keeps its current page.
      if (SharedUtil.getMember().getSex() == 2) {
        // Invite tag 1 opens the first tab, anything else the second
        if (getIntent() != null && getIntent().getIntExtra("inviteTag", 0) == 1) {
          binding.myViewPager.setCurrentItem(0);
        } else {
          binding.myViewPager.setCurrentItem(1);
        }
      }
    }

  }
}
