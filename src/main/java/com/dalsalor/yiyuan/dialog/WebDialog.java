/*
 * Shows a web page in a bottom dialog that covers 80% of the screen height, and keeps one shared
 * dialog in the static instance field. The static show and showSafely entry points post their work
 * through TaskUtils. They reuse an open dialog by loading the new url in place through
 * loadWithTrack, or else they build and show a new one. onCreate inflates the binding, sizes the
 * window, starts the size listener and then calls loadInitialUrl. That method picks the
 * bridge-only path when pageType is "3" and the pageLoader path through loadPage otherwise.
 * dismiss releases the WebView by the same branch, stops the size listener and clears instance, so
 * the next show builds a fresh dialog.
 */
package com.dalsalor.yiyuan.dialog;

import app.utils.AppConfig2;
import app.utils.ToastUtil;

import webview.WebViewHelper;

import widget.DownloadStateView;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.BaseConstants;
import com.dalsalor.yiyuan.databinding.DialogWebBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.personal.viewmodel.UriIdentifyVM;
import com.dalsalor.yiyuan.main.personal.viewmodel.WikiCollectVM;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.PageTimeTracker;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//H5半屏显示页面的弹窗
public class WebDialog extends Dialog {

    /**
     * Owner activity. show checks whether it is finishing or destroyed to decide whether the
     * cached instance can still be reused.
     */
    public final Activity activity;
    public DialogWebBinding binding;
    /**
     * Page type of the current page; it starts at "0" unless a constructor or loadWithTrack sets
     * it.
     */
    public String key = "0";

    public String jsonData = "";
    public TrackData trackData = null;
    public JsApi jsApi;

    public String url;
    /**
     * Share of the screen height used by both the window and adjustHeight; a 2400 px screen gives
     * a 1920 px dialog.
     */
    public static final Float HEIGHT_RATIO = 0.8f; // 屏幕高度比例

    /**
     * Each entry is a JSON string with key, jsonData, track and url, added by loadWithTrack before
     * it loads the page.
     */
    public final ArrayList<String> history = new ArrayList<>();

    /**
     * Static, so every dialog shares it. Each constructor and onHomeClick overwrite it, and
     * loadInitialUrl and dismiss branch on it.
     */
    public static String pageType = "3";
    /**
     * 当前页面类型处理器
     */
    public BaseConstants pageLoader = null;

    /**
     * wiki摘星的数据处理
     */
    public WikiCollectVM wikiCollectVM = null;
    /**
     * Shared dialog that show reuses. dismiss sets it to null, and show drops it when its activity
     * is finishing or destroyed.
     */
    public static volatile WebDialog instance = null;
    public PageTimeTracker statTimer = null;
    /**
     * Holds the url the timer was started with, so a later change to url does not change the key
     * used in reportStatTime.
     */
    private String statUrl = null;
    public DownloadStateView sizeAdjuster;

