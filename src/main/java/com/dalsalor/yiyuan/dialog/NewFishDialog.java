/*
 * Hosts a web page in a dialog for a new-user reward popup, in one of two modes chosen by
 * shouldShowWeb. When it returns true the window fills the screen at once. Otherwise it starts as
 * a 1dp by 1dp window, and a shared HomeWindowCallback waits until the page reports it has loaded
 * and the home screen is both resumed and on the target tab; then applyFullWindow expands it and
 * calls the page method the page named. The static currentInstance links that callback and the
 * static state helpers to the latest dialog opened, and dismiss clears it and destroys the
 * WebView.
 */
package com.dalsalor.yiyuan.dialog;

import app.utils.AppConfig2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dalsalor.common.utils.EventReporter;
import com.dalsalor.yiyuan.bean.homePopover.HomeWindowCallback;
import com.dalsalor.yiyuan.bean.homePopover.WindowControlBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.databinding.DialogNewfishBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.NewPersonJsApi;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.PopCache;
import com.dalsalor.yiyuan.utils.ScreenUtils;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.simple.eventbus.EventBus;

public class NewFishDialog extends BTDialog {

    public String url;
    public Activity activity;
    public PopBean popBean;
    public DialogNewfishBinding binding;
    public TrackData trackData;
    public NewPersonJsApi jsApi;
    public boolean fullScreen;
    public WindowControlBean windowControl;

    /**
     * Latest dialog from open; every static helper acts only on it, and null means none is
     * current.
     */
    public static NewFishDialog currentInstance;

