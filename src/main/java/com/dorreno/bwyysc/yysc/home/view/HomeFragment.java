/*
 * Home screen fragment that asks HomePresenter for tabs, banners, marquee text and pending
 * agreements when its view is created, and gets each answer back through a response method named
 * for it. Tab data, or a fixed two-tab fallback on error, builds a ViewPager2 from a list of page
 * classes and a parallel URL list, and binds it to a MagicIndicator title strip. The banner height
 * is set to 5/16 of its width twice: first estimated from the screen width minus margins, then
 * corrected from the measured width after the first layout pass. Each pending agreement opens a
 * dialog that cannot be cancelled, and confirming it sends the agreement id back to the presenter.
 * onDestroy clears the page list, cancels requests and empties the handler.
 */
package com.dorreno.bwyysc.yysc.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentHomeNormalBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter2;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.HomeBannerBean;
import com.dorreno.bwyysc.yysc.bean.HomeTabBean;
import com.dorreno.bwyysc.yysc.bean.MarqueeBean;
import com.dorreno.bwyysc.yysc.dialog.AccountCloseDialog;
import com.dorreno.bwyysc.yysc.dialog.PersonalNotAuthDialog;
import com.dorreno.bwyysc.yysc.home.presenter.HomePresenter;
import com.dorreno.bwyysc.yysc.home.weidget.ViewPager2Helper;
import com.dorreno.bwyysc.yysc.profile.view.TaskCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.umeng.commonsdk.UMConfigure;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;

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