    //显示半屏的普通环境构造方法
    public WebDialog(@NonNull Activity activity, String url) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
        this.url = url;
        // "3" selects the bridge-only mode in loadInitialUrl and dismiss.
        pageType = "3";
    }

    public WebDialog(@NonNull Activity activity, String url, String key, String jsonData, TrackData trackData) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
        this.url = url;
        this.key = key;
        this.jsonData = jsonData;
        this.trackData = trackData;

        // The caller's key also becomes the shared static mode, so it overrides whatever mode an
        // earlier dialog set.
        pageType = key;
    }

    /**
     * Reports the duration first, while jsApi is still registered, and only then unregisters it.
     * The WebView is taken out of its parent before destroy.
     */
    public final void releaseWeb() {
        reportStatTime();
        if (jsApi != null) jsApi.unregister();
        if (binding.webView == null) return;
        if (binding.webView.getParent() != null) {
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        }
        binding.webView.setFocusable(true);
        binding.webView.removeAllViews();
        binding.webView.clearHistory();
        binding.webView.destroy();
    }

    /**
     * Used only in mode "3". It attaches a WebViewHelper and forwards the bridge's image-upload
     * limits and success counts to that helper.
     */
    public final void setupJsBridge() {
        WebViewHelper handler = new WebViewHelper();
        handler.attach(binding.webView, activity);

        // 1. 初始化 JsApi 桥接
        jsApi = JsApi.addJavascriptObject(binding.webView, activity, createTrackData());
        jsApi.setFullWebView(false);
        // A close request from the page goes through dismissDialog, which posts dismiss through
        // TaskUtils instead of calling it directly.
        jsApi.setCloseWeb(this::dismissDialog);
        jsApi.setUploadImgListen(new JsApi.UploadImgListen() {
            @Override
            public void setMaxLoadImgSize(int maxLoadImgSize) {
                handler.setMaxLoadImgSize(maxLoadImgSize);
            }

            @Override
            public void uploadImgSuccessSize(int successSize) {
                handler.uploadImgSuccessSize(successSize);
            }
        });

        // 2. 初始化时间跟踪
        statTimer = new PageTimeTracker();
        // The timer is keyed by url. reportStatTime stops and reads it with the url it was
        // started with.
        statUrl = url;
        statTimer.track(true, true, statUrl);
    }

    /**
     * Bridge-mode track data, named after the current room name and tagged with the room id from
     * NimManager.
     */
    public final TrackData createTrackData() {
        return TrackData.create()
                .withDefaults()
                .withName(NimManager.Companion.getInstance().getRoomName())
                .withTabTitle(NimManager.Companion.getInstance().getRoomId());
    }

    private void dismissDialog() {
        TaskUtils.execute(WebDialog.this::dismiss);
    }

    public final TrackData createTrackDataFor(String pageName) {
        return TrackData.create(WebDialog.class.getSimpleName(), pageName);
    }

    /**
     * Returns "" when url is empty. Otherwise it appends to the existing query, so "page?a=1"
     * becomes "page?a=1&modalwebview=1".
     */
    public final String buildModalUrl() {
        if (StringUtils2.isEmpty(url)) return "";
        Uri uri = Uri.parse(url);
        return uri.buildUpon().appendQueryParameter("modalwebview", "1").build().toString();
    }

    //普通模式下的网页链接
    public final String buildHomeUrl() {
        // Built by plain string concatenation, with "?openType=1" added after the home url.
        return ActivityHolder.getHomeUrl() + "?openType=1";
    }

    //设置弹窗窗口
    public final void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The window does not resize for the soft keyboard. The content height is set instead by
        // adjustHeight when the size listener fires.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        int screenHeight = DensityUtils.getScreenHeight(getContext());
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = (int) (screenHeight * HEIGHT_RATIO);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    //根据尺寸变化调整内容高度
    public final void setupSizeAdjust() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        // Screen, status bar and maximum heights are computed once here and captured by the
        // listener; later calls reuse these values.
        int maxHeight = (int) (screenHeight * HEIGHT_RATIO);

        sizeAdjuster = new DownloadStateView(activity);
        sizeAdjuster.setOnSizeChangeListener((currentHeight, keyboardHeight) -> adjustHeight(maxHeight, screenHeight, statusBarHeight, currentHeight, keyboardHeight));
        sizeAdjuster.start();
    }

    /**
     * 根据页面类型加载不同页面
     */
    public void loadInitialUrl() {
        String loadUrl; // 最终加载的地址
        // Mode "3" hides both the progress and the loading views, leaves pageLoader null and loads
        // the modal url. Other modes normalize the url through a new BaseConstants and run
        // loadPage before loading.
        if ("3".equals(pageType)) {
            AppConfig2.chatPageMode = 1;
            binding.frameLayout.setVisibility(View.GONE); // 隐藏进度条
            VdsAgent.onSetViewVisibility(binding.frameLayout, View.GONE);
            binding.contentLayout.setVisibility(View.GONE); // 隐藏加载视图
            VdsAgent.onSetViewVisibility(binding.contentLayout, View.GONE);
            setupJsBridge();
            loadUrl = buildModalUrl();
        } else {
            pageLoader = new BaseConstants();
            loadUrl = pageLoader.normalizeText(url);
            loadPage(loadUrl);
        }

        LogUtil2.d("---WebDialog---", "url = " + this.url);
        // Runs in both branches, including after loadPage has returned early on an empty url.
        binding.webView.loadUrl(loadUrl);
    }

    private void adjustHeight(int maxHeight, int screenHeight, int statusBarHeight, int currentHeight, int keyboardHeight) {

        // Shrinks the content by as much as the measured height drops. With a 2400 px screen, a
        // 1920 px maximum and an 80 px status bar, a current height of 2400 gives min(2000, 2400)
        // = 2000, and 1500 gives min(1100, 1500) = 1100. keyboardHeight is not used.
        int viewHeight = Math.min(maxHeight + currentHeight - screenHeight + statusBarHeight, currentHeight);
        ViewGroup.LayoutParams covLayoutParams = binding.jsApi.getLayoutParams();
        covLayoutParams.height = viewHeight;
        covLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.jsApi.setLayoutParams(covLayoutParams);
    }

    public final void reportStatTime() {
        if (statTimer != null) {
            // endPage must come before getDuration so the duration read covers the whole visit.
            // Nothing is reported while jsApi is null.
            statTimer.endPage(statUrl);
            long duration = statTimer.getDuration(statUrl);
            if (jsApi != null) {
                jsApi.reportCommunityStatTime(duration, true);
            }
        }
    }

    /**
     * “跳转首页”页面
     */
    private void onHomeClick(View v) {
        // Switches to the home page. It shows the progress view, then sets url, key and the static
        // pageType to the home type, so a later dismiss branches on the home type.
        VdsAgent.lambdaOnClick(v);
        binding.contentLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.contentLayout, View.GONE);
        binding.frameLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.frameLayout, View.VISIBLE);
        binding.webView.loadUrl(buildHomeUrl());
        url = buildHomeUrl();
        key = pageType = BaseConstants.homePageType;

        jsonData = "";
        trackData = createTrackDataFor("jumpHomePage");

        // Reports share action 2 with the detail type, while loadPage reports action 1 with the
        // current key.
        if (pageLoader != null) pageLoader.reportShareAction(2, BaseConstants.detailPageType);
    }

    /**
     * 关闭当前页面
     */
    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
    }


    /**
     * A cached dialog whose activity is finishing or destroyed is dropped. If one is still cached
     * and the given activity is not finishing, the new page loads in place and the dismiss
     * listener is left unchanged. If one is cached but the given activity is finishing, that
     * cached dialog is shown again with the new listener.
     */
    public static void show(Activity activity, String url, String key, String jsonData, TrackData trackData, DialogInterface.OnDismissListener listener) {
        if (instance != null && (instance.activity.isFinishing() || instance.activity.isDestroyed())) {
            instance = null;
        }
        if (instance == null) {
            instance = new WebDialog(activity, url, key, jsonData, trackData);
        } else {
            if (instance != null && !activity.isFinishing()) {
                instance.loadWithTrack(url, key, jsonData, trackData);
                return;
            }
        }

        instance.setOnDismissListener(listener);
        Dialog dialog = instance;
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * 第一次加载设置
     *
     * @param activity
     * @param url       页面的URL
     * @param key       页面类型
     * @param jsonData  数据
     * @param trackData 埋点数据
     */
    public static void show(@NonNull Activity activity, String url, String key, String jsonData, TrackData trackData) {
        // Same as the listener version, with a null dismiss listener.
        showSafely(activity, url, key, jsonData, trackData, null);
    }

    // 带回调版本
    public static void showSafely(@NonNull Activity activity, String url,
                                  String key, String jsonData,
                                  TrackData trackData,
                                  DialogInterface.OnDismissListener listener) {
        // The catch covers exceptions from the TaskUtils.execute call itself. Its fallback builds
        // and shows a new dialog directly, without the reuse check.
        try {
            TaskUtils.execute(() -> {
                show(activity, url, key, jsonData, trackData, listener);
            });
        } catch (Exception e) {
            e.printStackTrace();
            instance = new WebDialog(activity, url, key, jsonData, trackData);
            instance.setOnDismissListener(listener);
            Dialog dialog = instance;
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    private void dismissTask() {
        TaskUtils.execute(WebDialog.this::dismiss);
    }

    /**
     * 处理显示的链接，并将历史记录保存起来
     *
     * @param url 当前显示的url
     * @param key 页面的类型
     */
    public final void loadWithTrack(String url, String key, String jsonData, TrackData trackData) {
        // Records the page in history, loads it, then updates url, key, jsonData and trackData. It
        // does not change the static pageType or rerun loadPage, so the mode chosen at
        // construction stays in effect. A JSONException is rethrown unchecked.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", key);
            jsonObject.put("jsonData", jsonData);
            jsonObject.put("track", GsonUtils.Companion.toJson(trackData));
            jsonObject.put("url", url);

            this.history.add(jsonObject.toString());
            this.binding.webView.loadUrl(url);
            this.url = url;
            this.key = key;
            this.jsonData = jsonData;
            this.trackData = trackData;
            //显示加载进度
            this.binding.frameLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.binding.frameLayout, View.VISIBLE);
            this.updateLoadingView();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * 页面的更新管理，key为客户端值的页面才显示加载视图
     */
    public final void updateLoadingView() {
        // The loading view appears only when a pageLoader exists and accepts the current key.
        if (binding != null) {
            // pageLoader is null in key "3" mode (bridge only), which shows no loading view.
            if (this.pageLoader != null && this.pageLoader.isValidType(this.key)) {
                // 只有合法类型才显示加载界面
                binding.contentLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.contentLayout, View.VISIBLE);
            } else {
                // 隐藏加载界面
                binding.contentLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.contentLayout, View.GONE);
            }
        }
    }


    /**
     * init基本页面加载 域解析
     *
     * @param url
     */
    public final void loadPage(String url) {

        // Click listeners and wikiCollectVM are set up before the url check. On an empty url the
        // method toasts and returns before setupJsApi, so jsApi stays null and dismiss skips
        // pageLoader.releaseWeb.
        updateLoadingView();
        binding.leftImage.setOnClickListener(v -> onHomeClick(v));
        binding.rightImage.setOnClickListener(v -> onCloseClick(v)); // 设置右侧关闭按钮事件
        wikiCollectVM = new WikiCollectVM(); // wiki摘星业务逻辑用的

        // url出错
        if (url.isEmpty()) {
            ToastUtil.showToast(activity, "跳转链接错误");
            return;
        }

        // 初始化 WebView 与 JsApi
        setupJsApi();

        // 内容页处理
        if (pageLoader != null) {
            // Gives pageLoader a fresh UriIdentifyVM before it parses the content card from url,
            // key and jsonData.
            UriIdentifyVM uriIdentifyVM = new UriIdentifyVM();
            pageLoader.bindUriViewModel(uriIdentifyVM);
            pageLoader.parseContentCard(url, key, jsonData);
            pageLoader.reportShareAction(1, key);
        }

        // 启动刷新
        if (key.equals(BaseConstants.gamePageType) || key.equals(BaseConstants.detailPageType)) {
            if (pageLoader != null) pageLoader.postDelayedRefresh();
        }

    }

    /**
     * pageLoader sets up the WebView with this class's webViewClient and the title view. The
     * bridge then uses the dialog's own trackData, not createTrackData.
     */
    public final void setupJsApi() {
        if (this.pageLoader != null)
            this.pageLoader.setupWebView(this.binding.webView, this.webViewClient, null, this.binding.titleText, 1, this.activity);

        // JsApi JsBridge初始化桥接
        this.jsApi = JsApi.addJavascriptObject(this.binding.webView, activity, trackData);
        this.jsApi.setFullWebView(false);
        this.jsApi.setCloseWeb(this::dismissTask);

    }

    /**
     * onPageFinished hides the progress view. For a type that pageLoader accepts, it passes the
     * parsed contentCardId to wikiCollectVM when both exist.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            binding.frameLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.frameLayout, View.GONE);

            // 合法类型页面加载完成
            if (pageLoader != null && pageLoader.isValidType(key)) {
                // 如果需要收藏 - 设置contentCardId
                if (wikiCollectVM != null && pageLoader.contentCardId != null) {
                    wikiCollectVM.setContentCardId(pageLoader.contentCardId);
                }
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil2.d("---WebDialog---", "onPageStarted");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            //证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil2.i("WebActivity", "shouldOverrideUrlLoading url : " + url);
            // 拦截指定前缀的重定向
            if (pageLoader != null && pageLoader.dataList != null) {
                for (String interceptUrl : pageLoader.dataList) {
                    if (url.startsWith(interceptUrl)) {
                        LogUtil2.d("---WebDialog---", "拦截的重定向url = " + url);
                        return true;
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public void dismiss() {

        // 根据类型进行不同处理
        if ("3".equals(pageType)) {
            releaseWeb();
        } else if (pageLoader != null && jsApi != null) {
            pageLoader.releaseWeb(jsApi, this.binding.webView);
        }

        if (sizeAdjuster != null) sizeAdjuster.stop();
        // Cleared before super.dismiss, so a show call after this builds a new dialog.
        instance = null;
        super.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 初始化视图
        binding = DialogWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // 初始化窗口和页面
        setupWindow();
        setupSizeAdjust();

        // 加载 URL
        loadInitialUrl();
    }


}
