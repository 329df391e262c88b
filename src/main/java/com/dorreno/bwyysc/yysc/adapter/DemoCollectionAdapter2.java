/*
 * Supplies ViewPager2 pages by creating a new fragment from a class for each position and
 * attaching optional per-page arguments. The constructors store the class list and, when given, a
 * list of URL strings and a list of invite code beans. createFragment reads each list by the same
 * position index. A page gets a "url" string argument when urlList is set and a "codebean"
 * serializable argument when listCode is set, and one page can get both.
 */
package com.dorreno.bwyysc.yysc.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorreno.bwyysc.yysc.bean.InviteCodeBean;

import java.util.ArrayList;
import java.util.List;

public class DemoCollectionAdapter2 extends FragmentStateAdapter {
    public ArrayList<Class> fragments;
    public ArrayList<Long> ids;
    public List<InviteCodeBean.DataBean.CoedsBean> listCode;
    public ArrayList<String> urlList;

    public DemoCollectionAdapter2(@NonNull FragmentActivity fragmentActivity, @NonNull ArrayList<Class> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
        ids = new ArrayList<>();
        for (int i = 0; i< fragments.size(); i++){
            ids.add(i+100L);
        }
    }

    public DemoCollectionAdapter2(@NonNull Fragment fragmentActivity, @NonNull ArrayList<Class> fragments, ArrayList<String> urlList) {
        super(fragmentActivity);
        this.fragments = fragments;
        ids = new ArrayList<>();
        for (int i = 0; i< fragments.size(); i++){
            ids.add(i+100L);
        }
        this.urlList = urlList;
    }

    public DemoCollectionAdapter2(@NonNull FragmentActivity fragmentActivity, @NonNull ArrayList<Class> fragments, ArrayList<String> urlList) {
        super(fragmentActivity);
        this.fragments = fragments;
        ids = new ArrayList<>();
        for (int i = 0; i< fragments.size(); i++){
            ids.add(i+100L);
        }
        this.urlList = urlList;
    }

    public DemoCollectionAdapter2(@NonNull FragmentActivity fragmentActivity, @NonNull ArrayList<Class> fragments, ArrayList<String> urlList, List<InviteCodeBean.DataBean.CoedsBean> listCode) {
        super(fragmentActivity);
        this.fragments = fragments;
        ids = new ArrayList<>();
        for (int i = 0; i< fragments.size(); i++){
            ids.add(i+100L);
        }
        this.urlList = urlList;
        this.listCode = listCode;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            // Each call makes a fresh instance by reflection, so every class needs an accessible
            // no-argument constructor. The page count comes from the class list, so urlList and
            // listCode must each be at least that long.
            Fragment fragment = (Fragment) fragments.get(position).newInstance();
            if (urlList != null){
                Bundle args = new Bundle();
                args.putString("url", urlList.get(position));
                fragment.setArguments(args);
            }
            if (listCode != null){
                // Reuses the bundle set just above when there is one. With both lists present,
                // position 1 gets url = urlList.get(1) and codebean = listCode.get(1) in a single
                // bundle.
                Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
                args.putSerializable("codebean", listCode.get(position));
                fragment.setArguments(args);
            }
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
