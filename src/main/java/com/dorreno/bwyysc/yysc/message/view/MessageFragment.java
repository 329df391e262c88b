/*
 * Shows the message tab and keeps it current. onCreateView inflates the header and nests the pager
 * layout in conversationContainer, and initPages builds the two pages and their tab strip.
 * onResume either ends the session or sends three requests to the presenter.
 * getSystemCountResponse turns a count into the unread badge, and the blacklist and config results
 * are passed on as RefreshEvents. Two EventBus subscribers ask again when other screens report
 * changes. Registration lasts from onAttach to onDetach, longer than the view, so
 * getSystemCountResponse checks binding first.
 */
package com.dorreno.bwyysc.yysc.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentMessageMainBinding;
import com.dorreno.bwyysc.databinding.FragmentMessageNormalBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.BliackListYunxinAccountBean;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.easeim.DemoHelper;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.UnreadMessageCountEvent;
import com.dorreno.bwyysc.yysc.home.view.SearchActivity;
import com.dorreno.bwyysc.yysc.home.weidget.ViewPager2Helper;
import com.dorreno.bwyysc.yysc.message.presenter.MessagePresenter;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;
import com.google.gson.Gson;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;

import cn.jpush.android.api.JPushInterface;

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

/**
 * The message tab: entries for official notices (with the unread system-notice count) and
 * customer service, then two pages: the conversation list (MyConversationFragment) and best
 * friends (BestFriendFragment). Each time it shows it refreshes the notice count, the blacklist
 * (whose conversations the list drops, RefreshEvent "25") and the channel configuration (a changed
 * location setting redraws the list, RefreshEvent "32").
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements View.OnClickListener {
    public static final Logger log = LoggerFactory.getLogger(MessageFragment.class);
    /**
     * Titles by page index: 0 names MyConversationFragment and 1 names BestFriendFragment, the
     * order initPages adds them in. getCount reads this length, so it has to match fragments.
     */
    public static final String[] TITLES = {"消息", "密友"};

    public FragmentMessageNormalBinding binding;
    public FragmentMessageMainBinding pagesBinding;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public MessagePresenter getmPresenterInstance() {
        return new MessagePresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessageNormalBinding.inflate(inflater, container, false);
        // attachToRoot true places the pager layout inside conversationContainer, so only
        // binding's root is returned.
        pagesBinding = FragmentMessageMainBinding.inflate(inflater, binding.conversationContainer, true);
        binding.tvOfficeMessage.setOnClickListener(this);
        binding.cardSameCity.setOnClickListener(this);
        binding.rlCustomerService.setOnClickListener(this);
        binding.rlSearch.setOnClickListener(this);
        // The badge stays hidden until a count above zero arrives.
        binding.tvSameCityUnread.setVisibility(View.GONE);
        initPages();
        return binding.getRoot();
    }

    private void initPages() {
        // Cleared first because onCreateView can run again for the same fragment; without this the
        // list would grow to four pages.
        fragments.clear();
        fragments.add(new MyConversationFragment());
        fragments.add(new BestFriendFragment());
        pagesBinding.homeVp2.setAdapter(new DemoCollectionAdapter(this, fragments));
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        // false keeps each title at its own width instead of spreading the titles over the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.login_title_select_no));
                titleView.setSelectedColor(getResources().getColor(R.color.login_title_select));
                titleView.setText(TITLES[index]);
                titleView.setTextSize(18);
                titleView.setOnClickListener(view -> pagesBinding.homeVp2.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // At density 3 this gives a 48 x 12 px line with a 6 px radius; the radius is half
                // the height, so both ends are fully round.
                indicator.setLineWidth(HelperUtils.dp2Pix(context, 16));
                indicator.setLineHeight(HelperUtils.dp2Pix(context, 4));
                indicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
                indicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));
                // MODE_EXACTLY keeps the line at lineWidth whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        pagesBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(pagesBinding.magicIndicator, pagesBinding.homeVp2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the chat server nothing on this tab can work, so the session is ended.
        if (!IMKitClient.hasLogin()) {
            mPresenter.loginOut();
            return;
        }
        // All three requests go out on every resume, so coming back to this tab refreshes the
        // badge, the blacklist and the configuration.
        mPresenter.getSystemCount();
        mPresenter.getBlackListYunxinAccount();
        mPresenter.getChannelConfig();
    }

    @Override
    public void onClick(View v) {
        // The click time is shared across the app: a click at 5000 ms is taken, one at 5600 ms is
        // dropped and one at 6100 ms is taken, even when the earlier tap was on another screen.
        if (!HelperUtils.isFastClick2()) {
            return;
        }
        int id = v.getId();
        // The office-message text and the same-city card open the same screen.
        if (id == R.id.tv_office_message || id == R.id.card_same_city) {
            startActivity(new Intent(getActivity(), OfficialNewsActivity.class));
        } else if (id == R.id.rl_customer_service) {
            startActivity(new Intent(getActivity(), ClientServiceNormalActivity.class));
        } else if (id == R.id.rl_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    /** "2": the official notices were read, so their count is asked again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UnreadMessageCountEvent event) {
        if ("2".equals(event.getMsg())) {
            mPresenter.getSystemCount();
        }
    }

    /** "26": someone was blocked or unblocked in the chat settings. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        if ("26".equals(event.getMsg())) {
            mPresenter.getBlackListYunxinAccount();
        }
    }

    public void getSystemCountResponse(BaseBean3 bean) {
        // A reply can arrive after onDestroyView has cleared binding, because the fragment stays
        // registered until it detaches.
        if (binding == null) {
            return;
        }
        int count = bean.getData();
        binding.tvSameCityUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // For example, 0 hides the badge, 7 shows "7" and 150 shows "99+".
        binding.tvSameCityUnread.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public void getBlackListYunxinAccountResponse(BliackListYunxinAccountBean bean) {
        // The blacklist travels as a Gson JSON string in the event, for receivers to parse back.
        EventBus.getDefault().post(new RefreshEvent("25", new Gson().toJson(bean)));
    }

    public void getChannelConfigResponse() {
        // Carries no data; receivers only learn that the configuration was fetched.
        EventBus.getDefault().post(new RefreshEvent("32"));
    }

    public void loginOutResponse(BaseBean2 bean) {
        // Local preferences and the push alias are dropped before the chat logout; the alias
        // deletion uses the current epoch second, cast to int, as its sequence number.
        SharedUtil.clear();
        JPushInterface.deleteAlias(requireContext(), (int) (System.currentTimeMillis() / 1000));
        DemoHelper.getInstance().loginOut(null);
        // The next screen is started by name before the hosting activity finishes; requireActivity
        // throws if the fragment is already detached.
        ActivityRouter.startActivity(requireActivity(), "JoinYueMianActivity");
        requireActivity().finish();
    }

    public void reponseError(String msg) {
        // Errors are only logged, so the tab keeps whatever it last showed.
        log.error("message tab: {}", msg);
    }

    @Override
    public void onDestroyView() {
        // The pager drops its adapter and page list before the view goes; binding is cleared after
        // super so that getSystemCountResponse's check sees null.
        pagesBinding.homeVp2.setAdapter(null);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in onAttach; after this, neither Event method runs.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }
}
