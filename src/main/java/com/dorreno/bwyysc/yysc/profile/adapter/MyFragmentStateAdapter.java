/*
 * Feeds a ViewPager2 one fragment per position, created by reflection from the Class at that
 * position. Each fragment receives that bean's photo url and flag plus one type shared by all
 * pages. fragments and list are read by the same index, and the page count comes from fragments
 * alone.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

//子页面 视图页面切换适配器
public class MyFragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    //数据- 表示Fragment在ViewPager2的位置
    public ArrayList<Class> fragments;
    //数据-要显示的图片
    public ArrayList<ImageSerializableBean> list;
    //数据-Fragment ID
    public ArrayList<Long> ids;

    /**
     * Sent unchanged to every page, unlike the per-item flag.
     */
    public String type;

    //构造方法
    public MyFragmentStateAdapter(@NotNull FragmentActivity fragmentActivity, ArrayList<Class> fragments, ArrayList<ImageSerializableBean> list, String type) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.list = list;
        this.type = type;
        ids = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            // Ids are position + 100, fixed at the size the list had at construction.
            ids.add(Long.valueOf(i + 100));
        }
    }

    public ArrayList<Class> getFragments() {
        return fragments;
    }

    /**
     * Neither setter calls any notify method, so pages already created keep their old arguments
     * until the caller refreshes the adapter.
     */
    public void setFragments(ArrayList<Class> fragments) {
        this.fragments = fragments;
    }

    public ArrayList<ImageSerializableBean> getList() {
        return list;
    }

    public void setList(ArrayList<ImageSerializableBean> list) {
        this.list = list;
    }

    //根据position创建对应的Fragment
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        try {
            // newInstance needs an accessible no-argument constructor. Its checked exceptions are
            // rethrown as RuntimeException.
            Fragment fragment = (Fragment) fragments.get(position).newInstance();
            //根据position创建Fragment并传值
            Bundle bundle = new Bundle();
            bundle.putString("url", list.get(position).getPhoto());
            bundle.putString("type", type);
            // The flag comes from each bean, not from the type.
            bundle.putInt("flag", list.get(position).getFlag());
            fragment.setArguments(bundle);
            return fragment;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


}
