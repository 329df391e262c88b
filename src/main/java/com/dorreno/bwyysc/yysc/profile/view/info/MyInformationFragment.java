/*
 * Shows one member's profile: a two-column grid of labelled detail strings, a wrapping row of
 * tags, two verification badges, a photo strip and an embedded list of the member's posts. The
 * member's id and bean come in through the two-argument constructor and are saved to and restored
 * from the instance state bundle, so onCreateView first restores them, then builds the adapters,
 * and only then fills them through setUserDetail. The info and tag lists are created once and
 * shared with their adapters, so updates clear and refill them in place before notifying. EventBus
 * registration spans onAttach to onDetach, while the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dorreno.bwyysc.yysc.profile.view.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.databinding.FragmentMyInfomationBinding;
import com.dorreno.bwyysc.yysc.base.BaseFragment;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.discover.view.MyDynamicFragment;
import com.dorreno.bwyysc.yysc.discover.view.MyDynamicListActivity;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.home.adapter.PersonalCenterTagAdapter;
import com.dorreno.bwyysc.yysc.profile.adapter.UserInfoStrAdapter;
import com.dorreno.bwyysc.yysc.profile.presenter.MyInfomationPresenter;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyInformationFragment extends BaseFragment<MyInfomationPresenter> {
    public final static Logger log = LoggerFactory.getLogger(MyInformationFragment.class);
    public FragmentMyInfomationBinding binding;
    public MemberUserBean userBean;
    /**
     * Stays 0 when the no-argument constructor is used and no saved state holds an id.
     */
    public int userId = 0;
    /**
     * These exact list instances are handed to the adapters in initAdapter, so they must be
     * mutated, never reassigned.
     */
    public final ArrayList<String> infoList = new ArrayList<>();
    public final ArrayList<String> selectList = new ArrayList<>();
    public UserInfoStrAdapter infoAdapter;
    public PersonalCenterTagAdapter adapter;

    public MyInformationFragment() {
    }

    /**
     * The values live only in fields, not in fragment arguments. After recreation through the
     * no-argument constructor they come back only via onSaveInstanceState.
     */
    public MyInformationFragment(int userId, MemberUserBean userBean) {
        this.userId = userId;
        this.userBean = userBean;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyInfomationBinding.inflate(inflater, container, false);
        // Restoring must come before initData, because the child post list is built with userId
        // there.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getInt("userId");
            userBean = (MemberUserBean) savedInstanceState.getSerializable("MemberUserBean");
        }
        initData();
        // Runs after initAdapter because each fill step calls notifyDataSetChanged on adapters
        // created there.
        setUserDetail(userBean);
        binding.chatImageRv.init(userId);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("userId", userId);
        // userBean may be null here, for example when the fragment was built without one.
        // setUserDetail then skips filling on restore.
        outState.putSerializable("MemberUserBean", userBean);
    }

    private void initData() {
        initAdapter();
        binding.tvMore2.setOnClickListener(new View.OnClickListener() {  //图片列表
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), MyImageActivity.class);
                intent.putExtra("mUserId", userId);
                startActivity(intent);
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {//动态列表
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), MyDynamicListActivity.class);
                intent.putExtra("mUserId", userId);
                intent.putExtra("userBean", userBean);
                startActivity(intent);
            }
        });
        // This is added to this fragment's child manager, so its lifetime is tied to this fragment,
        // and only when the container holds none yet. commitAllowingStateLoss lets the commit go
        // through after state is saved, but then the addition may not survive recreation.
        if (getChildFragmentManager().findFragmentById(R.id.frameLayout_container_news) == null) {
            MyDynamicFragment fragment = new MyDynamicFragment(userId, 3, false, false);
            getChildFragmentManager().beginTransaction().add(R.id.frameLayout_container_news, fragment).commitAllowingStateLoss();
        }
    }

    private void initAdapter() {
        // Span count 2: each info string takes one cell, so six entries make three rows.
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        binding.personalCenterInfoRv.setLayoutManager(mLayoutManager1);
        infoAdapter = new UserInfoStrAdapter(getActivity(), R.layout.item_personal_center_info_normal, infoList);
        binding.personalCenterInfoRv.setAdapter(infoAdapter);

        // ROW with WRAP makes tags flow left to right and continue on a new line when a row is
        // full.
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(getActivity());
        mLayoutManager.setFlexDirection(FlexDirection.ROW);
        mLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.personalCenterTagRv.setLayoutManager(mLayoutManager);
        adapter = new PersonalCenterTagAdapter(getActivity(), R.layout.item_personal_center_tag_normal, selectList);
        binding.personalCenterTagRv.setAdapter(adapter);
    }

    /**
     * bean must be non-null. A null or empty tag list hides both the heading and the list and
     * leaves selectList empty.
     */
    public void initTagInformation(MemberUserBean bean) {
        selectList.clear();
        if (bean.getTags() != null && bean.getTags().size() > 0) {
            binding.personalCenterTagTip.setVisibility(View.VISIBLE);
            binding.personalCenterTagRv.setVisibility(View.VISIBLE);
            selectList.addAll(bean.getTags());
            adapter.notifyDataSetChanged();
        } else {
            binding.personalCenterTagTip.setVisibility(View.GONE);
            binding.personalCenterTagRv.setVisibility(View.GONE);
        }
    }

    public void initAuthenticationInformation(MemberUserBean bean) {
        // Both flags are boxed numbers that must be non-null. Only the value 1 selects the checked
        // icon; any other value selects the unchecked one.
        if (bean.getZhenRen().intValue() == 1) {
            binding.ivPersonalAuth.setBackground(getResources().getDrawable(R.mipmap.ic_zhenren_check, null));
        } else {
            binding.ivPersonalAuth.setBackground(getResources().getDrawable(R.mipmap.ic_zhenren_uncheck, null));
        }
        if (bean.getShiMing().intValue() == 1) {
            binding.ivPersonalRealname.setBackground(getResources().getDrawable(R.mipmap.ic_shiming_check, null));
        } else {
            binding.ivPersonalRealname.setBackground(getResources().getDrawable(R.mipmap.ic_shiming_uncheck, null));
        }
    }

    /**
     * Rebuilds the grid entries in a fixed order. Sex, age, height, weight, hometown and
     * relationship status are always added, and job and education only when non-empty. The list
     * therefore holds 6 to 8 entries; with both optional fields empty it holds 6.
     */
    public void initInformation(MemberUserBean bean) {
        infoList.clear();
        String sex = "女";
        // Only the value 1 selects the second label; every other value keeps the default.
        if (bean.getSex().intValue() == 1) {
            sex = "男";
        }
        infoList.add("性别：" + sex);
        infoList.add("年龄：" + HelperUtils.calculateAge(bean.getBirthday()) + "岁");
        infoList.add("身高：" + bean.getHeight());
        infoList.add("体重：" + bean.getWeight());
        // The hometown entry is kept even when the city is empty, so the grid layout stays the
        // same; only its value is left blank.
        if (TextUtils.isEmpty(bean.getCity())) {
            infoList.add("家乡：");
        } else {
            infoList.add("家乡：" + bean.getCity());
        }
        infoList.add("情感：" + bean.getMarriage());
        if (!TextUtils.isEmpty(bean.getJob())) {
            infoList.add("职业：" + bean.getJob());
        }
        if (!TextUtils.isEmpty(bean.getEducation())) {
            infoList.add("学历：" + bean.getEducation());
        }
        infoAdapter.notifyDataSetChanged();
    }

    /**
     * Shows an error message from the presenter as a toast.
     */
    public void reponseError(String s) {
        myToast(s);
    }

    @Override
    public MyInfomationPresenter getmPresenterInstance() {
        return new MyInfomationPresenter();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Mirrors the registration in onAttach, so no events reach a detached fragment.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what the null check in the event handler relies on for events
        // that arrive after the view is gone but before detach.
        binding = null;
    }

    /**
     * A null bean leaves all three sections in their layout defaults.
     */
    public void setUserDetail(MemberUserBean userBean) {
        if (userBean != null) {
            initInformation(userBean);
            initAuthenticationInformation(userBean);
            initTagInformation(userBean);
        }
    }

    /**
     * Delivered on the main thread because it changes views. Only the message "12" has an effect,
     * and the message must be non-null because equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RefreshEvent event) {
        if (binding != null && event.getMsg().equals("12")) {//隐藏图片区域
            binding.linePhoto.setVisibility(View.GONE);
        }
    }
}