    public NewFishDialog(@NonNull Activity activity, String url, PopBean popBean, boolean fullScreen, TrackData trackData) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.popBean = popBean;
        this.trackData = trackData;
        this.fullScreen = fullScreen;
        // Per-dialog visibility state; its notify flag starts from the shared AppConfig2 value.
        windowControl = new WindowControlBean(false, false,
                true, AppConfig2.notifyEnabled, "");
        // shouldShowWeb reads popBean and url, so both must be assigned before this call; only the
        // 1dp mode registers the callback with PopCache and so gets load and home lifecycle
        // events.
        if (!shouldShowWeb(fullScreen)) {
            PopCache.getInstance().addHomeWindowCallback(windowCallback);
        }
    }

    public static NewFishDialog open(Activity activity, String url, PopBean popBean, boolean fullScreen, TrackData trackData) {
        EventReporter.trackEvent("home_newuser_voucher_pageview_count", "新人红包弹窗-浏览量");
        // Each open replaces currentInstance, so the statics follow only the newest dialog.
        currentInstance = new NewFishDialog(activity, url, popBean, fullScreen, trackData);
        currentInstance.show();
        return currentInstance;
    }

    public static NewFishDialog getInstance() {
        return currentInstance;
    }

    public static boolean canShow() {
        return isVisibleToUser();
    }

    public void onCloseButtonClick() {
        EventReporter.trackEvent("home_newuser_voucher_close_button_click_count", "新人红包弹窗-关闭按钮-点击数");
        // Nothing happens once the activity is destroyed or there is no window; the dismiss is
        // posted to the UI thread because this method is also the page's close hook set in
        // onCreate.
        if (!activity.isDestroyed() && getWindow() != null) {
            activity.runOnUiThread(this::closeSelf);
        }
    }

    private void closeSelf() {
        dismiss();
    }

    /**
     * Shared by all instances and always resolves the dialog through getInstance, so it acts on
     * whichever dialog is current at call time.
     */
    public static final HomeWindowCallback windowCallback = new HomeWindowCallback() {
        @Override
        public void h5LoadFinish(String method) {
            // A page-load report stores the method name, but expansion waits until both home flags
            // hold.
            if (NewFishDialog.getInstance() != null) {
                WindowControlBean windowControl = NewFishDialog.getInstance().getWindowControl();
                if (windowControl != null) {
                    windowControl.setH5LoadingFinish(true);
                    windowControl.setH5CallMethod(method);
                    if (canShow()) {
                        NewFishDialog.getInstance().applyFullWindowLater();
                    }
                }
            }
        }

        // The boolean picks which flag changes, not its value: true is fragment-resume, false is
        // target-tab; setHomeResumed sets the chosen flag and setHomePaused clears it.
        @Override
        public void homeResume() {
            setHomeResumed(true);
        }

        @Override
        public void selectPage() {
            setHomeResumed(false);
        }

        @Override
        public void homeOnPause() {
            setHomePaused(true);
        }

        @Override
        public void unSelectPage() {
            setHomePaused(false);
        }
    };

    /**
     * A true result from the page posts popBean on main_pop; false posts an empty string under the
     * closepop tag.
     */
    private void dispatchPopResult(boolean result) {
        if (result) {
            notifyMainPop();
        } else {
            EventBus.getDefault().post("", "closepop");
        }
    }

    public static void setHomeResumed(boolean result) {
        updateResumeState(result);
    }

    public static void setHomePaused(boolean result) {
        clearResumeState(result);
    }

    /**
     * True only when a current dialog exists and both its fragment-resume and target-tab flags are
     * set.
     */
    public static boolean isVisibleToUser() {
        return currentInstance != null
                && currentInstance.getWindowControl() != null
                && currentInstance.getWindowControl().getFragmentResume()
                && currentInstance.getWindowControl().getTargetTap();
    }

    /**
     * Clearing the target-tab flag also turns off the shared AppConfig2.notifyEnabled; the
     * fragment case touches only its own flag.
     */
    public static void clearResumeState(boolean fragmentPop) {
        if (currentInstance != null) {
            WindowControlBean windowControl = currentInstance.getWindowControl();
            if (windowControl != null) {
                if (fragmentPop) {
                    windowControl.setFragmentResume(false);
                } else {
                    windowControl.setTargetTap(false);
                    AppConfig2.notifyEnabled = false;
                }
            }
        }
    }

    /**
     * After setting a flag, expands the window only if the page has loaded, it is not yet full and
     * both flags now hold; e.g. the page loads while another tab is shown, then selectPage sets
     * target-tab and, with fragment-resume already set, expansion runs.
     */
    public static void updateResumeState(boolean fragmentPop) {
        if (currentInstance != null) {
            WindowControlBean windowControl = currentInstance.getWindowControl();
            if (windowControl != null) {
                if (fragmentPop) {
                    windowControl.setFragmentResume(true);
                } else {
                    windowControl.setTargetTap(true);
                    AppConfig2.notifyEnabled = true;
                }
                if (windowControl.getH5LoadingFinish() && !windowControl.isFullWindow()) {
                    if (isVisibleToUser()){
                        currentInstance.applyFullWindowLater();
                    }
                }
            }
        }
    }

    public WindowControlBean getWindowControl() {
        return windowControl;
    }

    private void onDismissed(DialogInterface dialog) {
        notifyMainPop();
    }

    /**
     * Triggers come from the page bridge and lifecycle callbacks, so expansion is always posted to
     * the UI thread.
     */
    public void applyFullWindowLater(){
        TaskUtils.INSTANCE.runOnUiThread(() -> applyFullWindow());
    }

    private void applyFullWindow() {
        // With an empty url nothing is resized and no view is reported.
        if (!TextUtils.isEmpty(url)) {
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Flags are assigned, not OR-ed, so FLAG_NOT_FOCUSABLE replaces any other window
                // flags.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                window.setAttributes(layoutParams);
                // Marking the window full stops updateResumeState from expanding it again; an
                // empty stored method makes callWebMethod dismiss the dialog instead of calling
                // the page.
                windowControl.setFullWindow(true);
                callWebMethod(windowControl.getH5CallMethod());
            }
            // Reported whenever url is set, even when there was no window to expand.
            EventReporter.reportHomeVoucherView(popBean);
        }
    }

    public final void notifyMainPop() {
        if (popBean != null) {
            EventBus.getDefault().post(popBean, "main_pop");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Compared with this so that dismissing an older dialog does not clear a newer one opened
        // since.
        if (currentInstance == this) {
            currentInstance = null;
        }
        if (binding.webView != null) {
            binding.webView.setFocusable(true);
            binding.webView.removeAllViews();
            binding.webView.clearHistory();
            binding.webView.destroy();
            if (binding.webView.getParent() != null) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // True gives a full-screen window; false gives a 1dp square that the page loads in
            // until applyFullWindow resizes it.
            if (shouldShowWeb(fullScreen)) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = DensityUtils.dp(1, activity);
                layoutParams.height = DensityUtils.dp(1, activity);
            }
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            window.setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(false);
        binding = DialogNewfishBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // The cast requires the WebView to sit in a FrameLayout; it gets the full screen height
        // even in the 1dp mode.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenHeight(activity);
        binding.webView.setLayoutParams(layoutParams);

        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        });
        WebSettings webSettings = binding.webView.getSettings();
        //设置可执行JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//适用于当size过大时，使用此方法缩放。
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        // The bridge routes the page's close request to onCloseButtonClick and its gift-pop result
        // to dispatchPopResult; only the 1dp mode also gets the home callback for load-finished
        // reports.
        jsApi = com.dalsalor.yiyuan.main.web.NewPersonJsApi.addJavascriptObject(binding.webView, activity, trackData);
        jsApi.setCloseWeb(this::onCloseButtonClick);
        jsApi.setNewGiftPopListen(this::dispatchPopResult);
        if (!shouldShowWeb(fullScreen)) {
            jsApi.setHomeWindowCallback(windowCallback);
        }
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);//保存表单数据
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Database files go under a cache subfolder of the app's cache directory.
        String fileDir = activity.getApplicationContext().getCacheDir().getAbsolutePath() + "/cache/";
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setGeolocationEnabled(true);//开启定位功能
        webSettings.setDatabaseEnabled(true); // 开启 database storage API 功能
        webSettings.setDatabasePath(fileDir);
        binding.webView.requestFocus();
        //开启硬件加速层
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setBackgroundColor(0);
        binding.webView.loadUrl(url);

        // Every dismissal, from any path, also posts popBean on main_pop through onDismissed.
        setOnDismissListener(this::onDismissed);
        String jumpurl = null;
        String gameOs = null;
        // Only a pop with jump type 2 passes its jump url and game OS to the tracker; other pops
        // pass null for both.
        if (popBean != null && popBean.getData() != null && popBean.getData().getJumpType() == 2) {
            jumpurl = popBean.getData().getJumpurl();
            gameOs = popBean.getData().getGameOs();
        }
        TrackReporter.report(binding.webView, trackData, null, jumpurl, null, gameOs);
        EventReporter.reportHomeVoucherNotOpenedView(popBean);
    }

    @Override
    public void onStop() {
        super.onStop();
        // jsApi is null if onCreate never ran, so the bridge is unregistered only when it was
        // added.
        if (jsApi != null) {
            jsApi.unregister();
        }
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first show, so binding is set by the time it is used
        // below.
        super.show();
        if (!activity.isDestroyed()) {
            // The background alpha is set to 0 after 2000 ms, and a transparent colour is also set
            // from the WebView's message queue.
            TaskUtils.INSTANCE.runOnUiThreadDelayed(() -> hideBackground(), 2000);
            binding.webView.post(() -> setTransparentBackground());
        }
    }

    private void hideBackground() {
        binding.webView.getBackground().setAlpha(0); // 隐藏
    }

    private void setTransparentBackground() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * An empty method name means nothing to run, and the dialog closes instead.
     */
    public final void callWebMethod(String method) {
        if (!TextUtils.isEmpty(method)) {
            binding.webView.callHandler(method, null, null);
        } else {
            dismiss();
        }
    }

    /**
     * fullScreen true always gives false. Otherwise a missing pop or one whose popType is not 1
     * gives true; a popType 1 pop gives true if the user is logged in or url differs from its
     * popUrl, e.g. logged out with url equal to popUrl gives false. url must be non-null in that
     * last case.
     */
    public final boolean shouldShowWeb(boolean fullScreen) {
        if (fullScreen) {
            return false;
        } else {
            if (popBean == null || popBean.getData() == null
                    || popBean.getData().getPopType() != 1) {
                return true;
            }
            return UserUtils.isLogin()
                    || !this.url.equals(popBean.getData().getPopUrl());
        }
    }
}
