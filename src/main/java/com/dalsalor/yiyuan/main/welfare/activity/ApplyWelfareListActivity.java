/*
 * Shows the user's welfare application records as six list fragments in a view pager with a tab
 * strip, and passes re-apply requests from those lists to a presenter. Callers enter through
 * h5Jump or jump, which set or clear the static pendingCallback and then call launch, which checks
 * network and login before starting the activity. During setup, initViewProperty attaches the
 * presenter, builds the fragments and titles in matching order, wires up the pager and tabs, and
 * resizes the tabs after layout. Back navigation, from the title bar or the system, calls
 * pendingCallback once when it is set instead of closing the page.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import app.utils.ToastUtil;
import app.utils.ToastUtil2;

import com.dalsalor.yiyuan.callback.OnPagerOpenListener;

import app.config.AppIdTracker;

import app.welfare.presenter.ApplyAgainPresenter;

import app.view.ApplyAgainView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.custom.tabs.TabViewExtKt;
import com.dalsalor.yiyuan.databinding.ActivityRebateListBinding;
import com.dalsalor.yiyuan.main.game.adapter.TabAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAllListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAppendListFragmentFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateHasGiveListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateReviewListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitGiveListFragment;
import com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitSelectPrizeFragment;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ApplyWelfareListActivity extends BaseActivity implements ApplyAgainView, RebateListAdapter.CheckAgainListener {

    /**
     * Callback set by {@link #h5Jump(Activity, OnPagerOpenListener)}; on back it is invoked
     * and cleared instead of closing the page.
     */
    public static OnPagerOpenListener pendingCallback;

    public static OnPagerOpenListener getPendingCallback() {
        return pendingCallback;
    }

    /**
     * Returns the callback it was given, so a caller can assign and use it in one expression.
     */
    public static OnPagerOpenListener setPendingCallback(OnPagerOpenListener callback) {
        pendingCallback = callback;
        return callback;
    }

    /**
     * fragments and tabTitles are parallel lists: entry i of tabTitles labels page i of fragments.
     * initFragments fills both, and it must run before the TabAdapter is built from them.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;

    public RebateAllListFragment allFragment;
    public RebateReviewListFragment reviewFragment;
    public RebateWaitSelectPrizeFragment waitPrizeFragment;
    public RebateWaitGiveListFragment waitGiveFragment;
    public RebateHasGiveListFragment hasGiveFragment;
    public RebateAppendListFragmentFragment appendFragment;
    public TabAdapter tabAdapter;

    public ApplyAgainPresenter jumpHelper;

    public ActivityRebateListBinding binding;

    /**
     * 从M站跳转过来
     */
    public static void h5Jump(Activity activity, OnPagerOpenListener callback) {
        // The callback is stored before launch runs, so it stays set even when launch returns
        // early because the network or login check fails.
        pendingCallback = callback;
        launch(activity);
    }

    public static void jump(Activity activity) {
        // Clearing the static field here keeps a callback left by an earlier h5Jump from taking
        // over the back button of this plain launch.
        pendingCallback = null;
        launch(activity);
    }

    public static void launch(Activity activity) {
        // When the network check fails, a toast asks the user to check the network state and
        // nothing starts. When the login check fails, the method returns without any message of
        // its own.
        boolean isConnectNetwork = UserUtils.checkNetwork(activity);
        if (!isConnectNetwork) {
            ToastUtil.showToast(activity, "请检查网络状态");
            return;
        }
        boolean isLogin = UserUtils.checkLogin(activity);
        if (!isLogin) {
            return;
        }
        Intent intent = new Intent(activity, ApplyWelfareListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate, so it already
        // exists for anything the base class runs during its own onCreate.
        binding = ActivityRebateListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        jumpHelper = new ApplyAgainPresenter();
        jumpHelper.attachView(this);
        // launch never puts a "select" extra, so activities started through it always open on page
        // 0. Only an intent built elsewhere can choose another page.
        int i = getIntent().getIntExtra("select", 0);
        initFragments();
        binding.titleLayout.setTitleText("申请记录");
        binding.titleLayout.setupView();
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener2() {
            @Override
            public void onClickBack() {
                // The callback fires only once: it is cleared after use, so the next back tap
                // finishes the page normally.
                if (pendingCallback != null) {
                    pendingCallback.handleBack();
                    pendingCallback = null;
                } else {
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


        // The adapter receives the lists built by initFragments, so page order follows the add
        // order there (all, waiting for prize selection, review, given, appended, waiting to
        // give).
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(tabAdapter);
        // With six pages and a limit of 5, every page lies within the limit of every other page,
        // so no fragment is dropped while the user swipes.
        binding.viewPager.setOffscreenPageLimit(5);

        binding.tabLayout.setTabMode(0);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles.get(0)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles.get(1)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles.get(2)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles.get(3)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles.get(4)));
        // The pager is linked only after the manual tabs are added, and setCurrentItem then
        // selects the page read from the intent extra.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(i);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.updateTabState(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.updateTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Set initial tab state
        TabLayout.Tab firstTab = binding.tabLayout.getTabAt(0);
        // Tab 0 is marked selected by hand because the listener added just above only reacts to
        // later selection changes.
        if (firstTab != null) {
            TabLayout.updateTabState(firstTab, true);
        }
        // The resize is posted so it runs after layout, when each title TextView reports a real
        // width instead of 0.
        binding.tabLayout.post(() -> {
            // Widen each tab to its text width plus fixed spacing
            for (int j = 0; j < binding.tabLayout.getTabCount(); j++) {
                TabViewExtKt.getTitleText(binding.tabLayout.getTabAt(j).view).setPadding(12, 0, 12, 0);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tabLayout.getTabAt(j).view.getLayoutParams();
                // Values are raw pixels, not dp. For example, a title 100 px wide gives a tab 190
                // px wide, with 12 px of padding on each side inside it.
                params.width = TabViewExtKt.getTitleText(binding.tabLayout.getTabAt(j).view).getWidth() + 90;
                binding.tabLayout.getTabAt(j).view.setLayoutParams(params);
            }
            binding.tabLayout.invalidate();
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void showErrMsg(String errMsg) {

    }


    /**
     * Every fragment gets this activity through newInstance, which gives the lists a way to reach
     * the checkAgain callbacks below.
     */
    public final void initFragments() {
        allFragment = RebateAllListFragment.newInstance(this);
        waitPrizeFragment = RebateWaitSelectPrizeFragment.newInstance(this);
        reviewFragment = RebateReviewListFragment.newInstance(this);
        hasGiveFragment = RebateHasGiveListFragment.newInstance(this);
        appendFragment = RebateAppendListFragmentFragment.newInstance(this);
        waitGiveFragment = RebateWaitGiveListFragment.newInstance(this);
        fragments = new ArrayList<>();

        fragments.add(allFragment);
        fragments.add(waitPrizeFragment);
        fragments.add(reviewFragment);
        fragments.add(hasGiveFragment);
        fragments.add(appendFragment);
        fragments.add(waitGiveFragment);

        tabTitles = new ArrayList<String>();
        tabTitles.add("全部");
        tabTitles.add("待平台审核");
        tabTitles.add("待游戏商审核");
        tabTitles.add("已发放");
        tabTitles.add("追加发放");
        tabTitles.add("信息错误");
    }

    @Override
    public void checkAgain(ApiResult result, Intent intent) {
        // A result code of 0 counts as success and opens the prepared intent. Any other code shows
        // the server message and opens nothing.
        if (result.getCode() == 0) {
            startActivity(intent);
        } else {
            ToastUtil2.showToast(this, result.getMessage());
        }
    }

    @Override
    public void checkAgain(ApiResult result, Intent intent, TextView tvAgain) {
        if (result.getCode() == 0) {
            startActivity(intent);
        } else {
            // On failure the re-apply label is hidden, and VdsAgent is told about the visibility
            // change. A null label is skipped, so only the toast appears.
            if (tvAgain != null) {
                tvAgain.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvAgain, View.GONE);
            }
            ToastUtil2.showToast(this, result.getMessage());
        }
    }

    @Override
    public void checkAgain(Intent intent, String rebateId) {
        // The request goes to the presenter with a null view, which is the same call as the
        // overload below minus the countdown label.
        jumpHelper.requestApplyAgain(rebateId, intent, null);
    }

    @Override
    public void checkAgain(Intent intent, String rebateId, TextView countdownText) {
        jumpHelper.requestApplyAgain(rebateId, intent, countdownText);
    }

    public void reflex(TabLayout tabLayout) {
        // The work is posted so that tab views have been laid out before their widths are read.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp = DensityUtils.dpToPx(tabLayout.getContext(), 2);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        // Reads the private mTextView field by reflection. If a tab view class
                        // lacks it, the catch below logs the error and the loop stops at that tab.
                        Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        int width = textView.getWidth();
                        // A width of 0 means the view has not been laid out yet. measure(0, 0)
                        // passes unspecified specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each index gets its own extra width. For example, with 2 dp equal to 6
                        // px, a 120 px title at index 1 becomes 120 + 12 × 6 = 192 px. Tabs past
                        // index 5 keep their current width.
                        if (i == 0) {
                            params.width = width + 7 * dp;
                        }
                        if (i == 1) {
                            params.width = width + 12 * dp;
                        }
                        if (i == 2) {
                            params.width = width + 15 * dp;
                        }
                        if (i == 3) {
                            params.width = width + 9 * dp;
                        }
                        if (i == 4) {
                            params.width = width + 9 * dp;
                        }
                        if (i == 5) {
                            params.width = width + 9 * dp;
                        }
                        // A 2 dp margin on both sides adds 4 dp of space between neighbouring
                        // tabs.
                        params.leftMargin = dp;
                        params.rightMargin = dp;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public TextView redBuffBadge;
    public TextView redGameBadge;

    /**
     * Runs on the main thread for events posted with the tag "fresh_red". A count of 0 hides the
     * badge, and any other value, negative values included, is shown as text.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red")
    private void freshRedGame(int num) {
        if (num == 0) {
            redGameBadge.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(redGameBadge, View.GONE);
        } else {
            redGameBadge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(redGameBadge, View.VISIBLE);
            // num + "" turns the int into its decimal string for the badge.
            redGameBadge.setText(num + "");
        }
    }


    /**
     * Same rule as freshRedGame, but for the "fresh_red_buff" tag and the buff badge.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red_buff")
    private void freshRedBuff(int num) {

        if (num == 0) {
            redBuffBadge.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(redBuffBadge, View.GONE);
        } else {
            redBuffBadge.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(redBuffBadge, View.VISIBLE);
            redBuffBadge.setText(num + "");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reporting runs after super.onDestroy, on every destroy, whichever way the page was
        // closed.
        AppIdTracker.INSTANCE.reportPendingAppId();
    }

    @Override
    public void onBackPressed() {
        // When a callback is set, system back calls it and clears it, just like the title bar back
        // button, and leaves the page open. Only the else branch reports the pending app id and
        // then hands back handling to the framework.
        if (pendingCallback != null) {
            pendingCallback.handleBack();
            pendingCallback = null;
        } else {
            AppIdTracker.INSTANCE.reportPendingAppId();
            super.onBackPressed();
        }
    }
}
