package com.dorreno.bwyysc.yysc;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorreno.bwyysc.databinding.MainActivityBinding;
import com.dorreno.bwyysc.databinding.MainTabItemNormalBinding;
import com.dorreno.bwyysc.yysc.adapter.DemoCollectionAdapter;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.AgreementSettledBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.dialog.ShowMoreCheckDialog;
import com.dorreno.bwyysc.yysc.discover.view.DiscoverFragment;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.event.UnreadMessageCountEvent;
import com.dorreno.bwyysc.yysc.home.presenter.MainPresenter;
import com.dorreno.bwyysc.yysc.home.view.HomeFragment;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main screen after login: four tabs (home, discover, messages, me) over a ViewPager2. The
 * "page" extra picks the tab. The message tab's title shows the unread count the conversation list
 * reports. On start it asks for the settled agreements and, when some are not read yet, shows them
 * in a ShowMoreCheckDialog that must be read through before the user goes on.
 */
public class MainActivity2 extends BaseActivity<MainPresenter> {
    public static final Logger log = LoggerFactory.getLogger(MainActivity2.class);

    public static final String[] TITLES = {"首页", "发现", "消息", "我的"};
    public static final int MESSAGE_TAB = 2;
    public static final int PROFILE_TAB = 3;

    public MainActivityBinding binding;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final List<MainTabItemNormalBinding> tabItems = new ArrayList<>();
    public ShowMoreCheckDialog<MainPresenter> showMoreCheckDialog;

    @Override
    public View getLayoutID() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public MainPresenter getmPresenterInstance() {
        return new MainPresenter();
    }

    @Override
    public void initData() {
        fragments.add(new HomeFragment());
        fragments.add(new DiscoverFragment());
        fragments.add(new MessageFragment());
        fragments.add(new ProfileFragment());
        binding.viewPager.setAdapter(new DemoCollectionAdapter(this, fragments));
        // Tabs switch by tapping only; swiping would fight the home tab's own pager.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, false, (tab, position) -> {
            MainTabItemNormalBinding item = MainTabItemNormalBinding.inflate(getLayoutInflater());
            item.title.setText(TITLES[position]);
            item.redDot.setVisibility(View.GONE);
            tabItems.add(item);
            tab.setCustomView(item.getRoot());
        }).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabItems.get(tab.getPosition()).title.setSelected(true);
                // The profile tab loads the channel config, then the user, on RefreshEvent "5".
                if (tab.getPosition() == PROFILE_TAB) {
                    EventBus.getDefault().post(new RefreshEvent("5"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabItems.get(tab.getPosition()).title.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        selectPage(getIntent());
        mPresenter.getAgreementSettled();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectPage(intent);
    }

    public void selectPage(Intent intent) {
        int page = intent.getIntExtra("page", 0);
        if (page >= 0 && page < fragments.size()) {
            binding.viewPager.setCurrentItem(page, false);
            tabItems.get(page).title.setSelected(true);
        }
    }

    /**
     * "5" carries the conversation list's unread total, shown on the message tab; zero hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UnreadMessageCountEvent event) {
        if ("5".equals(event.getMsg()) && tabItems.size() > MESSAGE_TAB) {
            MainTabItemNormalBinding item = tabItems.get(MESSAGE_TAB);
            int count = event.getCount();
            item.redDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            item.redDot.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * Agreements the user has not read yet are shown together; each is read and agreed on its own
     * page (ShowHtmlActivity), and the dialog closes only when all are.
     */
    public void getAgreementSettledResponse(AgreementSettledBean bean) {
        if (bean.getData() == null || bean.getData().getAgreements() == null) {
            return;
        }
        List<AgreementSettledBean.DataBean.AgreementsBean> unread = new ArrayList<>();
        for (AgreementSettledBean.DataBean.AgreementsBean agreement : bean.getData().getAgreements()) {
            if (!agreement.isIsRead()) {
                unread.add(agreement);
            }
        }
        if (unread.isEmpty() || isFinishing()) {
            return;
        }
        showMoreCheckDialog = new ShowMoreCheckDialog<>(this, unread,
                "我们更新了以下协议，请逐一点击阅读并同意后继续使用。", "协议更新", () -> {
                    for (AgreementSettledBean.DataBean.AgreementsBean agreement : unread) {
                        mPresenter.setAgreementID(agreement.getId());
                    }
                });
        showMoreCheckDialog.setCanceledOnTouchOutside(false);
        showMoreCheckDialog.setCancelable(false);
        showMoreCheckDialog.show();
    }

    public void setAgreementIDResponse(BaseBean2 bean, Integer agreementID) {
        log.info("agreement {} agreed", agreementID);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void reponseError(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void destroy() {
        if (showMoreCheckDialog != null) {
            showMoreCheckDialog.dismiss();
        }
    }
}
