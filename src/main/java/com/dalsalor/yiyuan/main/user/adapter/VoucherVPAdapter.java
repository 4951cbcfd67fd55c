/*
 * Supplies pager pages from a fragment list that the caller fills.
 */
package com.dalsalor.yiyuan.main.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class VoucherVPAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    protected VoucherVPAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at 3, so fragments must hold at least 3 entries before the pager
        // binds.
        return 3;
    }

}
