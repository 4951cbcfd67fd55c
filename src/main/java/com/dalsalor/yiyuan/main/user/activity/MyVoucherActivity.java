/*
 * Shows the user's vouchers in three swipeable tabs, labelled unused, used and expired, each
 * backed by a MyVoucherSubFragment created with index 0, 1 or 2. The static entry points check
 * network and login before starting the screen. The static pendingListener decides what back
 * navigation does: when set, by h5GameJump or setPendingListener, back is handed to it; when null,
 * the screen closes after AppIdTracker reports a pending app id. initData builds the pager adapter
 * and the tab mediator, and the tab listener toggles the selected flag on each data-bound tab
 * view.
 */
package com.dalsalor.yiyuan.main.user.activity;

import app.utils.ToastUtil;

import com.dalsalor.yiyuan.callback.OnPagerOpenListener;

import app.config.AppIdTracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayoutMediator2;
import com.dalsalor.yiyuan.databinding.ActMyvoucherListBinding;
import com.dalsalor.yiyuan.databinding.LayoutMyVoucherTabBinding;
import com.dalsalor.yiyuan.dialog.BaseExplainDialog;
import com.dalsalor.yiyuan.dialog.ExplainDialog;
import com.dalsalor.yiyuan.main.user.fragment.MyVoucherSubFragment;
import com.dalsalor.yiyuan.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVoucherActivity extends BaseActivity {

    public ActMyvoucherListBinding binding;

    /**
     * Static, so all instances share it and it outlives any one of them; both back paths clear it
     * after calling handleBack once, so the next back press closes the screen.
     */
    public static OnPagerOpenListener pendingListener;

    /**
     * Position must follow the fragment order in initData: 0 unused, 1 used, 2 expired; any other
     * position leaves the tab with no custom view.
     */
    private void configureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setCustomView(createTabView("未使用"));
                break;
            case 1:
                tab.setCustomView(createTabView("已使用"));
                break;
            case 2:
                tab.setCustomView(createTabView("已过期"));
                break;
        }
    }

    /**
     * The tab view is inflated through data binding so the tab listener can later get this binding
     * back with DataBindingUtil.findBinding and set its selected state.
     */
    public final View createTabView(String string) {
        LayoutMyVoucherTabBinding tabBinding = LayoutMyVoucherTabBinding.inflate(getLayoutInflater());
        tabBinding.setContent(string);
        return tabBinding.getRoot();
    }

    public static void jump(Activity context) {
        // Clears a listener left by an earlier h5GameJump, so back on the new screen finishes
        // normally.
        pendingListener = null;
        open(context);
    }

    public static void h5GameJump(Activity context, OnPagerOpenListener onPagerOpenListener) {
        // Set before open runs, so if open returns early for no network or no login, the listener
        // still stays set.
        pendingListener = onPagerOpenListener;
        open(context);
    }

    /**
     * With no network this shows a toast and starts nothing; when the user is not logged in it
     * returns without any message.
     */
    public static void open(Activity context) {
        boolean networkAvailable = UserUtils.isNetworkAvailable(context);
        if (!networkAvailable) {
            ToastUtil.showToast(context, "请检查网络状态");
            return;
        }
        boolean isLogin = UserUtils.isLogin(context);
        if (!isLogin) {
            return;
        }
        Intent intent = new Intent(context, MyVoucherActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActMyvoucherListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener2() {
            @Override
            public void onClickBack() {
                // Same as onBackPressed, except this path does not check the explain dialog first.
                if (pendingListener != null) {
                    pendingListener.handleBack();
                    pendingListener = null;
                } else {
                    AppIdTracker.INSTANCE.reportPendingAppId();
                    finish();
                }
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (pendingListener != null) {
            pendingListener.handleBack();
            pendingListener = null;
        } else {
            // ExplainDialog.INSTANCE is one shared dialog; while it is showing, a back press only
            // dismisses it and leaves the screen open.
            BaseExplainDialog instance = ExplainDialog.INSTANCE;
            if (instance.isShowing()) {
                instance.dismiss();
            } else {
                AppIdTracker.INSTANCE.reportPendingAppId();
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so after a back press the report is made twice: once before
        // finishing and once here.
        AppIdTracker.INSTANCE.reportPendingAppId();
    }

    @Override
    public void initData() {
        // All three fragments are created up front and kept in this list, so createFragment always
        // returns the same instance for a given position.
        List<Fragment> fragments = new ArrayList<>();
        MyVoucherSubFragment vo_0x00 = MyVoucherSubFragment.newInstance(0);
        MyVoucherSubFragment vo_0x01 = MyVoucherSubFragment.newInstance(1);
        MyVoucherSubFragment vo_0x02 = MyVoucherSubFragment.newInstance(2);
        fragments.add(vo_0x00);
        fragments.add(vo_0x01);
        fragments.add(vo_0x02);

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at 3 to match the fragments list and the cases in configureTab.
                return 3;
            }
        };

        TabLayoutMediator2 mediator = new TabLayoutMediator2(binding.tabLayout, binding.viewPager,
                (tab, position) -> configureTab(tab, position)
        );

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View selectedView = tab.getCustomView();
                if (selectedView != null) {
                    // Gets back the binding that createTabView attached to the custom view.
                    LayoutMyVoucherTabBinding binding = DataBindingUtil.findBinding(selectedView);
                    binding.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View selectedView = tab.getCustomView();
                if (selectedView != null) {
                    LayoutMyVoucherTabBinding binding = DataBindingUtil.findBinding(selectedView);
                    binding.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With three pages, a limit of 2 keeps every page alive from any position.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        // the tabs are attached once the pager has its adapter
        mediator.attach();
    }

    public static OnPagerOpenListener getPendingListener() {
        return pendingListener;
    }

    /**
     * Returns the value it just stored.
     */
    public static OnPagerOpenListener setPendingListener(OnPagerOpenListener listener) {
        pendingListener = listener;
        return pendingListener;
    }
}