public class HomeFragment extends BaseFragment<HomePresenter> implements View.OnClickListener, PersonalNotAuthDialog.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(HomeFragment.class);

    /**
     * Set in onCreateView, and every UI method reads its views through it, so no response method
     * may run before that.
     */
    public FragmentHomeNormalBinding binding;
    /**
     * Bound to the looper of the thread that creates the fragment; its queue is cleared and the
     * field nulled in onDestroy.
     */
    public Handler mHandler = new Handler();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeNormalBinding.inflate(inflater, container, false);

        // The requests are sent before the view is returned, so their responses can rely on
        // binding, which is already assigned above.
        mPresenter.getHomeTab();
        // The OAID is fetched from Umeng only when none is stored; the callback caches it, so
        // later launches skip this.
        if (TextUtils.isEmpty(SharedUtil.getOaid())) {
            UMConfigure.getOaid(requireActivity(), s -> {
                log.info("Umeng oaid = {}", s);
                SharedUtil.setOaid(s);
            });
        }

        // The pre-layout estimate comes first, then the listener replaces it with a height based
        // on the real measured width.
        setupBannerHeight();
        setupBannerWithListener();

        binding.imgTaskCenter.setVisibility(View.GONE);
        binding.imgSearch.setOnClickListener(this);

        mPresenter.getBannerList("home");

        binding.bannerBg.setOnClickListener(this);

        mPresenter.getMarqueeList("home");

        mPresenter.getAgreementList("home");

        return binding.getRoot();
    }

    /**
     * 动态设置Banner高度为适应屏幕宽度
     */
    public final void setupBannerHeight() {
        // 获取屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
        int screenWidth = displayMetrics.widthPixels;
        
        // 计算Banner高度（考虑左右间距16dp）
        int leftRightMargin = (int) (HelperUtils.dp2px(requireContext(), 16) * 2);
        // Example: on a 1080 px wide screen where dp2px turns 16 dp into 48 px, the margins are
        // 96, the width is 984 and the height is 984*5/16 = 307 after integer division.
        int bannerWidth = screenWidth - leftRightMargin;
        int bannerHeight = bannerWidth * 5 / 16;
        
        // 更新Banner高度
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        layoutParams.height = bannerHeight;
        binding.banner.setLayoutParams(layoutParams);
    }

    /**
     * 布局完成后按Banner实际宽度重新设置高度
     */
    public final void setupBannerWithListener() {
        // Global layout fires on every layout pass. The listener removes itself on its first call,
        // so the height is set only once and its own setLayoutParams does not trigger it again.
        binding.banner.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 移除监听器避免重复调用
                        binding.banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        
                        // 根据Banner实际宽度重新计算高度
                        int bannerWidth = binding.banner.getWidth();
                        // The width is 0 when the banner has not been measured; in that case the
                        // estimate from setupBannerHeight stays.
                        if (bannerWidth > 0) {
                            int bannerHeight = bannerWidth * 5 / 16;
                            ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
                            layoutParams.height = bannerHeight;
                            binding.banner.setLayoutParams(layoutParams);
                        }
                    }
                }
        );
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Page classes for the tab pager; rebuilt on each setTabLayoutViewPager call and released in
     * onDestroy.
     */
    public ArrayList<Class> fragments;

    public final void setTabLayoutViewPager(HomeTabBean homeTabBean) {
        // The reused list is cleared so that a second tab response replaces the pages instead of
        // adding to them.
        if (fragments == null) {
            fragments = new ArrayList<Class>();
        } else {
            fragments.clear();
        }
        binding.homeVp2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        List<String> titleList = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        // Null means the tab request failed (see homeTabError). Two fixed tabs then use the active
        // and newest endpoints, with the base URL taken from the bwyysc.api.url system property
        // when it is set.
        if (homeTabBean == null) {
            titleList.add(getResources().getString(R.string.home_fragment_title1));
            titleList.add(getResources().getString(R.string.home_fragment_title2));
            fragments.add(HomeRecommendFragment.class);
            fragments.add(HomeRecommendFragment.class);
            urls.add(System.getProperty("bwyysc.api.url", "https://api.app.example") + "/app-api/app/home/active");
            urls.add(System.getProperty("bwyysc.api.url", "https://api.app.example") + "/app-api/app/home/newest");
        } else {
            // One title, one URL and one page class per tab, in response order, so index i in all
            // three lists refers to the same tab.
            for (int i = 0; i < homeTabBean.getData().size(); i++) {
                titleList.add(homeTabBean.getData().get(i).getName());
                urls.add(homeTabBean.getData().get(i).getUrl());
                fragments.add(HomeRecommendFragment.class);
            }
        }

        DemoCollectionAdapter2 adapter = new DemoCollectionAdapter2(this, fragments,urls);
        binding.homeVp2.setAdapter(adapter);
        // The callback only logs the selected position; keeping the indicator in step is left to
        // ViewPager2Helper.bind below.
        binding.homeVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                log.error("dev    " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Keeps up to two pages on each side of the current one alive, so neither fallback tab is
        // rebuilt when the user swipes between them.
        binding.homeVp2.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // With adjust mode off, titles keep their natural width and the strip can scroll, rather
        // than stretching the titles to fill it.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setRightPadding(HelperUtils.dp2Pix(requireContext(), 46));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(20);
                // Tapping a title moves the pager to the same index, which relies on titleList and
                // the pager pages sharing one order.
                colorTransitionPagerTitleView.setOnClickListener((view) -> {
                    binding.homeVp2.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 16));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 4));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Ties the title strip to the pager's page changes, so swipes and title taps stay in step.
        ViewPager2Helper.bind(binding.magicIndicator, binding.homeVp2);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the pager release its child fragments together with the view.
        binding.homeVp2.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        binding.homeVp2.setAdapter(null);
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        mPresenter.cancelAllRequest();
        // A null token removes every queued callback and message before the handler reference is
        // dropped.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroy();

    }

    // Presenter相关接口的实现
    @Override
    public HomePresenter getmPresenterInstance() {
        return new HomePresenter();
    }

    public void reponseError(String str) {
        myToast(str);
    }

    @Override
    public void onClick(View v) {
        // Only img_search and banner_bg get this listener in onCreateView; img_task_center is
        // hidden there.
        switch (v.getId()) {
            case R.id.img_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.img_task_center:
                startActivity(new Intent(getActivity(), TaskCenterNormalActivity.class));
                break;
            case R.id.banner_bg:
                // Opens the user agreement HTML from resources under the strHtml key, with a fixed
                // title.
                final Intent intent = new Intent(requireContext(), ShowHtmlActivity.class);
                intent.putExtra("strHtml", getResources().getString(R.string.user_agreement_html));
                intent.putExtra("title", "用户使用协议");
                startActivity(intent);
                break;
        }
    }

    /**
     * Dismisses each dialog collected in dialogs and skips null entries.
     */
    private void dismissAllDialog() {
        for (DialogInterface dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public final List<DialogInterface> dialogs = new ArrayList<>();

    @Override
    public void onPersonalToAuth() {
        startActivity(new Intent(getActivity(), AuthenticationCenterNormalActivity.class));
        dismissAllDialog();
    }


    public final void initBanner(HomeBannerBean bannerBean) {
        // An empty list hides the banner with INVISIBLE, so it keeps its computed height in the
        // layout; the adapter is still set with the empty list.
        if (bannerBean.getData().size() <= 0) {
            binding.banner.setVisibility(View.INVISIBLE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
        }
        // The lifecycle observer casts context to LifecycleOwner, so context has to be one, for
        // example the host activity.
        binding.banner.setAdapter(new BannerImageAdapter<HomeBannerBean.DataBean>(bannerBean.getData()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HomeBannerBean.DataBean data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.imageView)
                                .load(data.getImage())
                                .into(holder.imageView);
                    }
                }).addBannerLifecycleObserver((LifecycleOwner) context)//添加生命周期观察者
                .setIntercept(false)
                .setBannerRound(10)
                .setIndicator(new RoundLinesIndicator(context))
                .setOnBannerListener(new OnBannerListener<HomeBannerBean.DataBean>() {
                    @Override
                    public void OnBannerClick(HomeBannerBean.DataBean data, int position) {
                        // A banner tap opens that item's URL in ShowHtmlActivity under the strHtml
                        // key, with an empty title.
                        Intent intent = new Intent(context, ShowHtmlActivity.class);
                        intent.putExtra("strHtml", data.getUrl());
                        intent.putExtra("title", "");
                        context.startActivity(intent);
                    }
                });
    }

    public void homeBannerResponse(HomeBannerBean homeBannerBean) {
        initBanner(homeBannerBean);
    }

    public void marqueeBeanResponse(MarqueeBean marqueeBean) {
        // Joins all the contents with three spaces, so "A" and "B" give "A   B", and renders the
        // result as compact HTML. While result is still empty, the next item is taken without a
        // leading separator.
        if (marqueeBean.getData().size() > 0) {
            String result = "";
            for (int i = 0; i < marqueeBean.getData().size(); i++) {
                if (TextUtils.isEmpty(result)) {
                    result = marqueeBean.getData().get(i).getContent();
                } else {
                    result = result + "   " + marqueeBean.getData().get(i).getContent();
                }
            }
            // 弹幕
            binding.tvBarrage.setText(HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    /**
     * A failed tab request falls back to the two built-in tabs.
     */
    public void homeTabError(String result) {
        setTabLayoutViewPager(null);
    }

    public void homeTabResponse(HomeTabBean homeTabBean) {
        // A missing body or missing data leaves the tab pager unbuilt; only homeTabError triggers
        // the fallback.
        if (homeTabBean == null || homeTabBean.getData() == null) {
            return;
        }
        setTabLayoutViewPager(homeTabBean);
    }

    /**
     * Holds only the agreement dialog created most recently.
     */
    public AccountCloseDialog accountMutedDialog;

    public void setAgreementIDResponse(BaseBean2 baseBean) {

    }

    public void getAgreementListResponse(AgreementPendingBean agreementPendingBean, String position) {
        // Only answers for the "home" position are handled.
        if (position.equals("home")) {
            if (agreementPendingBean != null) {
                if (!agreementPendingBean.getData().isEmpty()) {
                    if (agreementPendingBean.getData().size() > 0) {
                        for (int i = 0; i < agreementPendingBean.getData().size(); i++) {
                            // One dialog per pending agreement, each stored in accountMutedDialog
                            // in turn. With two agreements the field ends up on the second, and
                            // onCloseKnow from either dialog dismisses whichever dialog the field
                            // holds at that moment.
                            accountDialogShow(agreementPendingBean.getData().get(i).getId(), agreementPendingBean.getData().get(i).getContent(), agreementPendingBean.getData().get(i).getTitle(), new AccountCloseDialog.OnClickListener() {
                                @Override
                                public void onCloseKnow(int agreementID) {
                                    accountDialogCancel();
                                    // The dialog is closed before its id is passed to the
                                    // presenter.
                                    mPresenter.setAgreementID(agreementID);
                                }

                                @Override
                                public void onCloseChat() {
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    public void accountDialogShow(int agreementID, String agreementContent, String agreementTitle, AccountCloseDialog.OnClickListener listener) {
        // The dialog cannot be dismissed by back or by a touch outside it, so the user closes it
        // through its own controls.
        accountMutedDialog = new AccountCloseDialog(requireContext(), agreementID, agreementContent, agreementTitle, listener, true, "好的");
        accountMutedDialog.setCanceledOnTouchOutside(false);
        accountMutedDialog.setCancelable(false);
        accountMutedDialog.show();
    }

    public void accountDialogCancel() {
        // Null until the first agreement dialog has been shown.
        if (accountMutedDialog != null) {
            accountMutedDialog.dismiss();
        }
    }
}
