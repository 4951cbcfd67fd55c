/*
 * Hosts one or more PageCore web pages inside a swipe-back layout, together with the navigation
 * bar, the capsule buttons, an optional top or bottom tab bar and a lazily added more menu. Route
 * calls such as onAppLaunch, onNavigateTo, onRedirectTo, onReLaunch and onSwitchTab set pagePath
 * and then either reveal the matching tab child or load the path. Either way, per-path settings
 * from AppConfig are pushed into the status bar, navigation bar, capsule and screen orientation.
 * Values set at run time are kept per path in tabStyles, navBarTitles and navBarLoading and win
 * over AppConfig whenever the bar is rebuilt. Bridge calls that carry a web view id are routed to
 * the webLayout child whose page web view has that id; other calls go to currentPage.
 */
package com.syvonix.lib.applet.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.api.ToastUtil;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.syvonix.lib.applet.client.FinAppProcessClient;
import com.syvonix.lib.applet.config.AppConfig;
import com.syvonix.lib.applet.display.ActivityWindowKt;
import com.syvonix.lib.applet.ext.display.ListenerUtils;
import com.syvonix.lib.applet.display.ScreenUtils;
import com.syvonix.lib.applet.ext.display.ScreenshotUtils;
import com.syvonix.lib.applet.ext.swipeback.SwipeBackLayout;
import com.syvonix.lib.applet.ext.swipeback.SwipeBackListener;
import com.syvonix.lib.applet.interfaces.ICallback;
import com.syvonix.lib.applet.interfaces.OnEventListener;
import com.syvonix.lib.applet.main.FinAppHomeActivity;
import com.syvonix.lib.applet.main.events.FinAppletApiEvent;
import com.syvonix.lib.applet.main.events.FinAppletApiEventHandler;
import com.syvonix.lib.applet.model.TabItemInfo;
import com.syvonix.lib.applet.modules.log.FLog;
import com.syvonix.lib.applet.page.view.CapsuleView;
import com.syvonix.lib.applet.page.view.NavBarColors;
import com.syvonix.lib.applet.page.view.NavigationBar;
import com.syvonix.lib.applet.page.view.TabBar;
import com.syvonix.lib.applet.page.view.TabItemView;
import com.syvonix.lib.applet.page.view.container.PageContainer;
import com.syvonix.lib.applet.page.view.header.HeaderView;
import com.syvonix.lib.applet.page.view.header.LoadingView;
import com.syvonix.lib.applet.page.view.header.PageHeader;
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuView;
import com.syvonix.lib.applet.page.view.webview.FinWebView;
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout;
import com.syvonix.lib.applet.page.view.webview.IWebView;
import com.syvonix.lib.applet.page.view.webview.PageWebView;
import com.syvonix.lib.applet.sdk.api.IAppletProcessHandler;
import com.syvonix.lib.applet.service.AppService;
import com.syvonix.lib.applet.utils.AnimUtils;
import com.syvonix.lib.applet.utils.ColorUtil;
import com.syvonix.lib.applet.utils.KeyboardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个着AppBar, TabBar的切换容器
 */
