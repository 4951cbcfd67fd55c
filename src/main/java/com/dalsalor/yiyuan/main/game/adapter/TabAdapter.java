/*
 * Supplies a view pager with fragments and tab titles held in two parallel lists, built either
 * from two given lists or from a map of title to fragment.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TabAdapter extends FragmentStatePagerAdapter {
    public List<String> titles;

    public List<Fragment> fragments;

    public TabAdapter(FragmentManager fm, List<Fragment> data, List<String> ts) {
        super(fm);
        fragments = data;
        titles = ts;
    }

    @Override
    public int getCount() {
        // The page count follows the titles, so fragments must hold at least as many entries.
        return titles.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the index: with three titles, position 5 shows titles.get(2).
        return titles.get(position % titles.size());
    }

    public TabAdapter(FragmentManager fm, Map<String, Fragment> tabFragments) {
        super(fm);
        Iterator<Map.Entry<String, Fragment>> iterator = tabFragments.entrySet().iterator();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Each entry adds its key and value together so index i pairs a title with its fragment;
        // tab order is the map's iteration order.
        while (iterator.hasNext()) {
            Map.Entry<String, Fragment> fragmentEntry = iterator.next();
            titles.add(fragmentEntry.getKey());
            fragments.add(fragmentEntry.getValue());
        }
    }
}
