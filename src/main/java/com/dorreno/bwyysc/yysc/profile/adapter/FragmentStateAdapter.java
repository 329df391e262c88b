/*
 * Feeds a ViewPager2 one fragment per position. It creates the Class at that position by
 * reflection and hands it the matching bean's photo url and type. fragments and list are read by
 * the same index, so list needs at least as many items as fragments. The page count comes from
 * fragments alone.
 */
package com.dorreno.bwyysc.yysc.profile.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorreno.bwyysc.yysc.bean.ImageSerializableBean2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

//子页面 视图页面切换适配器
public class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    //数据- 表示Fragment在ViewPager2的位置
    public ArrayList<Class> fragments;
    //数据-要显示的图片
    public ArrayList<ImageSerializableBean2> list;
    //数据-Fragment ID
    public ArrayList<Long> ids;

    //构造方法
    public FragmentStateAdapter(@NotNull FragmentActivity fragmentActivity, ArrayList<Class> fragments, ArrayList<ImageSerializableBean2> list) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.list = list;
        // Ids are position + 100 (100, 101 and so on), fixed at the size the list had at
        // construction.
        ids = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            ids.add(Long.valueOf(i + 100));
        }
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
            bundle.putString("type", list.get(position).getType());
            // Items of type atlasVideo get flag 2, and every other type, null included, gets 1.
            // Calling equals on the literal keeps a null type from throwing.
            if ("atlasVideo".equals(list.get(position).getType())) {
                bundle.putInt("flag", 2);
            } else {
                bundle.putInt("flag", 1);
            }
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
