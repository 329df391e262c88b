package com.dorreno.bwyysc.yysc.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * ViewPager2 adapter over a fixed list of ready-made fragment instances. Each position gets the
 * stable id position + 100.
 */
public class DemoCollectionAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;
    public HashSet createdIds = new HashSet();
    public ArrayList<Long> ids;
    public DemoCollectionAdapter(@NonNull Fragment fragment, @NonNull ArrayList<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
        ids = new ArrayList<>();
        // Ids are fixed here, e.g. three fragments give 100, 101 and 102. Growing fragments later
        // needs matching entries in ids, or getItemId fails for the new positions.
        for (int i = 0; i< fragments.size(); i++){
            ids.add(i+100L);
        }
    }

    public DemoCollectionAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
        ids = new ArrayList<>();
        for (int i = 0; i< fragments.size(); i++){
            ids.add(i+100L);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Records the id of each created page. Ids are never removed from the
        // set.
        createdIds.add(ids.get(position));
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter asks this when deciding whether a held fragment still belongs to
        // the data set. Every id of a current position counts.
        return ids.contains(itemId);
    }

}
