/*
 * Hosts two list fragments in a ViewPager with a MagicIndicator tab strip, and adds an ID search
 * panel and a date picker over them. initData asks MyTeamPresenter for inviter stats and for the
 * login user. The stats response rewrites both tab titles with counts, and the user's team level
 * picks a badge image. A date chosen in TimePicker goes only to the fragment on the current page,
 * through refreshWithDate. Search results fill a separate RecyclerView whose rows can have their
 * level changed through SetLevelDialog, in the same way DirectPushFragment does it.
 */
package com.dorreno.bwyysc.yysc.profile.view.team;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.ActivityMyTeamBinding;
import com.dorreno.bwyysc.yysc.base.BaseActivity;
import com.dorreno.bwyysc.yysc.bean.InviterStatsBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.TeamPushItemDataBean;
import com.dorreno.bwyysc.yysc.bean.TeamPushListlBean;
import com.dorreno.bwyysc.yysc.dialog.SetLevelDialog;
import com.dorreno.bwyysc.yysc.profile.adapter.TeamPushAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.MyTeamPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.PickerViewUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements SetLevelDialog.OnStateClickListener {


    /**
     * Inflated in getLayoutID; initData and every callback below use it without a null check.
     */
    public ActivityMyTeamBinding binding;
    public static final Logger log = LoggerFactory.getLogger(MyTeamActivity.class);
    /**
     * Tab titles in page order. getInviterStatsResponse replaces entries 0 and 1, so both must
     * already have been added by initAdapter2.
     */
    public final ArrayList<String> titleList = new ArrayList<>();
    public final ArrayList<Fragment> viewList = new ArrayList<>();
    /**
     * Created along with the activity and kept in these fields so TimePicker can call
     * refreshWithDate on them directly.
     */
    public DirectPushFragment directPushFragment = new DirectPushFragment();
    public TeamPushFragment teamPushFragment = new TeamPushFragment();

    public static void start(Context context) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int page) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        // Puts the requested page number into the intent under the key "page".
        intent.putExtra("page", page);
        context.startActivity(intent);
    }


    @Override
    public View getLayoutID() {
        binding = ActivityMyTeamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Requested before the tabs are built; the response updates titleList and notifies the
        // navigator adapter.
        mPresenter.getInviterStats();
        initAdapter2();
        binding.oneTitleReturn.setOnClickListener(this);
        binding.tvOneTitle.setText("我的团队");
        binding.tvSearch.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. Any other IME action returns
                // false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        // Same request as the search button in onClick: the trimmed check passes
                        // only when the field is non-empty.
                        mPresenter.getDirectInviteeDailySearch(binding.etSearch.getText().toString());
                    } else {
                        myToast("请输入ID进行搜索");
                    }
                    return true;
                }
                return false;
            }
        });
        binding.llSearch.setOnClickListener(this);
        binding.imgCloseSearch.setOnClickListener(this);
        binding.tvData.setOnClickListener(this);
        ArrayList<String> list = new ArrayList<>();
        ((MyTeamPresenter) mPresenter).getLoginUser(list);
    }

    @Override
    public MyTeamPresenter getmPresenterInstance() {
        return new MyTeamPresenter();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void reponseError(String message) {
        dialogCancel();
        myToast(message);
    }


    private void myToast(String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.one_title_return) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            //搜索
            if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                mPresenter.getDirectInviteeDailySearch(binding.etSearch.getText().toString());
            } else {
                myToast("请输入ID进行搜索");
            }
        } else if (view.getId() == R.id.ll_search) {
            // Tapping the panel background or the close icon both hide the panel. The old results
            // stay in rvSearch until the next search replaces them.
            binding.llSearch.setVisibility(View.GONE);
        } else if (view.getId() == R.id.img_close_search) {
            binding.llSearch.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_data) {
            TimePicker();//时间选择器
        }
    }

    public final void TimePicker() {
        // Page 0 holds directPushFragment, matching the order in viewList; every other page index
        // goes to teamPushFragment.
        PickerViewUtils.getInstance().CustomTimePicker2(mContext, date -> {
            binding.tvData.setText("日期：" + date);
            if (binding.myViewPager.getCurrentItem() == 0) {
                if (directPushFragment != null) {
                    directPushFragment.refreshWithDate(date);
                }
            } else {
                if (teamPushFragment != null) {
                    teamPushFragment.refreshWithDate(date);
                }
            }
        });
    }

    /**
     * Created as a field initializer, before initData runs. It reads titleList only when the
     * navigator asks, which happens after initAdapter2 has filled it.
     */
    public CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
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
            colorTransitionPagerTitleView.setTextSize(20);
            // Tapping a title switches the pager page; ViewPagerHelper.bind keeps the indicator in
            // step with swipes.
            colorTransitionPagerTitleView.setOnClickListener(view -> binding.myViewPager.setCurrentItem(index));
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setLineWidth(HelperUtils.dp2Pix(context, 16));
            linePagerIndicator.setLineHeight(HelperUtils.dp2Pix(context, 4));
            linePagerIndicator.setColors(getResources().getColor(R.color.home_fragment_indicator));
            linePagerIndicator.setRoundRadius(HelperUtils.dp2Pix(context, 2));
            // MODE_EXACTLY draws the fixed width set above instead of matching each title's width.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            return linePagerIndicator;
        }
    };

    private void initAdapter2() {
        titleList.add("同事");
        titleList.add("好友");
        viewList.add(directPushFragment);
        viewList.add(teamPushFragment);
        // getItem returns the prebuilt instances from viewList, while getCount follows titleList,
        // so the two lists must stay the same length.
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
        //创建commonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their natural width and the strip can scroll, instead
        // of sharing the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setRight(50);
        //设置titile
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        //联系ViewPager
        ViewPagerHelper.bind(binding.magicIndicator, binding.myViewPager);
    }

    public void addSearchResponse(TeamPushListlBean bean) {
        // Reads getData() without a null check. An empty or missing page result only shows a toast
        // and leaves the search panel as it was.
        if (bean.getData().getPageResult() != null && bean.getData().getPageResult().getList().size() > 0) {
            // The first row's relationship sets the adapter type for the whole result: "colleague"
            // gives 1, any other value gives 2.
            if (bean.getData().getPageResult().getList().get(0).getRelationship().equals("colleague")) {
                //同事
                initAdapter(bean.getData().getPageResult().getList(),1);
            } else {
                //好友
                initAdapter(bean.getData().getPageResult().getList(),2);
            }
        } else {
            myToast("没有查询到相关信息");
        }
    }

    public final void initAdapter(List<TeamPushItemDataBean> list,int type) {
        LinearLayoutManager mlayoutManagers = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvSearch.setLayoutManager(mlayoutManagers);
        // Each search builds a new adapter over the returned list, replacing the previous results.
        adapter = new TeamPushAdapter(this, R.layout.item_team_push_detail, list,type);
        binding.rvSearch.setAdapter(adapter);
        // The panel is shown only after it has results.
        binding.llSearch.setVisibility(View.VISIBLE);
        adapter.addChildClickViewIds(R.id.img_set_level);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img_set_level) {
                    // This position indexes the search results, not either fragment's list.
                    mPosition = position;
                    TeamPushItemDataBean bean = (TeamPushItemDataBean) adapter.getItem(position);
                    setLevelDialogShow(bean.getInvitee(), bean.getInviteeTeamLevel());
                }
            }
        });
    }


    /**
     * These fields serve only the search panel; the fragments keep their own adapter, dialog and
     * position.
     */
    public TeamPushAdapter adapter;
    public SetLevelDialog setLevelDialog;
    public int mPosition = -1;

    public void setLevelDialogCancel() {
        if (setLevelDialog != null) {
            setLevelDialog.dismiss();
        }
    }

    public void setLevelDialogShow(int id, int affLevel) {
        setLevelDialog = new SetLevelDialog(this, id, affLevel);
        setLevelDialog.setCanceledOnTouchOutside(false);
        setLevelDialog.setDialogListener(this);
        setLevelDialog.setCancelable(true);
        setLevelDialog.show();
    }

    @Override
    public void onLevelSettingSure(int id, int affLevel) {
        // The dialog stays open until putInviteeAffLevelResponse dismisses it; on an error
        // reponseError shows the message.
        mPresenter.putInviteeAffLevel(id, affLevel);
    }

    @Override
    public void onLevelSettingCancel() {
        setLevelDialogCancel();
    }

    public void putInviteeAffLevelResponse(int level) {
        myToast("修改成功");
        if (mPosition != -1) {
            // Updates the row in the search results only; the fragments' lists are not touched.
            adapter.getData().get(mPosition).setInviteeTeamLevel(level);
            adapter.notifyItemChanged(mPosition);
        }
        setLevelDialogCancel();
    }

    public void getInviterStatsResponse(InviterStatsBean bean) {
        // Appends the count in parentheses to each fixed label; for example, a colleague count of
        // 3 turns the first title into the label followed by (3).
        titleList.set(0, "同事" + "(" + bean.getData().getInviteColleagues() + ")");
        titleList.set(1, "好友" + "(" + bean.getData().getInviteFriends() + ")");
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter.notifyDataSetChanged();
        }
    }

    public void getLoginUserResponse(LoginUserInfoBean bean) {
        // With no user data the badge is left unchanged.
        if (bean == null || bean.getData() == null) return;
        int level = bean.getData().getTeamLevel();
        // Levels 0 to 5 either hide the badge (0) or show one of five images; any other value
        // leaves the badge as it was.
        switch (level) {
            case 0:
                binding.imgAffLevel.setVisibility(View.GONE);
                break;
            case 1:
                binding.imgAffLevel.setVisibility(View.VISIBLE);
                binding.imgAffLevel.setImageResource(R.mipmap.ic_huiyuan);
                break;
            case 2:
                binding.imgAffLevel.setVisibility(View.VISIBLE);
                binding.imgAffLevel.setImageResource(R.mipmap.ic_afflevel2);
                break;
            case 3:
                binding.imgAffLevel.setVisibility(View.VISIBLE);
                binding.imgAffLevel.setImageResource(R.mipmap.ic_afflevel3);
                break;
            case 4:
                binding.imgAffLevel.setVisibility(View.VISIBLE);
                binding.imgAffLevel.setImageResource(R.mipmap.ic_afflevel4);
                break;
            case 5:
                binding.imgAffLevel.setVisibility(View.VISIBLE);
                binding.imgAffLevel.setImageResource(R.mipmap.ic_afflevel5);
                break;
        }
    }
}
