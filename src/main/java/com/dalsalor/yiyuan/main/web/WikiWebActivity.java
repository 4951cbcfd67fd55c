/*
 * Shows a web page in a WebView under a bottom bar with back, favorite and share buttons, and
 * keeps the page's favorite state in step with a view model. `jump` packs the url, page key, JSON
 * data and an optional `TrackData` into the launching intent. `onCreate` reads the track,
 * `initViewProperty` reads the other extras, builds the bar and loads the page, and `initData`
 * wires the favorite observers. The `wikiIsCollection` flag is shared: observers write it, and the
 * click handlers and analytics read it.
 */
package com.dalsalor.yiyuan.main.web;

import app.utils.ToastUtil;
import app.utils.ToastUtil2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.BaseConstants;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiDetailPostBean;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.bean.wiki.WikiSearchBean;
import com.dalsalor.yiyuan.databinding.ActivityWikiWebBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.personal.viewmodel.WikiCollectVM;
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.StatusBarUtil;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class WikiWebActivity extends BaseActivity {

    private static final String TAG = "---------WikiWebActivity-------";
    /**
     * Extra key that `setIntentTrack` writes and `onCreate` reads back; both sides must use the
     * same constant.
     */
    private static final String KEY_DOWNLOAD_TRACK = "key_download_track";

    ActivityWikiWebBinding mBinding;
    /**
     * Replaced in `initViewProperty` by the "url" extra, normalized by the helper, then used for
     * loading, sharing and analytics.
     */
    String url = "";
    /**
     * Replaced by the "key" extra and compared against the page-type constants to choose the bar
     * layout and refresh behavior.
     */
    String mKey = "0";
    Intent intent;
    private JsApi mJsApi;
    private WikiCollectVM wikiCollectVM = null;
    /**
     * Set to the server value by the status observer, then flipped by the toggle-result observer
     * on every successful response.
     */
    private boolean wikiIsCollection = false; //当前文章收藏状态
    private BaseConstants wikiBaseLogic = null;
    private TrackData downloadTrack;

    /**
     * The helper, binding and download track are assigned before `super.onCreate` runs, so they
     * are already in place for any code it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        //关于百科的辅助类
        wikiBaseLogic = new BaseConstants();

        mBinding = ActivityWikiWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        downloadTrack = getIntent().getParcelableExtra(KEY_DOWNLOAD_TRACK);

        super.onCreate(savedInstanceState);
    }


    /**
     * The client and the JS bridge are attached before `loadUrl`, so the first page already has
     * the redirect filter and the bridge. The bridge's close callback finishes this activity.
     */
    private void WebViewSetting() {

        if (wikiBaseLogic != null) {
            wikiBaseLogic.setupWebView(mBinding.webView, webViewClient, mBinding.bottomLayout, mBinding.titleText,  0, this);
        }


        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this, downloadTrack);
        mJsApi.setCloseWeb(this::finish);

        mBinding.webView.loadUrl(url);
    }

    //已进入百科所属的游戏群
    private boolean userIsJoinGroup() {
        // A non-empty group id counts as having joined the group; sharing is refused otherwise.
        return StringUtils2.isNotEmpty(NimManager.instance.getWikiPostData().getGroupId());
    }

    //检查收藏
    private void checkWikiCollection() {
        // Status 0 shows the outline icon and 1 the filled one; any other value leaves both the
        // icon and the flag unchanged.
        wikiCollectVM.collectStatusLiveData().observe(this, collectBean -> {
            if (collectBean.getCollectStatus() == 0) {
                if (mBinding != null) {
                    mBinding.secondImage.setImageResource(R.drawable.shoucang_list_page);
                    wikiIsCollection = false;
                    return;
                }
            }

            if (collectBean.getCollectStatus() == 1) {
                if (mBinding != null) {
                    mBinding.secondImage.setImageResource(R.drawable.collected);
                    wikiIsCollection = true;
                }
            }
        });

        wikiCollectVM.collectVisibilityLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                mBinding.secondImage.setVisibility(View.VISIBLE);
            } else {
                mBinding.secondImage.setVisibility(View.GONE);
            }
        });

        // Status is fetched only when the user is logged in and a card id is known; otherwise the
        // icon keeps its layout default.
        if (UserUtils.isLoggedIn() && wikiBaseLogic != null) {
            if (StringUtils2.isNotEmpty(wikiBaseLogic.contentCardId)) {
                wikiCollectVM.setWikiId(wikiBaseLogic.contentCardId);
                wikiCollectVM.fetchCollectStatus();
            }
        }
    }


    private void initView(String key) {
        LogUtil2.logDebug(TAG, "key=" + key);

        // Only here is the key trimmed before comparison. Game and detail pages get a visible
        // white bar and a white status bar; any other key hides the bar and lets the helper adapt
        // the status bar.
        if (key != null && (key.trim().equals(BaseConstants.gamePageType) || key.trim().equals(BaseConstants.detailPageType))) {
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBinding.bottomLayout, View.VISIBLE);

            String color = "#FFFFFF";
            int headColor = Color.parseColor(color);
            StatusBarUtil.setStatusBarColor(this, headColor);
            mBinding.bottomLayout.setBackgroundColor(headColor);
        } else {
            mBinding.bottomLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBinding.bottomLayout, View.GONE);
            //状态栏自适应
            if (wikiBaseLogic != null) {
                wikiBaseLogic.applyStatusBar(mBinding.bottomLayout, this);
            }
        }

        mBinding.thirdImage.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            if (wikiBaseLogic != null) {

                // Reports the same action code (2) as the hardware back key in `onKeyDown`, so
                // both back paths are counted alike.
                wikiBaseLogic.reportShareAction(2, mKey);

                // A true result means the helper handled the back action itself, so neither
                // history navigation nor `finish` runs.
                if (wikiBaseLogic.handleFirstPage(mKey, this)) {
                    return;
                }
            }

            // Walks back through the page history first and closes the screen only when no history
            // is left.
            if (mBinding.webView != null) {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });


        mBinding.secondImage.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Analytics are sent before the toggle request, so they record the state from before
            // the click.
            postCollectionEventToServer();

            if (wikiCollectVM != null && wikiBaseLogic != null) {
                if (StringUtils2.isNotEmpty(wikiBaseLogic.contentCardId)) {
                    // Sends the current state (1 when collected, 0 when not); the icon changes
                    // only later, when the `getData` observer sees a success code.
                    wikiCollectVM.toggleCollect(wikiBaseLogic.contentCardId, wikiIsCollection ? 1 : 0);
                }
            }
        });


        mBinding.fourthImage.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);

            if (wikiBaseLogic != null) {

                wikiBaseLogic.reportShareAction(3, mKey);

                // Checks run in a fixed order: login, group membership, data still loading, load
                // failure, then share info present. The first check that fails shows its toast,
                // and the click does nothing further.
                if (!UserUtils.checkLogin(this)) return;

                if (!userIsJoinGroup()) {
                    ToastUtil2.showToast(this, "入群后才可以分享哦~");
                    return;
                }

                // A null identification result without a failure means the lookup started in
                // `initViewProperty` has not finished yet.
                if (wikiBaseLogic.uriIdentify == null && !wikiBaseLogic.loadFailed) {
                    ToastUtil2.showToast(this, "正在获取数据,请稍等......");
                    return;
                }

                if (wikiBaseLogic.loadFailed) {
                    ToastUtil2.showToast(this, "分享获取数据失败");
                    return;
                }

                if (!isFinishing() && wikiBaseLogic.shareInfo != null) {
                    GGSMD.trackShareActionSheetPageview(4, url);

                    ShareBean shareBean = new ShareBean.Builder()
                            .setId(wikiBaseLogic.contentCardId)
                            .setFromType(4)
                            .setUrl(url)
                            .setShareGroup(wikiBaseLogic.shareInfo)
                            .build();

                    ShareUtil.ShareController.getInstance().share(WikiWebActivity.this, shareBean, null);
                }
            }
        });
    }

    @Override
    public void initData() {
        wikiCollectVM = new WikiCollectVM();
        checkWikiCollection();

        //收藏
        wikiCollectVM.getData().observe(this, objectApiResult -> {

            // Only code 0 flips the flag and icon; a failure keeps the old state. The server
            // message is toasted in both cases.
            if (objectApiResult.getCode() == 0) {
                if (mBinding != null) {
                    if (!wikiIsCollection) {
                        mBinding.secondImage.setImageResource(R.drawable.collected);
                        wikiIsCollection = true;
                    } else {
                        mBinding.secondImage.setImageResource(R.drawable.shoucang_list_page);
                        wikiIsCollection = false;
                    }
                }
            }

            ToastUtil2.showToast(this, objectApiResult.getMessage());
        });


        // The delayed refresh is scheduled only for game and detail pages, the same types that
        // show the bottom bar.
        if (mKey.equals(BaseConstants.gamePageType) || mKey.equals(BaseConstants.detailPageType)) {
            if (wikiBaseLogic != null) {
                wikiBaseLogic.postDelayedRefresh();
            }
        }

    }

    @Override
    public void initViewProperty() {
        intent = getIntent();
        // If the "key" extra is absent, `mKey` becomes null here.
        url = intent.getStringExtra("url");
        mKey = intent.getStringExtra("key");
        final String jsonData = intent.getStringExtra("jsonData");

        if (wikiBaseLogic != null) {
            url = wikiBaseLogic.normalizeText(url);
        }

        LogUtil2.logInfo(TAG, "WebActivity url : " + url);

        initView(mKey);


        // An empty url stops setup before `WebViewSetting`, so no page loads and `mJsApi` stays
        // null.
        if (url.isEmpty()) {
            ToastUtil.showToast(this, "跳转链接错误");
            return;
        }

        //webView初始化配置
        WebViewSetting();

        // These helper calls run only after the page load has been requested: identification, card
        // parsing, the open report (code 1) and binding share info to the share button.
        if (wikiBaseLogic != null) {
            wikiBaseLogic.startUriIdentify(this, url, mKey);
            wikiBaseLogic.parseContentCard(url, mKey, jsonData);
            wikiBaseLogic.reportShareAction(1, mKey);
            wikiBaseLogic.bindShareInfo(mBinding.fourthImage, this);
        }
    }

    private void postCollectionEventToServer() {
        WikiPostData wikiPostData = NimManager.Companion.getInstance().getWikiPostData();

        if (wikiBaseLogic == null) {
            return;
        }

        // The report type follows the action of the click; the 41/42 code follows the state before it.
        if (!wikiIsCollection) {//收藏
            GGSMD.reportBaikeContentCollectClick(
                    wikiBaseLogic.contentCardId,
                    wikiBaseLogic.contentCardName,
                    wikiPostData.getGameId(),
                    wikiPostData.getGameName()
            );
        } else {//取消收藏
            GGSMD.reportBaikeContentCancelCollectClick(
                    wikiBaseLogic.contentCardId,
                    wikiBaseLogic.contentCardName,
                    wikiPostData.getGameId(),
                    wikiPostData.getGameName()
            );
        }

        // Example: tapping favorite on an uncollected page sends the collect-click report and code
        // 42; tapping it on a collected page sends the cancel report and code 41.
        WikiDetailPostBean bean = new WikiDetailPostBean(
                wikiPostData.getGameId(),
                wikiPostData.getGameName(),
                wikiBaseLogic.contentCardId,
                wikiBaseLogic.contentCardName,
                wikiIsCollection ? 41 : 42
        );

        CollectBuriedPointManager.INSTANCE.reportCollectDetail(bean, "");
    }

    /**
     * Created as a field initializer, so it already exists when `WebViewSetting` hands it to the
     * helper.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            if (wikiBaseLogic != null) {
                // Hides the first image and reapplies the status bar. `onPageStarted` does the
                // same, so both the start and the end of each navigation restore the layout.
                wikiBaseLogic.setVisibilityAnimated(View.GONE, mBinding.firstImage);
                wikiBaseLogic.applyStatusBar(mBinding.bottomLayout, WikiWebActivity.this);
            }

            if (wikiBaseLogic == null) return;

            // After each finished page of a valid type, the favorite status is reloaded for the
            // current card id, so the icon follows in-page navigation.
            if (wikiBaseLogic.isValidType(mKey)) {
                if (wikiCollectVM != null && wikiBaseLogic != null && wikiBaseLogic.contentCardId != null) {
                    wikiCollectVM.loadCollectStatus(wikiBaseLogic.contentCardId);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (wikiBaseLogic != null) {
                wikiBaseLogic.setVisibilityAnimated(View.GONE, mBinding.firstImage);
                wikiBaseLogic.applyStatusBar(mBinding.bottomLayout,  WikiWebActivity.this);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load of any page whose certificate fails, rather
            // than proceeding.
            handler.cancel();// 证书无效时拒绝加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil2.logInfo("WebActivity", "shouldOverrideUrlLoading url : " + url);

            // Each entry is matched as a plain prefix with `startsWith`, not as a pattern. A url
            // starting with any entry is swallowed: returning true keeps the WebView from loading
            // it.
            if (wikiBaseLogic != null && wikiBaseLogic.dataList != null) {
                for (String regex : wikiBaseLogic.dataList) {
                    if (url.startsWith(regex)) {
                        LogUtil2.logDebug(TAG, "拦截的重定向url = " + url);
                        return true;
                    }
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };



    @Override
    public void onResume() {
        super.onResume();
        if (wikiBaseLogic != null) {
            wikiBaseLogic.onResumeWeb(this.mBinding.webView);
        }
    }

    @Override
    public void onPause() {
        // The WebView is paused before `super.onPause`, mirroring `onResume`, which resumes it
        // after `super.onResume`.
        if (wikiBaseLogic != null) {
            wikiBaseLogic.onPauseWeb(this.mBinding.webView);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wikiBaseLogic != null) {
            // The bridge and WebView are handed to the helper for release after the superclass has
            // run its own teardown.
            wikiBaseLogic.releaseWeb(mJsApi,  mBinding.webView);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: report code 2, let the helper handle the first page, then step back in
        // history. Only when none of these applies does the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (wikiBaseLogic != null) {
                wikiBaseLogic.reportShareAction(2, mKey);
            }

            if(wikiBaseLogic != null && wikiBaseLogic.handleFirstPage(mKey, this)){
                return true;
            }

            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Without a network connection the user only sees a toast and nothing starts. `needNewStack`
     * adds `FLAG_ACTIVITY_NEW_TASK`, which Android requires when the context is not an Activity.
     */
    public static void jump(Context context, boolean needNewStack, String url, String key, String jsonData, TrackData testSource) {
        LogUtil2.logDebug(TAG, "url = " + url + " key =" + key + "json = " + jsonData);

        if (!UserUtils.isNetworkConnected(context)) {
            ToastUtil.showToast(context, "请检查网络状态");
        } else {
            Intent intent = new Intent(context, WikiWebActivity.class);
            if (needNewStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("url", url);
            intent.putExtra("key", key);
            intent.putExtra("jsonData", jsonData);
            setIntentTrack(intent, testSource, url);
            context.startActivity(intent);
        }
    }

    /**
     * A null track adds no extra, so `onCreate` reads null. Otherwise the passed object itself is
     * changed: it gets the current stack and, only when its H5 url is empty, the page url as its
     * source.
     */
    private static void setIntentTrack(Intent intent, TrackData testSource, String url) {
        if (testSource != null) {
            testSource.setStack(TrackStackHelper.currentStack());
            if (TextUtils.isEmpty(testSource.getH5Url())) {
                testSource.setAutomaticSource(url);
            }
            intent.putExtra(KEY_DOWNLOAD_TRACK, testSource);
        }
    }

}