@SuppressLint("ViewConstructor")
public class PageView extends SwipeBackLayout
        implements IWebView.Listener, TabBar.TabBarListener, PageCore.PageListener {

    private static final String TAG = "Page";

    /**
     * Looked up in initViews after the page layout is inflated; rootLayout also receives the more
     * menu and, in capsule mode, the shared page container view.
     */
    public RelativeLayout rootLayout;
    public NavigationBar navigationBar;
    public FrameLayout webLayout;
    /**
     * Target of most page-level calls, so many methods return early while it is null.
     * createPageCore overwrites it on every creation, and switchTabInternal points it at the tab
     * child it reveals.
     */
    public PageCore currentPage;
    /**
     * Created only by initTabBar, which initViews calls when the starting path is a tab page;
     * elsewhere a null value here means this page has no tab bar.
     */
    public TabBar tabBar;
    public FrameLayout coverView;
    @Nullable
    public PageReferrer referrer;
    /**
     * Path currently shown; initViews, loadUrl and switchTabInternal rewrite it, and hasTabBar,
     * refreshStatusBar and the per-path maps all read it.
     */
    public String pagePath;
    /**
     * Kept so onDetachedFromWindow can remove the same listener that setupContentView registered.
     */
    public SwipeBackListener pageLoader;
    /**
     * Becomes true 1000 ms after the first DOMContentLoaded event; before that a tab tap only
     * moves the tab selection and reports the tap, without switching pages.
     */
    public boolean pageReady;
    /**
     * Holds the running navigation bar colour animation so the next setNavigationBarColor call can
     * cancel it before starting another.
     */
    public ValueAnimator titleAnimator;
    /**
     * Guards addMoreMenu so the menu view is added to rootLayout at most once;
     * updateMoreMenuLayout does nothing until it is true.
     */
    public boolean moreMenuAdded;
    /**
     * When non-empty, setRequestedOrientation uses this value instead of the per-path orientation
     * from AppConfig.
     */
    public String orientationOverride;
    /**
     * When non-empty, updateCapsuleVisibility ignores the navigation style: "hide" hides the
     * capsule, and any other non-empty value shows it.
     */
    public String capsuleStyleOverride;
    /**
     * Loading-indicator state per path, written by showNavBarLoading and hideNavBarLoading and
     * replayed by updateNavigationBar; a path with no entry shows no indicator.
     */
    public final Map<String, Boolean> navBarLoading = new HashMap<>();
    /**
     * Set by onPageHide and cleared by onPageShow; while true, the colour animation neither
     * touches the status bar nor restyles the capsule when it ends.
     */
    public boolean pageHidden = false;
    /**
     * Stored by setPageVisibility and read by applyPageBackground to choose between
     * transparent-status-bar mode and full-screen mode.
     */
    public boolean hideNavBar = false;
    public boolean isFirstLoad = false;
    /**
     * Message for the dialog that showMessageDialog shows; null means there is nothing to show.
     */
    public String dialogMessage = null;
    /**
     * Receives onPageSwitched from switchTabInternal; addPageListener adds entries only on tab
     * pages, and onDetachedFromWindow clears the list.
     */
    public List<PageEventListener> pageListeners = new LinkedList<>();
    /**
     * Taken from ScreenUtils.isPhone at construction; setRequestedOrientation does nothing when it
     * is false.
     */
    public final boolean isFloating;
    public final FinAppHomeActivity activity;
    public final CapsuleView capsuleView;
    public final FinAppConfig finAppConfig;
    public final AppConfig appConfig;
    public final ToastUtil appletHost;
    public final AppService appService;
    public final OnEventListener eventListener;
    public final PageVisibilityChecker swipeCallback;
    /**
     * Colours per path recorded by setNavigationBarColor; the two navigation bar colour getters
     * look here before falling back to AppConfig.
     */
    public final Map<String, NavBarColors> tabStyles;
    /**
     * Titles per path from setNavigationBarTitle or from the HTML view's received title; a stored
     * title wins over the configured title text.
     */
    public final Map<String, String> navBarTitles;
    /**
     * May be null; onMoreButtonClicked checks it before offering it the more-button click.
     */
    public final IAppletProcessHandler processHandler;
    public final MoreMenuView moreMenu;
    /**
     * Fixed at construction from PageContainer.Companion.isSupported; when true, the activity's
     * shared page container is moved into this page's rootLayout and kept in step with the
     * navigation style.
     */
    public final boolean isCapsuleMode;

    /**
     * Every final field is assigned before initViews runs, because initViews and the page cores it
     * creates read appConfig, capsuleView, eventListener, swipeCallback and the maps.
     */
    public PageView(
            FinAppHomeActivity activity,
            String path,
            FinAppConfig finAppConfig,
            AppConfig appConfig,
            ToastUtil appletHost,
            AppService appService,
            OnEventListener eventListener,
            PageVisibilityChecker swipeCallback,
            String pageConfig) {
        super(activity);

        this.isFloating = ScreenUtils.isPhone(activity);
        this.activity = activity;
        this.capsuleView = activity.finAppletContainer.getCapsuleView();
        this.finAppConfig = finAppConfig;
        this.appConfig = appConfig;
        this.appletHost = appletHost;
        this.appService = appService;
        this.eventListener = eventListener;
        this.swipeCallback = swipeCallback;

        tabStyles = new HashMap<>();
        navBarTitles = new HashMap<>();

        processHandler = FinAppProcessClient.INSTANCE.getAppletProcessHandler();
        moreMenu = MoreMenuView.Companion.create(getContext());
        isCapsuleMode = PageContainer.Companion.isSupported(activity);

        // Inflates the layout, creates the page cores and installs the content view; it must
        // follow the field assignments above.
        initViews(activity, path, pageConfig);
        // Swipe-back interception is delegated to whichever page is current when the gesture
        // happens, since both callbacks read currentPage at call time; with no page, nothing is
        // intercepted.
        setSwipeBackInterceptCallback(new SwipeBackLayout.SwipeBackInterceptCallback() {
                    @Override
                    public void onIntercept() {
                        if (currentPage != null) {
                            currentPage.onSwipeBackIntercepted();
                        }
                    }

                    @Override
                    public boolean shouldIntercept() {
                        return currentPage != null && currentPage.shouldInterceptSwipeBack();
                    }
                }
        );
    }

    /**
     * Chooses the capsule button style from how light the navigation text colour is: a light text
     * colour gives "light" buttons, a dark one gives "dark".
     */
    private void setCapsuleViewButtonStyle(int encodeColor) {
        if (ColorUtil.isLightColor(encodeColor)) {
            capsuleView.setButtonStyle("light");
        } else {
            capsuleView.setButtonStyle("dark");
        }
    }

    /**
     * The colour comes from getNavigationBarBackgroundColorInt, so a colour cached for this path
     * in tabStyles wins over the AppConfig value.
     */
    private void setNavigationBarBackgroundColor(String tabBarUrl) {
        final int encodeColor = getNavigationBarBackgroundColorInt(tabBarUrl);
        navigationBar.setBackgroundColor(encodeColor);
    }

    /**
     * Sets the navigation bar's style and visibility from the effective style of the path and, in
     * capsule mode, mirrors that style onto the shared container while it sits in this page.
     */
    private void setNavigationBarLayout(String url) {
        String lastStyle = navigationBar.getNavigationStyle();
        String currentStyle = getNavigationStyle(url);

        // Skips all work when the bar already has this same non-empty style, so repeated refreshes
        // of one path do not change visibility.
        if (!TextUtils.isEmpty(lastStyle) && lastStyle.equals(currentStyle)) {
            return;
        }

        // Custom styles hide the native bar. With a top tab bar it becomes INVISIBLE, which keeps
        // its layout space; otherwise it becomes GONE.
        if ("custom".equals(currentStyle) || "customV2".equals(currentStyle)) {
            navigationBar.setNavigationStyle(currentStyle);
            if (hasTopTabBar()) {
                navigationBar.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(navigationBar, View.INVISIBLE);
            } else {
                navigationBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(navigationBar, View.GONE);
            }
        } else if ("default".equals(currentStyle)) {
            navigationBar.setNavigationStyle("default");
            navigationBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(navigationBar, View.VISIBLE);
        } else {
            navigationBar.setNavigationStyle("hide");
            navigationBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(navigationBar, View.GONE);
            capsuleView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(capsuleView, View.GONE);
        }

        // A top tab bar needs top_layout visible whatever the style; a layout that is already
        // visible is left as it is.
        FrameLayout topLayout = (FrameLayout) findViewById(R.id.top_layout);
        if (topLayout.getVisibility() != View.VISIBLE && hasTopTabBar()) {
            topLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(topLayout, View.VISIBLE);
        }

        if (isCapsuleMode) {
            final PageContainer pageContainer = activity.finAppletContainer.getPageContainer();
            // The container is updated only while it is a child of this page's rootLayout, because
            // other pages may own it at the time.
            if (pageContainer.getContainerView().getParent() == rootLayout) {
                String navigationStyle = navigationBar.getNavigationStyle();
                Objects.requireNonNull(navigationStyle);
                pageContainer.setNavigationStyle(navigationStyle);
            }
        }
    }

    /**
     * Example: white text (#ffffff) counts as light, so the title and back button get the light
     * colours from the UI config, or Color.WHITE when none is set.
     */
    private void setNavigationBarTextStyle(int encodeColor) {
        if (ColorUtil.isLightColor(encodeColor)) {
            navigationBar.setTitleTextColor(getNavigationBarTitleColor(true));
            navigationBar.setLeftBtnColor(getNavigationBarBackBtnColor(true));
        } else {
            navigationBar.setTitleTextColor(getNavigationBarTitleColor(false));
            navigationBar.setLeftBtnColor(getNavigationBarBackBtnColor(false));
        }
    }

    /**
     * Applies the requested orientation only for the top page on a floating-capable device with an
     * AppConfig; in float mode it always requests full-user rotation.
     */
    private void setRequestedOrientation(String url) {
        if (appConfig == null) {
            return;
        }
        if (!isFloating) {
            return;
        }

        // Pages under the top of the stack must not change the activity orientation, so they log
        // and return.
        if (!swipeCallback.isTopPage(this)) {
            FLog.d(TAG, "setRequestedOrientation isTopPage false");
            return;
        }

        // The override is chosen first, but the float-model check below returns before it is used.
        final String pageOrientation;
        if (TextUtils.isEmpty(orientationOverride)) {
            pageOrientation = appConfig.getPageOrientation(url);
        } else {
            pageOrientation = orientationOverride;
        }
        if (finAppConfig.isFloatModel()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
            return;
        }

        // Example: "landscape" maps to USER_LANDSCAPE, "auto" to USER, and "portrait" or any other
        // string to PORTRAIT.
        switch (pageOrientation) {
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                break;
            case "auto":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                break;
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    /**
     * Only top-tab-bar apps are affected: with a hidden navigation style the tab strip is
     * unanchored so it sits at the top of rootLayout; otherwise it is placed below navigation_bar.
     */
    private void setTopLayout(String url) {
        if (!appConfig.isTopTabBar()) {
            return;
        }
        FrameLayout topLayout = (FrameLayout) findViewById(R.id.top_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        if ("hide".equals(getNavigationStyle(url))) {
            layoutParams.removeRule(RelativeLayout.BELOW);
        } else {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.navigation_bar);
        }
        topLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onTabItemSelected(final int index, final TabItemInfo tabItemInfo) {
        // Keeps the tab path and index for both the early path and the event path below.
        if (tabItemInfo == null) return;

        final String tabPath = tabItemInfo.pagePath;
        // Before the page is ready the tap only updates the selection and reports onTabItemTap; no
        // page cores are shown or hidden.
        if (!pageReady) {
            if (tabBar != null) {
                tabBar.selectTabItem(tabPath, index);
                notifyTabItemTap(index, tabItemInfo);
            }
            return;
        }

        // Sends a "switchTab" event to the container. The handler switches and reports the tap and
        // then returns WAIT_FOR_SIGNAL. The completion callback does the same pair only when
        // handled is false.
        activity.finAppletContainer.dispatchEvent(new FinAppletApiEvent("switchTab", tabPath, false, true, new FinAppletApiEventHandler() {
                    @Override
                    public FinAppletApiEventHandler.HandleResult handle(@NotNull FinAppletApiEvent apiEvent) {
                        switchTabInternal(tabPath, "switchTab", index);
                        notifyTabItemTap(index, tabItemInfo);
                        return FinAppletApiEventHandler.HandleResult.WAIT_FOR_SIGNAL;
                    }
                }),
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean handled) {
                        if (!handled) {
                            switchTabInternal(tabPath, "switchTab", index);
                            notifyTabItemTap(index, tabItemInfo);
                        }
                        return null;
                    }
                }
        );
    }

    @Override
    public void onPageEvent(@NotNull PageCore page, String event, String params, String viewIds) {
        FLog.d(TAG, String.format("view@%s publish(), event=%s, params=%s, viewIds=%s",
                getWebViewIdOf(page.getPageWebView()), event, params, viewIds));

        if ("custom_event_DOMContentLoaded".equals(event)) {
            FLog.d(TAG, "custom_event_DOMContentLoaded");

            // For the launch page the orientation is applied here; applyPageConfig skips it when
            // the open type is "appLaunch".
            if ("appLaunch".equals(page.getOpenType())) {
                setRequestedOrientation(pagePath);
            }
            // Runs once per PageView: after 1000 ms the page is marked ready, and the tab bar
            // selection is checked against pagePath.
            if (!this.pageReady) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageReady = true;
                        if (tabBar != null) {
                            TabItemView tabItemView = tabBar.getCurrentTabItemView();
                            if (tabItemView != null) {
                                final String pagePathTab = tabItemView.getPagePath();
                                // If the selected tab's path differs from the normalised current
                                // path, for example after a tap during the not-ready window, a
                                // "switchTab" event brings the shown page into line with the
                                // selected tab.
                                if (!TextUtils.equals(pagePathTab, appConfig.getPath(pagePath, true))) {
                                    activity.finAppletContainer
                                            .dispatchEvent(new FinAppletApiEvent("switchTab", pagePathTab, false, false,
                                                    new FinAppletApiEventHandler() {
                                                        @Override
                                                        public FinAppletApiEventHandler.HandleResult handle(@NotNull FinAppletApiEvent apiEvent) {
                                                            onSwitchTab(pagePathTab);
                                                            return FinAppletApiEventHandler.HandleResult.WAIT_FOR_SIGNAL;
                                                        }
                                                    }), new Function1<Boolean, Unit>() {
                                                @Override
                                                public Unit invoke(Boolean handled) {
                                                    // This callback switches whether or not the event
                                                    // was handled.
                                                    onSwitchTab(pagePathTab);
                                                    return null;
                                                }
                                            });
                                }
                            }
                        }
                    }
                }, 1000L);
            }
        }
    }

    @Override
    public void onPageError(@NotNull PageCore page, String error, String params, String callbackId) {
        FLog.d(TAG, String.format("view@%s invoke(), event=%s, params=%s, callbackIds=%s",
                getWebViewIdOf(page.getPageWebView()), error, params, callbackId));

        // Once an HTML web view is inserted, a "custom" style counts as "default" in
        // getNavigationStyle, so the bars are rebuilt without forcing the home button update and
        // the shared container is shown.
        if ("insertHTMLWebView".equals(error)) {
            refreshStatusBar();
            updateNavigationBar(pagePath, false);
            refreshCapsuleView(pagePath);
            setTopLayout(pagePath);

            if (isCapsuleMode) {
                final PageContainer pageContainer = activity.finAppletContainer.getPageContainer();
                if (pageContainer.getContainerView().getParent() == rootLayout) {
                    pageContainer.showContainer();
                }
            }
        } else if ("removeHTMLWebView".equals(error)) {
            // After removal, the layout and capsule are recomputed from the now native style, and
            // the shared container is hidden if this page owns it.
            setNavigationBarLayout(pagePath);
            updateCapsuleVisibility(getNavigationStyle(pagePath));
            setTopLayout(pagePath);

            if (isCapsuleMode) {
                final PageContainer pageContainer = activity.finAppletContainer.getPageContainer();
                if (pageContainer.getContainerView().getParent() == rootLayout) {
                    pageContainer.hideContainer();
                }
            }
        } else if ("enablePullDownRefresh".equals(error)) {
            enablePullDownRefresh(params);
        } else if ("disablePullDownRefresh".equals(error)) {
            disablePullDownRefresh(params);
        }
    }

    @Override
    public boolean canSwipeBack() {
        return super.canSwipeBack() && !canHtmlWebViewGoBack();
    }

    @Override
    public boolean isPageActive() {
        return swipeCallback.isActiveView(this);
    }

    /**
     * Returns false only when there is no current page; it returns true even when refreshing is
     * not started because the page is disabled or already refreshing.
     */
    public boolean startPullDownRefresh() {
        if (currentPage == null) {
            return false;
        }

        if (currentPage.isEnabled() && !currentPage.refreshLayout.isRefreshing()) {
            currentPage.refreshLayout.setRefreshing(true);
        }
        return true;
    }

    /**
     * Returns false only when there is no current page; stopping is skipped when nothing is
     * refreshing.
     */
    public boolean stopPullDownRefresh() {
        if (currentPage == null) {
            return false;
        }

        if (currentPage.refreshLayout.isRefreshing()) {
            currentPage.refreshLayout.stopRefreshing();
        }
        return true;
    }

    public void hideBackButton() {
        navigationBar.setButtonsVisibility(Boolean.FALSE, null, null);
    }

    public final void disableCurrentPullDownRefresh() {
        if (currentPage == null) return;

        currentPage.disablePullDownRefresh();
    }

    public final void enableCurrentPullDownRefresh() {
        if (currentPage == null) return;

        currentPage.enablePullDownRefresh();
    }

    /**
     * Adds the menu once, fills rootLayout and aligns it to the bottom, then installs the listener
     * and applies the layout for the current orientation.
     */
    public final void addMoreMenu() {
        if (moreMenuAdded) return;
        moreMenuAdded = true;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rootLayout.addView(moreMenu, params);

        moreMenu.setMoreMenuListener(new MoreMenuView.MoreMenuListener() {
            // Reports a URL only while the HTML layout is visible; a native page or no page gives
            // null.
            @Override
            public String getCurrentUrl() {
                if (currentPage == null) return null;

                final HtmlWebLayout htmlView = currentPage.getHtmlWebLayout();
                if (htmlView.getVisibility() != View.VISIBLE) {
                    return null;
                }
                return htmlView.getUrl();
            }

            @Override
            public int getWebViewId() {
                return PageView.this.getWebViewId();
            }

            @Nullable
            @Override
            public String getPagePath() {
                return PageView.this.getPagePath();
            }

            @Override
            public void onVisibilityChanged(boolean show) {
                // The capsule is told the menu is shown only in landscape, but it is told the menu
                // is hidden in any orientation.
                if (show) {
                    if (ScreenUtils.screenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE) {
                        capsuleView.onMoreMenuShown();
                    }
                } else {
                    capsuleView.onMoreMenuHidden();
                }
            }
        });

        updateMoreMenuLayout(ScreenUtils.screenOrientation(getContext()));
    }

    /**
     * Must run after the page cores exist; the swipe listener is kept in pageLoader so that
     * detaching can remove it.
     */
    public final void setupContentView() {
        setContentView(rootLayout);
        addSwipeListener(pageLoader = new SwipeBackListener(this));
    }

    public final boolean isTabBarCustom() {
        return appConfig.isCustomTabBar();
    }

    /**
     * A null web view gives id 0, which is also the result getWebViewId returns when there is no
     * current page.
     */
    public final int getWebViewIdOf(IWebView webView) {
        return webView != null ? webView.getViewId() : 0;
    }

    /**
     * Captures the HTML web view when the current page shows its HTML layout, and otherwise the
     * page's own web view.
     */
    public Bitmap getScreenshot(boolean withCapsule) {
        return ScreenshotUtils.capture(
                currentPage != null && currentPage.isHtmlLayoutVisible()
                        ? currentPage.getHtmlWebLayout().getWebView()
                        : currentPage.getPageWebView(),
                withCapsule);
    }

    /**
     * 接收 WebView 的 ActivityResult
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentPage == null) return;

        currentPage.getHtmlWebLayout().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Animates the inner view's scrollY to top over duration milliseconds; the page is notified at
     * once, not when the animation ends.
     */
    public void scrollPage(int top, int duration, String params) {
        if (currentPage == null) return;

        ObjectAnimator.ofInt(currentPage.getPageWebView().getInnerView(), "scrollY", top)
                .setDuration(duration)
                .start();
        currentPage.onPageScrolled(params);
    }

    public void notifyTabBarItem(int index, String style) {
        if (tabBar == null) return;

        tabBar.setTabBarItemStyle(index, style);
    }

    public void publishToTabBar(int index, String event, String payload, String options) {
        if (tabBar == null) return;

        tabBar.publishTabBarEvent(index, event, payload, options);
    }

    public void setTabBarItemEnabled(int index, boolean enabled) {
        if (tabBar == null) return;

        tabBar.setTabBarItemEnabled(index, enabled);
    }

    /**
     * Inflates the page layout into this view, wires the views and capsule, then builds either one
     * page core per tab or a single page core before setting the content view.
     */
    public final void initViews(Context context, String url, String pageConfig) {
        View.inflate(context, R.layout.fin_applet_page, this);

        rootLayout = (RelativeLayout) findViewById(R.id.page_layout);
        navigationBar = (NavigationBar) findViewById(R.id.navigation_bar);
        navigationBar.setAdaptToCapsule(true);
        // The navigation bar pads its top by the system window inset in portrait and by 0 in
        // landscape, keeping its other padding; the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(navigationBar, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
                int paddingTop = activity.finAppletContainer.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE
                        ? 0 : systemWindowInsetTop;
                view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(),
                        view.getPaddingBottom());
                return windowInsets;
            }
        });
        webLayout = (FrameLayout) findViewById(R.id.web_layout);
        webLayout.setClipChildren(false);
        webLayout.setClipToPadding(false);

        coverView = (FrameLayout) findViewById(R.id.fl_cover);

        // The first flag shows the more button and the second shows the close button, each unless
        // AppConfig hides it for this path.
        capsuleView.setButtonVisibility(
                !appConfig.isHideNavigationBarMoreButton(url),
                !appConfig.isHideNavigationBarCloseButton(url)
        );

        navigationBar.attachCapsuleView(capsuleView, null);
        // Must be set before the branch below, because addWebViewToLayout builds its page core
        // from pagePath.
        pagePath = url;

        if (isTabPage(url)) {
            initTabBar(context, url, pageConfig);
        } else {
            addWebViewToLayout(pageConfig);
        }

        setupContentView();
    }

    /**
     * Registers only on tab pages and ignores a listener that is already in the list, so
     * onPageSwitched is delivered once per switch.
     */
    public void addPageListener(PageEventListener listener) {
        if (!hasTabBar()) {
            return;
        }

        if (pageListeners.contains(listener)) {
            return;
        }
        pageListeners.add(listener);
    }

    public void callSubscribeHandler(PageCore page, String event, String params) {
        if (page == null) return;

        page.subscribeHandler(event, params);
    }

    /**
     * Shows the shared container when the current page shows its HTML layout and hides it
     * otherwise; currentPage must be non-null.
     */
    public final void updateContainerVisibility(PageContainer pageContainer) {
        if (currentPage.isHtmlLayoutVisible()) {
            pageContainer.showContainer();
        } else {
            pageContainer.hideContainer();
        }
    }

    /**
     * With the UI config's always-show-back flag the button is left untouched. The active view
     * hides it unless the HTML view can go back; otherwise it is shown.
     */
    public final void updateBackButton(Integer encodeColor) {
        FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
        if (uiConfig != null && uiConfig.isAlwaysShowBackInDefaultNavigationBar()) {
            return;
        }
        if (swipeCallback.isActiveView(this) && !canHtmlWebViewGoBack()) {
            navigationBar.hideBack();
        } else {
            // A null colour, as passed from the history callback, leaves the colour choice to
            // showBack; otherwise light text picks the light back-button colour.
            Integer backBtnColor = encodeColor != null
                    ? Integer.valueOf(getNavigationBarBackBtnColor(ColorUtil.isLightColor(encodeColor))) : null;
            navigationBar.showBack(getContext(), backBtnColor);
        }
    }

    /**
     * Does nothing in float mode. The "default" style passes only the given colour, while other
     * styles also pass the page background colour from AppConfig.
     */
    public final void applyPageBackground(String path, @ColorInt int backgroundColor) {
        if (finAppConfig.isFloatModel()) {
            return;
        }

        final boolean currentActive = "default".equals(getNavigationStyle(path));
        final boolean isLandscape = ScreenUtils.screenOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE;
        if (currentActive) {
            // Portrait with the navigation bar shown uses the transparent status bar; landscape or
            // a hidden bar uses full-screen flags, with isFirstLoad passed through.
            if (!isLandscape && !hideNavBar) {
                ActivityWindowKt.setStatusBarTransparent(activity, backgroundColor, null);
            } else {
                ActivityWindowKt.fullScreenOnBySystemUiFlags(activity, backgroundColor, null, isFirstLoad);
            }
        } else {
            int backgroundColorInt = ColorUtil.parseRGB(appConfig.getBackgroundColor(activity, path));
            if (!isLandscape && !hideNavBar) {
                ActivityWindowKt.setStatusBarTransparent(activity, backgroundColor, backgroundColorInt);
            } else {
                ActivityWindowKt.fullScreenOnBySystemUiFlags(activity, backgroundColor, backgroundColorInt,
                        isFirstLoad);
            }
        }
    }

    /**
     * 解析 params 中的 webviewIds，逐个回调；没有可用的 id 时回调 fallback
     */
    public final void forEachWebViewId(String params, Function0<Void> fallback, Function1<Integer, Void> idCallback) {
        // Example: {"webviewIds":[3,5]} calls idCallback with 3 then 5. Empty params, a missing or
        // empty array, or malformed JSON call fallback instead.
        if (TextUtils.isEmpty(params)) {
            fallback.invoke();
            return;
        }

        try {
            JSONArray array = new JSONObject(params).optJSONArray("webviewIds");
            if (array == null) {
                fallback.invoke();
                return;
            }
            int count = array.length();
            if (count < 1) {
                fallback.invoke();
                return;
            }
            for (int i = 0; i < count; i++) {
                // A non-numeric entry reaches idCallback as -1.
                idCallback.invoke(array.optInt(i, -1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fallback.invoke();
        }
    }

    public void callPageHandler(String url, ICallback callback) {
        if (currentPage == null) return;

        currentPage.invokeCallbackHandler(url, callback);
    }

    public final void notifyServiceSubscribeHandler(String event, String params, int viewId) {
        eventListener.notifyServiceSubscribeHandler(event, params, viewId);
    }

    /**
     * Only acts when there is a current page; the script is run in that page's HTML web layout and
     * its result goes to callback.
     */
    public void webSubscribeCallBackHandler(String eventName, String params, int webViewId,
            ValueCallback<String> callback) {
        if (currentPage != null) {
            FLog.d(TAG, String.format("page webSubscribeCallBackHandler('%s',%s,%s)", eventName, params, webViewId));
            // The event name is placed in single quotes, while params and the id are inserted as
            // written, so params must already be a valid script expression such as JSON text.
            String code = String.format("javascript:FinChatJSBridge.subscribeHandler('%s',%s,%s)", eventName,
                    params, webViewId);
            currentPage.getHtmlWebLayout().evaluateJavascript(code, callback);
        }
    }

    /**
     * Animates the bar from its previous colours to the new ones when the path uses the default
     * style and duration is positive; otherwise it applies them at once.
     */
    public void setNavigationBarColor(final String frontColor, String backgroundColor, int duration,
            String timingFunctionType) {
        // Cancelling first stops an earlier animation from running at the same time as this one.
        if (titleAnimator != null) {
            titleAnimator.cancel();
        }

        // The end title and back colours come from the UI config, chosen by how light frontColor
        // is; the background colour is passed through ColorUtil.composeColor with Color.WHITE.
        final int textColor = ColorUtil.parseColor(frontColor);
        boolean currentLight = ColorUtil.isLightColor(textColor);
        final int textColorEnd = getNavigationBarTitleColor(currentLight);
        final int backColorEnd = getNavigationBarBackBtnColor(currentLight);
        int backgroundRGBA = ColorUtil.parseRGBA(backgroundColor);
        int previousTextColor = Color.WHITE;
        int backgroundColorEnd = ColorUtil.composeColor(backgroundRGBA, Color.WHITE);

        if (isDefaultNavigationStyle(pagePath) && duration > 0) {
            NavBarColors navBarColors = tabStyles.get(pagePath);
            NavBarColors endBarColors = new NavBarColors(textColor, backgroundColorEnd);
            // The end colours are cached before the animation starts, so any bar rebuild during
            // the animation already reads the target colours.
            tabStyles.put(pagePath, endBarColors);
            // The start text colour is the cached one if present; otherwise it is white when
            // AppConfig's text style is "white", and black for any other style.
            if (navBarColors != null) {
                previousTextColor = navBarColors.getTextColor();
            } else if (!"white".equals(appConfig.getNavigationBarTextStyle(getContext(), pagePath))) {
                previousTextColor = Color.BLACK;
            }
            boolean previousLight = ColorUtil.isLightColor(previousTextColor);

            PropertyValuesHolder textColorHolder = PropertyValuesHolder.ofInt("titleTextColor",
                    getNavigationBarTitleColor(previousLight), textColorEnd);
            textColorHolder.setEvaluator(new ArgbEvaluator());

            PropertyValuesHolder backColorHolder = PropertyValuesHolder.ofInt("leftBtnColor",
                    getNavigationBarBackBtnColor(previousLight), backColorEnd);
            backColorHolder.setEvaluator(new ArgbEvaluator());

            // The background starts from the cached background, or from AppConfig's navigation bar
            // background colour parsed as RGBA.
            PropertyValuesHolder backgroundHolder = PropertyValuesHolder.ofInt("backgroundColor",
                    navBarColors != null ? navBarColors.getBackgroundColor()
                            : ColorUtil.parseRGBA(appConfig.getNavigationBarBackgroundColor(getContext(),
                            pagePath)), backgroundColorEnd);
            backgroundHolder.setEvaluator(new ArgbEvaluator());

            titleAnimator = ObjectAnimator.ofPropertyValuesHolder(navigationBar, textColorHolder,
                    backColorHolder, backgroundHolder);
            titleAnimator.setDuration(duration);
            titleAnimator.setInterpolator(getInterpolator(timingFunctionType));
            // On each frame the animated title colour, not the background, is passed to the status
            // bar call, and only while the page is visible in portrait.
            titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    int currentColor = (Integer) animation.getAnimatedValue("titleTextColor");
                    int currentBackground = (Integer) animation.getAnimatedValue("backgroundColor");

                    if (!pageHidden
                            && ScreenUtils.screenOrientation(activity) == Configuration.ORIENTATION_PORTRAIT) {
                        ActivityWindowKt.setStatusBarTransparent(activity, currentColor, null);
                    }
                }
            });

            titleAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!pageHidden) {
                        // Only the exact string "#ffffff" gives light capsule buttons; "#FFFFFF"
                        // or "white" give dark ones.
                        if ("#ffffff".equals(frontColor)) {
                            capsuleView.setButtonStyle("light");
                        } else {
                            capsuleView.setButtonStyle("dark");
                        }
                        refreshStatusBar();
                        updateHomeButton(pagePath);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            titleAnimator.start();
        } else {
            // Immediate path: the end colours are applied directly and cached for the path, then
            // the status bar is refreshed.
            navigationBar.setTitleTextColor(textColorEnd);
            navigationBar.setLeftBtnColor(backColorEnd);
            navigationBar.setBackgroundColor(backgroundColorEnd);
            if ("#ffffff".equals(frontColor)) {
                capsuleView.setButtonStyle("light");
            } else {
                capsuleView.setButtonStyle("dark");
            }
            NavBarColors navBarColors = new NavBarColors(textColor, backgroundColorEnd);
            tabStyles.put(pagePath, navBarColors);
            refreshStatusBar();
        }
    }

    public void setTabBarStyle(String color, String selectedColor, String backgroundColor, String borderStyle) {
        if (tabBar == null) return;

        tabBar.setStyle(color, selectedColor, backgroundColor, borderStyle);
    }

    /**
     * Delivers the event to every webLayout child whose page web view id is in viewIds; an empty
     * or null array delivers nothing.
     */
    public void subscribeHandler(String event, String params, int[] viewIds) {
        FLog.d(TAG, String.format("subscribeHandler('%s',%s)", event, params));

        if (viewIds == null || viewIds.length == 0) return;

        final int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child of webLayout is expected to be a PageCore.
            final PageCore pg = (PageCore) webLayout.getChildAt(i);
            final FinWebView webView = pg.getPageWebView();
            // The inner loop stops at the first match, so duplicate ids in viewIds do not deliver
            // twice to one child.
            for (int id : viewIds) {
                if (id == webView.getViewId()) {
                    handleSubscribeEvent(event);
                    callSubscribeHandler(pg, event, params);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the whole bar for a path in a fixed order: layout and style first, then text and
     * background colours, the optional home button, the back button, the title and the loading
     * indicator.
     */
    public final void updateNavigationBar(final String url, boolean force) {
        setNavigationBarLayout(url);
        int encodeColor = getNavigationBarTextColorInt(url);
        setNavigationBarTextStyle(encodeColor);
        setNavigationBarBackgroundColor(url);
        // Only forced refreshes recompute the home button; onPageError's insert path passes false.
        if (force) {
            updateHomeButton(url);
        }
        updateBackButton(encodeColor);
        // A title stored at run time for this path wins over the configured title text.
        final String title = navBarTitles.get(url);
        navigationBar.setTitle(title == null ? appConfig.getNavigationBarTitleText(url) : title);
        Boolean isLoading = navBarLoading.get(url);
        if (isLoading != null && isLoading) {
            navigationBar.showNavigationBarLoading();
        } else {
            navigationBar.hideNavigationBarLoading();
        }
    }

    /**
     * Stores the flags that applyPageBackground reads, updates the tab bar without animation when
     * this is a tab page, then refreshes the status bar.
     */
    public void setPageVisibility(boolean hideNavBar, boolean isFirstLoad) {
        this.hideNavBar = hideNavBar;
        this.isFirstLoad = isFirstLoad;

        if (hasTabBar()) {
            if (hideNavBar) {
                setTabBarVisibility(false, false);
            } else {
                // With the navigation bar shown, the native tab bar is shown only when the tab bar
                // is not custom.
                setTabBarVisibility(!isTabBarCustom(), false);
            }
        }

        refreshStatusBar();
    }

    public boolean hasWebView(int containerId) {
        return findWebViewById(containerId) != null;
    }

    /**
     * Returns false when no child has this web view id; otherwise it passes the flag and style to
     * that page.
     */
    public boolean callWebViewMethod(int containerId, boolean enableDrag, String style) {
        final PageCore page = findWebViewById(containerId);
        if (page == null) {
            return false;
        }

        page.invokeCallbackWithFlag(enableDrag, style);
        return true;
    }

    /**
     * Searches the tab children only when the current pagePath is a tab page; otherwise it returns
     * false even for a tab path.
     */
    public boolean isTabPageUrl(String path) {
        if (appConfig.isTabPage(pagePath)) {
            return findTabPage(path) != null;
        }

        return false;
    }

    public boolean publishToWebView(String event, int containerId, String params) {
        final PageCore page = findWebViewById(containerId);
        if (page == null) {
            return false;
        }

        page.publishToHtmlView(event, params);
        return true;
    }

    public boolean publishEvent(String event, String params) {
        if (currentPage == null) return false;

        currentPage.publishToHtmlView(event, params);
        return true;
    }

    public boolean invokeCallback(boolean isHide, String params) {
        if (currentPage == null) return false;

        currentPage.invokeCallbackWithFlag(isHide, params);
        return true;
    }

    /**
     * Linear search of webLayout children by page web view id; it returns the first match or null.
     */
    public PageCore findWebViewById(int viewId) {
        final int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            final PageCore pg = (PageCore) webLayout.getChildAt(i);
            if (pg.getPageWebView().getViewId() == viewId) {
                return pg;
            }
        }

        return null;
    }

    /**
     * Sends onTabItemTap to the service with the index, the path without a ".html" suffix and the
     * tab text, tagged with the current web view id.
     */
    public final void notifyTabItemTap(int index, @NonNull TabItemInfo itemInfo) {
        JSONObject action = new JSONObject();
        // Example: "pages/home.html" is sent as "pages/home"; a path without that suffix is sent
        // unchanged.
        final String realPath = StringsKt.removeSuffix(itemInfo.pagePath, ".html");
        try {
            action.put("index", index);
            action.put("pagePath", realPath);
            action.put("text", itemInfo.text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyServiceSubscribeHandler("onTabItemTap", action.toString(), getWebViewId());
    }

    /**
     * Walks the tab children from index, launching or showing each one in preload mode and moving
     * on every 100 ms until the last child.
     */
    public final void preloadTabPage(int index, final boolean reLaunch) {
        if (index >= webLayout.getChildCount()) {
            return;
        }

        PageCore pg = (PageCore) webLayout.getChildAt(index);
        Object tag = pg.getPageWebView().getTag();
        // Children with no tag, and the child whose tag equals the current pagePath, are skipped
        // because that page is already loaded.
        if (tag != null && !TextUtils.equals(pagePath, tag.toString())) {
            pg.setPreload(true);
            // While the navigator is in the middle of navigating, the page is only shown as
            // preloaded rather than launched.
            if (!activity.finAppletContainer.getPageStack().navigator.isNavigating()) {
                pg.launch(reLaunch ? "reLaunch" : "appLaunch");
            } else {
                pg.onPreloadShow();
            }
        }

        // Example: with three tabs and preloadTabPage(0), child 0 is handled now, child 1 about
        // 100 ms later and child 2 about 200 ms later.
        final int nextIndex = index + 1;
        if (nextIndex < webLayout.getChildCount()) {
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    preloadTabPage(nextIndex, reLaunch);
                }
            }, 100L);
        }
    }

    /**
     * Places the tab bar in the top or bottom holder, then adds one full-size page core per tab
     * item in list order, so webLayout child indexes follow tab indexes.
     */
    public final void initTabBar(Context context, String url, String pageConfig) {
        tabBar = new TabBar(context, appConfig);
        tabBar.setTabBarListener(this);

        final FrameLayout topLayout = (FrameLayout) findViewById(R.id.top_layout);
        final FrameLayout bottomLayout = (FrameLayout) findViewById(R.id.bottom_layout);
        // A top tab bar hides the bottom holder and gives rootLayout a white background; a bottom
        // tab bar hides top_layout.
        if (hasTopTabBar()) {
            rootLayout.setBackgroundColor(Color.WHITE);
            bottomLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bottomLayout, View.GONE);
            topLayout.addView(tabBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));

            setTopLayout(url);
        } else {
            topLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(topLayout, View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomLayout, View.VISIBLE);
            bottomLayout.addView(tabBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        List<TabItemInfo> list = appConfig.getTabItemList();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            TabItemInfo itemInfo = list.get(i);
            String tabPagePath = itemInfo != null ? itemInfo.pagePath : null;
            // The tab that matches the starting path gets the path exactly as passed in, not the
            // tab item's stored path.
            if (appConfig.getPath(url, true).equals(tabPagePath)) {
                tabPagePath = url;
            }

            // Each call also makes the new page current, so after the loop currentPage is the last
            // tab's page until a switch selects another.
            final PageCore pageCore = createPageCore(tabPagePath, pageConfig);

            webLayout.addView(pageCore, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void removePageListener(PageEventListener listener) {
        pageListeners.remove(listener);
    }

    public final void callWebSubscribeHandler(PageCore page, String event, String params) {
        if (page == null) return;

        page.webSubscribeHandler(event, params);
    }

    /**
     * The active view keeps no message and clears any old one; other pages store it for
     * showMessageDialog.
     */
    public void setDialogMessage(@NotNull String message) {
        if (swipeCallback.isActiveView(this)) {
            dialogMessage = null;
            return;
        }
        dialogMessage = message;
    }

    public void callNativeView(String eventName, ICallback callback) {
        if (currentPage == null) return;

        currentPage.callNativeView(eventName, callback);
    }

    /**
     * Ignores an empty URL. pagePath changes at once, but config is applied on a later
     * message-loop pass.
     */
    public void loadUrl(String url, final String openType) {
        FLog.d(TAG, String.format("loadUrl(%s, %s) view@%s", url, openType, getWebViewId()));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        pagePath = url;
        // The runnable reads the pagePath field when it runs, so two quick loadUrl calls both
        // apply the later path.
        post(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pagePath, openType);
            }
        });
    }

    /**
     * Reveals the tab child whose normalised tag matches url and hides the others, then
     * repositions the top tab strip; index -1 leaves the tab bar to pick by path.
     */
    public final void switchTabInternal(final String url, String openType, int index) {
        final String resultPath = appConfig.getPath(url, true);

        if (tabBar != null) {
            tabBar.selectTabItem(resultPath, index);
        }

        final int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            final PageCore pg = (PageCore) webLayout.getChildAt(i);
            final PageWebView webView = pg.getPageWebView();
            final Object tag = webView.getTag();
            // Both sides go through appConfig.getPath(..., true), so paths that normalise alike
            // match each other.
            if (tag != null && TextUtils.equals(resultPath, appConfig.getPath(tag.toString(), true))) {
                pg.setPreload(false);
                pg.setVisibility(View.VISIBLE);
                currentPage = pg;

                if (isCapsuleMode) {
                    updateContainerVisibility(activity.finAppletContainer.getPageContainer());
                }
                // A page whose web view has no URL yet is loaded through loadUrl; a loaded page
                // gets its config applied inline and listeners notified.
                if (TextUtils.isEmpty(webView.getUrl())) {
                    loadUrl(url, openType);
                } else {
                    // The old path is kept before pagePath is rewritten, so listeners receive both
                    // the new and the previous path.
                    final String previousPath = pagePath;
                    pagePath = url;
                    pg.setOpenType(openType);

                    setDisableScroll(appConfig.isDisableScroll(url));
                    setBackgroundColor(appConfig.getBackgroundColor(getContext(), url));
                    setBackgroundTextStyle(appConfig.getBackgroundTextStyle(getContext(), url));
                    refreshStatusBar();
                    refreshNavigationBar(url);
                    refreshCapsuleView(url);
                    setRequestedOrientation(url);
                    pg.onResumePage();
                    // The container is told a tab was shown only when the page's delegate asks for
                    // it.
                    if (pg.pageDelegate.shouldNotifyTabShown()) {
                        activity.finAppletContainer.onTabPageShown(url);
                    }
                    ListenerUtils.forEachListener(pageListeners, new Function1<PageEventListener, Unit>() {
                        @Override
                        public Unit invoke(PageEventListener listener) {
                            listener.onPageSwitched(PageView.this, url, previousPath);
                            return null;
                        }
                    });
                }
                pg.onPageShow();
            } else {
                // Non-matching tabs stop any refresh before being hidden, so no spinner stays
                // running on a hidden page.
                pg.refreshLayout.stopRefreshing();
                pg.setVisibility(View.GONE);
                pg.onPageHide();
            }
        }

        // Runs after the loop because the new path decides whether the top strip sits below the
        // navigation bar.
        setTopLayout(url);
    }

    /**
     * Same id matching as subscribeHandler, but it goes to each page's web-side handler and skips
     * the back-button check.
     */
    public void webSubscribeHandler(String eventName, String params, int[] webViewIds) {
        FLog.d(TAG, String.format("webSubscribeHandler('%s',%s)", eventName, params));
        if (webViewIds == null || webViewIds.length == 0) {
            return;
        }
        final int count = webLayout.getChildCount();

        PageCore pg;
        FinWebView webView;
        for (int i = 0; i < count; i++) {
            pg = (PageCore) webLayout.getChildAt(i);
            webView = pg.getPageWebView();
            for (int id : webViewIds) {
                if (id == webView.getViewId()) {
                    callWebSubscribeHandler(pg, eventName, params);
                    break;
                }
            }
        }
    }

    public void setDisableScroll(boolean disableScroll) {
        if (currentPage == null) return;

        currentPage.pageDelegate.setDisableScroll(disableScroll);
    }

    /**
     * Does nothing without a tab bar. Without animation, hiding uses GONE so the strip gives up
     * its space.
     */
    public void setTabBarVisibility(boolean visible, boolean animate) {
        if (tabBar == null) return;
        if (animate) {
            if (hasTopTabBar()) {
                animateTopTabBar(visible);
            } else {
                animateBottomTabBar(visible);
            }
        } else {
            final int visibility = visible ? View.VISIBLE : View.GONE;
            tabBar.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(tabBar, visibility);
        }
    }

    public int getNavigationBarBackgroundColorInt(String url) {
        // -2147483647 marks "no cached color for this page"
        int encodeColor;
        NavBarColors navBarColors;
        if (tabStyles != null && tabStyles.containsKey(url) && (navBarColors = tabStyles.get(url)) != null) {
            encodeColor = navBarColors.getBackgroundColor();
        } else {
            encodeColor = -2147483647;
        }
        if (encodeColor == -2147483647) {
            String color = appConfig.getNavigationBarBackgroundColor(getContext(), url);
            // Example: "black" becomes "#000000"; "white" or any value not starting with '#', such
            // as "red", becomes "#ffffff"; a '#' value is used as given.
            if ("black".equals(color)) {
                color = "#000000";
            } else if ("white".equals(color) || color != null && !color.startsWith("#")) {
                color = "#ffffff";
            }
            encodeColor = ColorUtil.composeColor(ColorUtil.parseRGBA(color), Color.WHITE);
        }

        return encodeColor;
    }

    /**
     * Creates a page core bound to this view and its listeners and also makes it currentPage; the
     * callback reports history changes and page titles back to this view.
     */
    public final PageCore createPageCore(final String pagePath, String pageConfig) {
        return currentPage = new PageCore(activity, appConfig, appService, appletHost, this, pagePath, pageConfig,
                eventListener, this, new HtmlWebLayout.Callback() {
            @Override
            public void onHistoryChanged() {
                // A history change can change whether the HTML view can go back, so the back
                // button is recomputed with no colour given.
                updateBackButton(null);
            }

            @Override
            public void onReceivedTitle(@NotNull String title) {
                // Titles are stored per page path unless that path's title is fixed, and shown
                // only while the current page's web view tag equals that path.
                if (!appConfig.isNavigationBarTitleFixed(pagePath)) {
                    navBarTitles.put(pagePath, title);
                    if (Objects.equals(currentPage.getPageWebView().getTag(), pagePath)) {
                        navigationBar.setTitle(title);
                    }
                }
            }
        });
    }

    /**
     * Lays out the more menu again for the new orientation and passes the change to the shared
     * container while this page holds it.
     */
    public void onOrientationChanged(int orientation) {
        updateMoreMenuLayout(orientation);
        if (isCapsuleMode) {
            final PageContainer pageContainer = activity.finAppletContainer.getPageContainer();
            if (pageContainer.getContainerView().getParent() == rootLayout) {
                pageContainer.onOrientationChanged(orientation);
            }
        }
    }

    public void callPageMethod(String eventName, ICallback callback) {
        if (currentPage == null) return;

        currentPage.callPageMethod(eventName, callback);
    }

    /**
     * A return from an error page skips resuming the current page; the status bar and orientation
     * are refreshed in both cases.
     */
    public void onNavigateBack(boolean isFromErrorPage) {
        FLog.d(TAG, String.format("Page route onNavigateBack view@%s, isFromErrorPage@%s", getWebViewId(),
                isFromErrorPage));
        if (currentPage != null && !isFromErrorPage) {
            currentPage.setOpenType("navigateBack");
            currentPage.onResumePage();
        }
        refreshStatusBar();
        setRequestedOrientation(pagePath);
    }

    public int getNavigationBarTextColorInt(String url) {
        // -2147483647 marks "no cached color for this page"
        int encodeColor;
        NavBarColors navBarColors;
        if (tabStyles != null && tabStyles.containsKey(url) && (navBarColors = tabStyles.get(url)) != null) {
            encodeColor = navBarColors.getTextColor();
        } else {
            encodeColor = -2147483647;
        }
        if (encodeColor == -2147483647) {
            String textStyle = appConfig.getNavigationBarTextStyle(getContext(), url);
            // Example: "black" becomes "#000000" and "white" becomes "#ffffff"; any other style
            // string goes to ColorUtil.parseColor unchanged.
            if ("black".equals(textStyle)) {
                textStyle = "#000000";
            } else if ("white".equals(textStyle)) {
                textStyle = "#ffffff";
            }
            encodeColor = ColorUtil.parseColor(textStyle);
        }
        return encodeColor;
    }

    /**
     * Pushes a path's config onto the current page and chrome, then launches the child whose
     * normalised tag matches url; if none matches, nothing is launched.
     */
    public final void applyPageConfig(String url, String openType) {
        setDisableScroll(appConfig.isDisableScroll(url));
        setBackgroundColor(appConfig.getBackgroundColor(getContext(), url));
        setBackgroundTextStyle(appConfig.getBackgroundTextStyle(getContext(), url));
        refreshStatusBar();
        refreshNavigationBar(url);
        refreshCapsuleView(url);
        // Launch orientation is left to onPageEvent, which applies it on DOMContentLoaded.
        if (!"appLaunch".equals(openType)) {
            setRequestedOrientation(url);
        }
        PageCore page = findTabPage(url);
        if (page != null) {
            page.launch(openType);
        }
    }

    /**
     * Returns early when the tab bar is already in the requested state; otherwise it fades over
     * 200 ms.
     */
    public final void animateBottomTabBar(final boolean show) {
        if (tabBar.getVisibility() == View.VISIBLE && show) {
            return;
        }
        if (tabBar.getVisibility() != View.VISIBLE && !show) {
            return;
        }

        AnimUtils animUtils = AnimUtils.INSTANCE;
        final Animation enterAnim = animUtils.getFadeInAnimation(200L);
        final Animation exitAnim = animUtils.getFadeOutAnimation(200L);
        // The target visibility is set at once, INVISIBLE when hiding; the exit animation's end
        // listener then makes the tab bar GONE.
        tabBar.startAnimation(!show ? exitAnim : enterAnim);
        final int visibility = show ? View.VISIBLE : View.INVISIBLE;
        tabBar.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tabBar, visibility);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                tabBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tabBar, View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Same contract as startPullDownRefresh, but for the child with the given web view id; an
     * unknown id returns false.
     */
    public boolean startPullDownRefreshForView(int containerId) {
        final PageCore page = findWebViewById(containerId);
        if (page == null) {
            return false;
        }

        if (page.isEnabled() && !page.refreshLayout.isRefreshing()) {
            page.refreshLayout.setRefreshing(true);
        }
        return true;
    }

    /**
     * Stored run-time titles win; otherwise the configured title text is returned.
     */
    public String getNavigationBarTitle(String url) {
        FLog.d(TAG, String.format("getNavigationBarTitle view@%s", getWebViewId()));
        String title = navBarTitles.get(url);
        return title == null ? appConfig.getNavigationBarTitleText(url) : title;
    }

    /**
     * Index -1 means no explicit tab index, so selection is by path alone.
     */
    public final void showTabPage(String url, String openType) {
        switchTabInternal(url, openType, -1);
    }

    /**
     * Slides top_layout by the tab bar's height over 200 ms, and returns early when the bar is
     * already in the requested state.
     */
    public final void animateTopTabBar(final boolean show) {
        final View topLayout = findViewById(R.id.top_layout);

        if (tabBar.getVisibility() == View.VISIBLE && show) {
            return;
        }
        if (tabBar.getVisibility() != View.VISIBLE && !show) {
            return;
        }

        // Example: a 48 px tall tab bar gives top = -48, the margin the holder starts from when
        // shown and moves toward when hidden.
        final int top = -tabBar.getHeight();

        // When showing, the holder is first moved up by its height through its top margin, then
        // animated in, and the tab bar becomes visible as the animation starts.
        if (show) {
            ViewGroup.LayoutParams params = topLayout.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = top;
                topLayout.requestLayout();
            }

            AnimUtils.INSTANCE.animateInTop(topLayout, top, 200L, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    tabBar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tabBar, View.VISIBLE);
                }
            });
        } else {
            // When hiding, the margin is reset to 0 and the tab bar made GONE only after the
            // slide-out ends.
            AnimUtils.INSTANCE.animateOutTop(topLayout, top, 200L, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ViewGroup.LayoutParams params = topLayout.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
                        topLayout.requestLayout();
                    }
                    tabBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tabBar, View.GONE);
                }
            });
        }
    }

    public boolean canHtmlWebViewGoBack() {
        if (currentPage == null) return false;

        return currentPage.getHtmlWebLayout().canGoBack();
    }

    public boolean stopPullDownRefreshForView(int containerId) {
        final PageCore page = findWebViewById(containerId);
        if (page == null) {
            return false;
        }

        if (page.refreshLayout.isRefreshing()) {
            page.refreshLayout.stopRefreshing();
        }
        return true;
    }

    /**
     * Light style returns the configured light colour or Color.WHITE; dark style returns the
     * configured dark colour or Color.BLACK.
     */
    @ColorInt
    public final int getNavigationBarBackBtnColor(boolean lightStyle) {
        FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
        if (lightStyle) {
            Integer lightColor = uiConfig.getNavigationBarBackBtnLightColor();
            if (lightColor != null) {
                return lightColor;
            }
            return Color.WHITE;
        }
        Integer darkColor = uiConfig.getNavigationBarBackBtnDarkColor();
        if (darkColor != null) {
            return darkColor;
        }
        return Color.BLACK;
    }

    public void clearDialogMessage() {
        dialogMessage = null;
    }

    /**
     * In landscape outside float mode the menu drops its ALIGN_TOP rule; in portrait or float mode
     * it aligns its top with content_layout.
     */
    public final void updateMoreMenuLayout(int orientation) {
        if (!moreMenuAdded) {
            return;
        }
        moreMenu.setOrientation(orientation);

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) moreMenu.getLayoutParams();
        final boolean floatModel = finAppConfig.isFloatModel();
        if (orientation != Configuration.ORIENTATION_PORTRAIT && !floatModel) {
            params.removeRule(RelativeLayout.ALIGN_TOP);
        } else {
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.content_layout);
        }
        moreMenu.setLayoutParams(params);
    }

    /**
     * A tab launch path is shown at once and the other tabs are preloaded 100 ms later; any other
     * path is loaded. The back-to-home option is then turned off.
     */
    public void onAppLaunch(String path) {
        FLog.d(TAG, String.format("onAppLaunch view@%s (%s)", getWebViewId(), path));
        if (isTabPage(path)) {
            showTabPage(path, "appLaunch");
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    preloadTabPage(0, false);
                }
            }, 100L);
        } else {
            loadUrl(path, "appLaunch");
        }
        appConfig.setShowBackToHomePage(false);
    }

    @ColorInt
    public final int getNavigationBarTitleColor(boolean lightStyle) {
        FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
        if (lightStyle) {
            Integer lightColor = uiConfig.getNavigationBarTitleLightColor();
            if (lightColor != null) {
                return lightColor;
            }
            return Color.WHITE;
        }
        Integer darkColor = uiConfig.getNavigationBarTitleDarkColor();
        if (darkColor != null) {
            return darkColor;
        }
        return Color.BLACK;
    }

    /**
     * Records the state for the current path so later bar rebuilds keep the indicator hidden.
     */
    public void hideNavBarLoading() {
        navBarLoading.put(pagePath, Boolean.FALSE);
        navigationBar.hideNavigationBarLoading();
    }

    public final void disablePullDownRefreshForView(int containerId) {
        final PageCore page = findWebViewById(containerId);
        if (page == null) {
            return;
        }

        page.disablePullDownRefresh();
    }

    public void onNavigateTo(String url) {
        FLog.d(TAG, String.format("Page route onNavigateTo view@%s, url:%s", getWebViewId(), url));
        loadUrl(url, "navigateTo");
    }

    public void disableMoreMenuForward() {
        moreMenu.setShowForwardMenuByAppletApi(Boolean.FALSE);
    }

    public final void enablePullDownRefreshForView(int containerId) {
        final PageCore page = findWebViewById(containerId);
        if (page == null) {
            return;
        }

        page.enablePullDownRefresh();
    }

    /**
     * Same split as onAppLaunch, but preloaded tabs are relaunched and back-to-home is turned off
     * only for the root path.
     */
    public void onReLaunch(String url) {
        FLog.d(TAG, String.format("Page route onReLaunch view@%s onReLaunch(%s)", getWebViewId(), url));
        if (isTabPage(url)) {
            showTabPage(url, "reLaunch");
            webLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    preloadTabPage(0, true);
                }
            }, 100L);
        } else {
            loadUrl(url, "reLaunch");
        }
        if (appConfig.isRootPath(url)) {
            appConfig.setShowBackToHomePage(false);
        }
    }

    /**
     * A redirect hides the tab bar before loading, since the redirected page is shown in place of
     * the tab content.
     */
    public void onRedirectTo(String url) {
        FLog.d(TAG, String.format("Page route onRedirectTo view@%s, url:%s", getWebViewId(), url));
        if (tabBar != null) {
            tabBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tabBar, View.GONE);
        }
        loadUrl(url, "redirectTo");
    }

    /**
     * When the HTML view has no history to go back through, the page is told it is hidden and
     * false is returned; returns false as well without a current page.
     */
    public boolean handleHtmlWebViewBack() {
        if (currentPage == null) return false;

        final boolean handled = currentPage.getHtmlWebLayout().goBack();
        if (!handled) {
            currentPage.onPageHide();
        }
        return handled;
    }

    public Boolean isCurrentDefaultNavigationStyle() {
        return isDefaultNavigationStyle(pagePath);
    }

    public void onSwitchTab(String url) {
        showTabPage(url, "switchTab");
    }

    public Boolean isForwardMenuShown() {
        if (moreMenu != null) {
            return moreMenu.isForwardShown();
        }
        return null;
    }

    /**
     * An override in capsuleStyleOverride wins; otherwise only the "hide" style hides the capsule.
     */
    public void updateCapsuleVisibility(String style) {
        if (!TextUtils.isEmpty(capsuleStyleOverride)) {
            if ("hide".equals(capsuleStyleOverride)) {
                capsuleView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(capsuleView, View.GONE);
            } else {
                capsuleView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(capsuleView, View.VISIBLE);
            }
            return;
        }
        if ("hide".equals(style)) {
            capsuleView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(capsuleView, View.GONE);
        } else {
            capsuleView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(capsuleView, View.VISIBLE);
        }
    }

    /**
     * Disables refresh for each listed web view id, or for the current page when params list none.
     */
    public final void disablePullDownRefresh(String params) {
        forEachWebViewId(params, new Function0<Void>() {
            @Override
            public Void invoke() {
                disableCurrentPullDownRefresh();
                return null;
            }
        }, new Function1<Integer, Void>() {
            @Override
            public Void invoke(Integer viewId) {
                disablePullDownRefreshForView(viewId);
                return null;
            }
        });
    }

    /**
     * Depends on pagePath, so it can change after a redirect or relaunch to a non-tab path.
     */
    public boolean hasTabBar() {
        return isTabPage(pagePath);
    }

    public final void enablePullDownRefresh(String params) {
        forEachWebViewId(params, new Function0<Void>() {
            @Override
            public Void invoke() {
                enableCurrentPullDownRefresh();
                return null;
            }
        }, new Function1<Integer, Void>() {
            @Override
            public Void invoke(Integer viewId) {
                enablePullDownRefreshForView(viewId);
                return null;
            }
        });
    }

    public boolean hasTopTabBar() {
        return appConfig.isTopTabBar() && hasTabBar();
    }

    /**
     * Maps timing names to interpolators; null or any unknown name gives linear timing.
     */
    public final TimeInterpolator getInterpolator(String type) {
        if ("easeInOut".equals(type)) {
            return new AccelerateDecelerateInterpolator();
        }
        if ("easeIn".equals(type)) {
            return new AccelerateInterpolator();
        }
        if ("easeOut".equals(type)) {
            return new DecelerateInterpolator();
        }
        return new LinearInterpolator();
    }

    public boolean hasDialogMessage() {
        return dialogMessage != null;
    }

    /**
     * Example: "custom" while the HTML layout is visible gives "default", so the native bar
     * appears over HTML content; a hidden navigation bar on the page forces "hide". "customV2" is
     * not changed by the HTML check.
     */
    public final String getNavigationStyle(String path) {
        String style = appConfig.getNavigationStyle(path);
        if (currentPage != null) {
            if (currentPage.isHtmlLayoutVisible() && "custom".equals(style)) {
                return "default";
            }
            if (currentPage.isNavigationBarHidden()) {
                style = "hide";
            }
        }
        return style;
    }

    /**
     * An open more menu is closed and the press consumed; otherwise the current page decides, and
     * with no page the press is not consumed.
     */
    public boolean onBackPressed() {
        if (moreMenu.isShown()) {
            moreMenu.toggle();
            return true;
        }
        return currentPage != null && currentPage.onBackPressed();
    }

    /**
     * Returns the first child whose normalised tag equals the normalised url, or null when none
     * matches or tags are unset.
     */
    public final PageCore findTabPage(String url) {
        final int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            final PageCore pg = (PageCore) webLayout.getChildAt(i);
            final Object tag = pg.getPageWebView().getTag();
            if (tag != null && TextUtils.equals(appConfig.getPath(url, true),
                    appConfig.getPath(tag.toString(), true))) {
                return pg;
            }
        }
        return null;
    }

    /**
     * Does nothing until the page web view has loaded. After hiding the keyboard it lets the
     * process handler consume the click before showing the built-in menu.
     */
    public void onMoreButtonClicked() {
        if (!currentPage.getPageWebView().isPageLoaded()) return;

        KeyboardUtils.hideKeyboard(activity, null);
        if (processHandler != null
                && processHandler.onNavigationBarMoreButtonClicked(activity, appConfig.getAppId())) {
            return;
        }
        addMoreMenu();
        moreMenu.toggle();
    }

    /**
     * Tab pages tell every tab child it is hidden; a single page tells only currentPage.
     */
    public void onPageHide() {
        pageHidden = true;
        if (hasTabBar()) {
            int count = webLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                ((PageCore) webLayout.getChildAt(i)).onPageHide();
            }
        } else {
            currentPage.onPageHide();
        }
    }

    /**
     * Looks up webLayout again and adds one full-size page core for pagePath; the core also
     * becomes currentPage.
     */
    public final void addWebViewToLayout(String pageConfig) {
        webLayout = (FrameLayout) findViewById(R.id.web_layout);
        webLayout.addView(createPageCore(pagePath, pageConfig), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public final Boolean isDefaultNavigationStyle(String url) {
        return "default".equals(getNavigationStyle(url));
    }

    /**
     * Clears pageHidden and refreshes the capsule. In capsule mode the shared container is moved
     * into this page. Then the visible pages are told they are shown.
     */
    public void onPageShow() {
        pageHidden = false;
        refreshCapsuleView(pagePath);
        if (isCapsuleMode) {
            final PageContainer pageContainer = activity.finAppletContainer.getPageContainer();
            final View container = pageContainer.getContainerView();
            final ViewParent parent = container.getParent();
            // The container is moved only when another parent holds it. A view can have only one
            // parent, so it is detached first and then added below the navigation bar with the
            // current style.
            if (parent != rootLayout) {
                updateContainerVisibility(pageContainer);
                if (parent != null) {
                    ((ViewGroup) parent).removeView(container);
                }

                String navigationStyle = navigationBar.getNavigationStyle();
                if (navigationStyle != null) {
                    pageContainer.setNavigationStyle(navigationStyle);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.navigation_bar);
                rootLayout.addView(container, layoutParams);
            }
        }

        // Only tab children that are currently VISIBLE get onPageShow, so hidden tabs stay hidden.
        if (hasTabBar()) {
            final int count = webLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                PageCore pg = (PageCore) webLayout.getChildAt(i);
                if (pg.getVisibility() == View.VISIBLE) {
                    pg.onPageShow();
                }
            }
        } else {
            currentPage.onPageShow();
        }
    }

    /**
     * Notifies every child page, visible or not, that the tab bar is shown.
     */
    public void showTabBar() {
        final int count = webLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ((PageCore) webLayout.getChildAt(i)).onTabBarShown();
        }
    }

    public final boolean isTabPage(String path) {
        return appConfig.isTabPage(path);
    }

    /**
     * Recomputes button style from the path's text colour, button visibility from config and
     * capsule visibility from the effective style, then reattaches the capsule to the bar.
     */
    public final void refreshCapsuleView(String url) {
        setCapsuleViewButtonStyle(getNavigationBarTextColorInt(url));
        capsuleView.setButtonVisibility(
                !appConfig.isHideNavigationBarMoreButton(url),
                !appConfig.isHideNavigationBarCloseButton(url)
        );
        updateCapsuleVisibility(getNavigationStyle(url));
        navigationBar.attachCapsuleView(capsuleView, null);
    }

    public boolean isPageLoadFinished() {
        return currentPage.isLoadFinished();
    }

    public void refreshPageNow() {
        refreshCapsuleView(pagePath);
    }

    public final void refreshNavigationBar(String url) {
        updateNavigationBar(url, true);
    }

    public void refreshCurrentNavigationBar() {
        refreshNavigationBar(pagePath);
    }

    /**
     * Only "custom_event_pageonshow" has an effect here: it hides the back button.
     */
    public final void handleSubscribeEvent(String event) {
        if (TextUtils.equals(event, "custom_event_pageonshow")) {
            hideBackButton();
        }
    }

    /**
     * Uses the current path's navigation text colour as the colour argument to
     * applyPageBackground.
     */
    public void refreshStatusBar() {
        String path = pagePath;
        applyPageBackground(path, getNavigationBarTextColorInt(path));
    }

    /**
     * The home button is shown only for a non-root path in the default style on a page without a
     * tab bar, and only when this is the active view or the path enables it.
     */
    public final void updateHomeButton(String url) {
        int encodeColor = getNavigationBarTextColorInt(url);
        if (TextUtils.equals(getNavigationStyle(url), "default") && !appConfig.isRootPath(url)
                && tabBar == null
                && (swipeCallback.isActiveView(this) || appConfig.isEnableHomeButton(url))) {
            setHomeButtonVisible(encodeColor);
        } else {
            hideHomeButton();
        }
    }

    public void hideHomeButton() {
        navigationBar.setButtonsVisibility(null, Boolean.FALSE, null);
    }

    /**
     * Records the state for the current path so later bar rebuilds keep showing the indicator.
     */
    public void showNavBarLoading() {
        navBarLoading.put(pagePath, Boolean.TRUE);
        navigationBar.showNavigationBarLoading();
    }

    public void enableMoreMenuForward() {
        moreMenu.setShowForwardMenuByAppletApi(Boolean.TRUE);
    }

    /**
     * Shows nothing when no message is stored; OK runs listener and Cancel only dismisses.
     */
    public void showMessageDialog(DialogInterface.OnClickListener listener) {
        if (hasDialogMessage()) {
            Dialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(dialogMessage)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public AppService getAppService() {
        return appService;
    }

    public PageCore getCurrentPageCore() {
        return currentPage;
    }

    public String getHtmlWebViewUrl() {
        if (currentPage == null) return null;

        return currentPage.getHtmlWebViewUrl();
    }

    public String getHtmlWebViewUserAgent() {
        if (currentPage == null) return null;

        return currentPage.getHtmlWebViewUserAgent();
    }

    public String getPageOrientation() {
        return appConfig.getPageOrientation(pagePath);
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getPageViewUserAgent() {
        if (currentPage == null) return null;

        return currentPage.getCurentPageUserAgent();
    }

    /**
     * Returns 0 without a tab bar, when its holder for the configured position is not visible, or
     * when the bar itself is not visible; otherwise it returns the measured height.
     */
    public int getRealTabBarHeight() {
        if (!hasTabBar()) {
            return 0;
        }

        if (appConfig.isTopTabBar()) {
            if (findViewById(R.id.top_layout).getVisibility() != View.VISIBLE) {
                return 0;
            }
        } else {
            if (findViewById(R.id.bottom_layout).getVisibility() != View.VISIBLE) {
                return 0;
            }
        }

        if (tabBar.getVisibility() != View.VISIBLE) {
            return 0;
        }

        return getTabBarHeight();
    }

    @Nullable
    public PageReferrer getReferrer() {
        return referrer;
    }

    public Pair<Integer, Integer> getSelectedTextRange() {
        if (currentPage == null) return null;

        return currentPage.getSelectedTextRange();
    }

    /**
     * Uses the measured height, so it stays 0 until the tab bar has been measured.
     */
    public int getTabBarHeight() {
        if (tabBar == null) return 0;

        return tabBar.getMeasuredHeight();
    }

    public int getWebViewId() {
        if (currentPage == null) return 0;

        return getWebViewIdOf(currentPage.getPageWebView());
    }

    /**
     * The active view hides its back button and enables the close gesture unless the UI config
     * disables sliding to close.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        FLog.d(TAG, String.format("view@%s onAttachedToWindow()", getWebViewId()));
        if (swipeCallback.isActiveView(this)) {
            navigationBar.hideBack();
            FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
            setEnableGesture(uiConfig == null || !uiConfig.isDisableSlideCloseAppletGesture());
        }
    }

    /**
     * Hides the soft keyboard for this window, removes the swipe listener from setupContentView
     * and drops all page listeners.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FLog.d(TAG, String.format("view@%s onDetachedFromWindow()", getWebViewId()));

        final InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        removeSwipeListener(pageLoader);
        pageListeners.clear();
    }

    /**
     * Only the top page reapplies its status bar when focus returns, so covered pages do not
     * override it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && activity.finAppletContainer.getTopPage() == this) {
            refreshStatusBar();
        }
    }

    /**
     * Paints both the current page and, when its refresh header is a View, the header, so the
     * pull-down area matches the page.
     */
    public void setBackgroundColor(final String color) {
        if (currentPage == null) return;

        final int encodeColor = ColorUtil.parseRGB(color);
        currentPage.setBackgroundColor(encodeColor);
        PageHeader header = currentPage.refreshLayout.getHeader();
        if (header instanceof View) {
            ((View) header).setBackgroundColor(encodeColor);
        }
    }

    public void setBackgroundTextStyle(String style) {
        if (currentPage == null) return;

        PageHeader header = currentPage.refreshLayout.getHeader();
        if (header instanceof HeaderView) {
            HeaderView headerView = (HeaderView) header;
            headerView.getTextView().setTextColor(ColorUtil.parseColor(style));
            LoadingView chrysanthemumView = headerView.getChrysanthemumView();
            // The "#99ffffff" style gets a translucent white spinner pair; any other style gets
            // the grey pair.
            if (TextUtils.equals(style, "#99ffffff")) {
                chrysanthemumView.setColors(Color.parseColor("#1affffff"), Color.parseColor("#99ffffff"));
            } else {
                chrysanthemumView.setColors(Color.parseColor("#1a888888"), Color.parseColor("#cc888888"));
            }
        }
    }

    public void setCoverVisibility(boolean visible) {
        if (coverView == null) {
            return;
        }
        if (visible) {
            coverView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(coverView, View.VISIBLE);
        } else {
            coverView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(coverView, View.GONE);
        }
    }

    /**
     * Disabling always passes false; enabling is limited by the UI config on the active view and
     * allowed outright on other pages.
     */
    @Override
    public void setEnableGesture(boolean value) {
        if (value) {
            if (swipeCallback.isActiveView(this)) {
                final FinAppConfig.UIConfig uiConfig = finAppConfig.getUiConfig();
                super.setEnableGesture(uiConfig == null || !uiConfig.isDisableSlideCloseAppletGesture());
            } else {
                super.setEnableGesture(true);
            }
        } else {
            super.setEnableGesture(false);
        }
    }

    public void setHomeButtonVisible(int status) {
        navigationBar.setButtonsVisibility(null, Boolean.TRUE, status);
    }

    /**
     * Stores the title for the current path so a later updateNavigationBar keeps it instead of the
     * configured text.
     */
    public void setNavigationBarTitle(String title) {
        FLog.d(TAG, String.format("setNavigationBarTitle view@%s", getWebViewId()));

        navBarTitles.put(pagePath, title);
        navigationBar.setTitle(title);
    }

    public void setReferrer(PageReferrer referrer) {
        this.referrer = referrer;
    }

    /**
     * Told by switchTabInternal when a loaded tab is switched to, with the new and the previous
     * path.
     */
    public interface PageEventListener {
        void onPageSwitched(@NonNull PageView page, @NonNull String path, @NonNull String previousPath);
    }

    /**
     * Supplied by the owner of the page stack; isTopPage gates orientation changes, and
     * isActiveView affects the back and home buttons, gestures and dialog messages.
     */
    public interface PageVisibilityChecker {
        boolean isTopPage(PageView page);

        boolean isActiveView(PageView page);
    }
}
