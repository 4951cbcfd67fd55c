/*
 * Holds the shared state and logic behind a wiki web page screen. parseContentCard reads card and
 * game ids out of a page's JSON metadata and picks the page to open through openByGameId,
 * openWithFallback and openContent. The card fields it fills are then sent with every analytics
 * report and with the share-info request. setupWebView configures the WebView, and its file
 * chooser stores the WebView's callback in a static field. openPictureSelector then answers that
 * callback with the picked file, or cancels it with null. releaseWeb tears the WebView, JS bridge,
 * share controller and fade animation down at the end of the screen.
 */
package com.dalsalor.yiyuan.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiDetailPostBean;
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.wiki.InterceptModel;
import com.dalsalor.yiyuan.bean.wiki.UriIdentify;
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.personal.viewmodel.UriIdentifyVM;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.main.web.WikiWebActivity;
import com.dalsalor.yiyuan.manager.CollectBuriedPointManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.StatusBarUtil;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.PermissionUtil;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.web.MimeTypeParser;
import app.utils.ImageEngineProvider;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Per-screen values live in public instance fields, but the two file-chooser callbacks are static,
 * so all instances share one pending chooser request.
 */
public class BaseConstants {


    /**
     * contentCardName and contentCardId start empty and are set only by parseContentCard, and only
     * when the metadata text contains their key.
     */
    public String contentCardName = "";
    public String contentCardId = "";
    /**
     * Overwritten with the metadata's game_ID value whenever that key appears in the text.
     */
    public String gameId = "0"; //游戏id
    /**
     * Media type for the file chooser: 2 picks video, 3 picks everything, and any other value
     * picks images.
     */
    public int pageIndex = 1;
    public ShareInfoResult shareInfo;
    public ObjectAnimator fadeAnimator;

    /**
     * Page types are compared as strings: isValidType accepts only "1" and "2", and openContent
     * opens a page only for "2".
     */
    public static String homePageType = "0";
    public static String gamePageType = "1";
    public static String detailPageType = "2";

    //记录是否已经打开过内容详情页面
    public boolean uriOpened = false;


    /**
     * filePathCallback takes precedence over fileCallback on both result and cancel, and each is
     * nulled after one delivery so the WebView gets a single answer.
     */
    public static ValueCallback<Uri> fileCallback;
    public static ValueCallback<Uri[]> filePathCallback;

    /**
     * 按操作类型上报百科详情埋点
     */
    public final void reportBuriedPoint(int tabType) {
        // Relies on getWikiPostData returning a non-null value. tabType 1, 2 and 3 map to ids 33,
        // 34 and 35, and any other value keeps the default of 33.
        WikiPostData wikiPost = NimManager.instance.getWikiPostData();
        int pointBuriedId = 33;
        if (tabType == 1) {
            pointBuriedId = 33;
        } else if (tabType == 2) {
            pointBuriedId = 34;
        } else if (tabType == 3) {
            pointBuriedId = 35;
        }
        WikiDetailPostBean postBean = new WikiDetailPostBean(wikiPost.getGameId(),
                wikiPost.getGameName(), contentCardId, contentCardName, pointBuriedId);
        CollectBuriedPointManager.instance.report(postBean, "");
    }


    /**
     * Null until the first emission from an intercept LiveData observed by bindUriViewModel or
     * startUriIdentify.
     */
    public ArrayList<String> dataList = null; //拦截数据列表
    public UriIdentify uriIdentify;
    /**
     * Recomputed by onUriResult on each identify emission.
     */
    public boolean loadFailed = false; //识别请求没有拿到数据

    /**
     * Runs only through postDelayedRefresh, 3 seconds after it is posted. It sends both the
     * effective-reading event and buried point 49.
     */
    private void reportGameClick() {
        final WikiPostData wikiPost = NimManager.instance.getWikiPostData();
        GGSMD.reportBaikeContentEffectiveReadingView(
                contentCardId, contentCardName, wikiPost.getGameId(), wikiPost.getGameName());
        WikiDetailPostBean postBean = new WikiDetailPostBean(wikiPost.getGameId(),
                wikiPost.getGameName(), contentCardId,
                contentCardName, 49);
        CollectBuriedPointManager.instance.report(postBean, "");
    }

    /**
     * pageType must be non-null, because equals is called on it. Only game or detail pages report.
     * type picks the event, and reportBuriedPoint then maps the same type to its point id.
     */
    public void reportShareAction(int type, String pageType) {
        if (pageType.equals(gamePageType) || pageType.equals(detailPageType)) {
            if (type == 1) {
                GGSMD.reportBaikeContentView(contentCardId, contentCardName, NimManager.instance.getWikiPostData().getGameId(), NimManager.instance.getWikiPostData().getGameName());
            } else if (type == 2) {
                GGSMD.reportBaikeContentCancelClick(contentCardId, contentCardName, NimManager.instance.getWikiPostData().getGameId(), NimManager.instance.getWikiPostData().getGameName());
            } else if (type == 3) {
                GGSMD.reportBaikeContentMoreClick(contentCardId, contentCardName, NimManager.instance.getWikiPostData().getGameId(), NimManager.instance.getWikiPostData().getGameName());
            }
            // Runs for any type on a valid page, so type 4 sends no event but still reports point
            // 33.
            reportBuriedPoint(type);
        }
    }


    //文件选择类型：1图片 2视频 3全部
    public static int getPageIndex(BaseConstants obj) {
        return obj.pageIndex;
    }

    /**
     * Returns the value it stored; the chrome client in setupWebView uses these static accessors
     * to reach this instance's pageIndex.
     */
    public static int setPageIndex(BaseConstants obj, int indexPage) {
        obj.pageIndex = indexPage;
        return indexPage;
    }

    //取消文件选择并通知网页
    public static void cancelFileChooserOf(BaseConstants obj) {
        obj.cancelFileChooser();
    }


    /**
     * A game-type page passes isValidType but opens nothing. isValidType compares without
     * trimming, so " 2" is rejected before the trimmed check.
     */
    public void openContent(String targetUrl, String pageType) {
        if (!isValidType(pageType)) {
            return;
        }
        if (pageType != null && pageType.trim().equals(detailPageType)) {
            ActivityHolder.openPage(targetUrl);
        }
    }

    public boolean isValidType(String pageType) {
        return StringUtils2.isNotBlank(pageType) && (pageType.equals(detailPageType) || pageType.equals(gamePageType));
    }

    /**
     * 有游戏id时直接打开，否则走兜底逻辑
     */
    public final void openByGameId(String cardId, String gameId, String pageType) {
        // parseContentCard passes the metadata's game_ID as cardId and the page link as gameId. A
        // blank cardId calls openWithFallback with false, which returns at once, so nothing opens.
        if (cardId == null || cardId.trim().isEmpty()) {
            openWithFallback(false, gameId, pageType);
            return;
        }
        openContent(cardId, pageType);
    }


    /**
     * x为true时从链接参数中取出anjiugameId并打开对应页面
     */
    public final void openWithFallback(boolean x, String gameId, String pageType) {
        // Every call with x false does nothing; only true reaches the link parsing.
        if (!x) {
            return;
        }
        // gameId holds a link here. For a link whose anjiugameId parameter is 123 and a pageType
        // of "2", openContent("123", "2") opens page 123.
        String id = StringUtils2.parseParams(gameId).get("anjiugameId");
        if (id == null || id.trim().isEmpty()) {
            return;
        }
        openContent(id, pageType);
    }

    public final TrackData buildTrackData(String dataType) {
        return TrackData.create(WikiWebActivity.class.getSimpleName(), dataType);
    }

    /**
     * 监听拦截数据并开始加载
     */
    public void bindUriViewModel(UriIdentifyVM uriViewModel) {
        // observeForever has no lifecycle owner, so the observer, and with it a reference to this
        // object, stays registered regardless of any screen's lifecycle.
        uriViewModel.getInterceptLiveData().observeForever(this::handleIntercept);
        uriViewModel.load();
    }

    private void handleIntercept(InterceptModel item) {
        dataList = item.getDataList();
        LogUtil2.log("---WikiBaseLogic---", item.getMessage());
    }

    /**
     * Unlike bindUriViewModel, this uses a new view model whose observers follow the activity's
     * lifecycle. Each call creates another view model and registers observers again.
     */
    public void startUriIdentify(AppCompatActivity activity, String url, String pageType) {
        if (!isValidType(pageType)) {
            return;
        }
        UriIdentifyVM uriIdentifyVM = new UriIdentifyVM();
        uriIdentifyVM.getData().observe(activity, this::onUriResult);
        uriIdentifyVM.identify(url, (targetUrl -> openUriPage(activity, targetUrl)));
        uriIdentifyVM.getInterceptLiveData().observe(activity, this::handleDataList);
        uriIdentifyVM.load();
    }

    /**
     * The four branches below depend on whether the raw text contains "game_ID" and whether the
     * link contains "anjiugameId". These are substring checks, so a value containing that text
     * also counts.
     */
    public void parseContentCard(String dalsalorPage, String pageType, String ogmContent) {
        // Requires a non-null pageType and a non-blank dalsalorPage. ogmContent may be null; that
        // case ends in the catch below.
        if (pageType == null || !StringUtils2.isNotBlank(dalsalorPage)) {
            return;
        }
        // Trimmed so the detailPageType comparison in openContent matches values with surrounding
        // spaces.
        pageType = pageType.trim();
        try {
            JSONObject obj = new JSONObject(ogmContent);

            // optString returns "" for a missing key, so the contains checks keep an earlier id
            // from being overwritten with an empty one.
            if (ogmContent.contains("contentcard_id")) {
                contentCardId = obj.optString("contentcard_id");
            }
            if (ogmContent.contains("contentcard_name")) {
                contentCardName = obj.optString("contentcard_name");
            }

            // Neither id present: the call passes false, so nothing opens.
            if (!ogmContent.contains("game_ID") && !dalsalorPage.contains("anjiugameId")) {
                //兜底
                openWithFallback(false, dalsalorPage, pageType);
            } else if (ogmContent.contains("game_ID") && !dalsalorPage.contains("anjiugameId")) {
                // Only the metadata id is present. For example, {"game_ID":"7"} with pageType "2"
                // ends in ActivityHolder.openPage("7").
                gameId = obj.optString("game_ID");
                openByGameId(gameId, dalsalorPage, pageType);
            } else if (!ogmContent.contains("game_ID") && dalsalorPage.contains("anjiugameId")) {
                // Only the link has an id, so the anjiugameId parameter is opened.
                openWithFallback(true, dalsalorPage, pageType);
            } else {
                // Both are present, and the metadata id wins. If it is blank, openByGameId passes
                // false and the link's id is not tried.
                gameId = obj.optString("game_ID");
                openByGameId(gameId, dalsalorPage, pageType);
            }
        } catch (Exception e) {
            LogUtil2.log("---WikiBaseLogic---", e.toString());
            // JSON parsing failed. Only a blank ogmContent together with an anjiugameId in
            // dalsalorPage still opens from the link parameter. Every other failure ends without
            // opening anything.
            if (ogmContent != null && ogmContent.trim().isEmpty() && dalsalorPage.contains("anjiugameId")) {
                openWithFallback(true, dalsalorPage, pageType);
            } else {
                openWithFallback(false, dalsalorPage, pageType);
            }
        }
    }

    /**
     * 保存Uri识别结果
     */
    private void onUriResult(UriIdentifyResult item) {
        // A null result keeps the previous uriIdentify, so loadFailed stays false once any result
        // has been stored.
        if (item != null) {
            uriIdentify = item.getData();
        }
        loadFailed = uriIdentify == null;
    }

    /**
     * 打开识别出的页面
     *
     * @param activity
     * @param url
     */
    private void openUriPage(AppCompatActivity activity, String url) {
        // Set before the jump so other code can see a content page was already opened.
        uriOpened = true;
        WebActivity.jump(activity, url);
    }

    /**
     * 更新拦截数据
     *
     * @param item
     */
    private void handleDataList(InterceptModel item) {
        // Same handling as handleIntercept, but reached through the activity-bound observer from
        // startUriIdentify.
        dataList = item.getDataList();
        LogUtil2.log("---WikiBaseLogic---", item.getMessage());
    }


    /**
     * 处理跳转首页
     */
    public boolean handleFirstPage(String type, WikiWebActivity activity) {
        // Only home type "0" redirects: it launches the home page with an empty value and tracking
        // data, then finishes the current activity. True tells the caller the screen is closing.
        if (type != null && type.trim().equals(homePageType)) {
            LogUtil2.log("---WikiBaseLogic---", "首个页面是详情页");
            TrackData data = buildTrackData("jumpHomePage");
            WikiWebActivity.jump(activity, false, ActivityHolder.emptyValue(), homePageType, "", data);
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * Null or whitespace-only input becomes ActivityHolder.emptyValue(); other input is trimmed,
     * so " a " returns "a".
     */
    public String normalizeText(String dalsalorPage) {
        if (dalsalorPage == null) {
            return ActivityHolder.emptyValue();
        }
        if (dalsalorPage.trim().isEmpty()) {
            return ActivityHolder.emptyValue();
        }
        return dalsalorPage.trim();
    }


    public void bindShareInfo(ImageView shareIcon, final AppCompatActivity activity) {
        // Local LiveData bound to the activity, so results arriving after the activity is
        // destroyed are dropped.
        final MutableLiveData<ShareInfoResult> shareInfoLiveData = new MutableLiveData<>();
        //分享信息返回后更新分享按钮
        shareInfoLiveData.observe(activity, (infoResult) -> {
            onShareInfo(shareIcon, infoResult);
        });

        // Logged out, the icon is hidden and one more request is sent on the next user-data
        // change. The observer removes itself, so this happens once. The request below still runs
        // in both cases.
        if (!UserUtils.isLogin()) {
            //未登录，登录之后再请求分享信息
            UserManager.instance.getUserLiveData().observe(activity, new Observer<UserData>() {
                @Override
                public void onChanged(UserData userData) {
                    UserManager.instance.getUserLiveData().removeObserver(this);
                    ShareUtil.ShareController.getInstance().getShareGroupInfo(contentCardId, 4, shareInfoLiveData);
                }
            });
            setShareVisible(false, shareIcon);
        }
        ShareUtil.ShareController.getInstance().getShareGroupInfo(contentCardId, 4, shareInfoLiveData);
    }


    private void onShareInfo(ImageView shareIcon, ShareInfoResult infoResult) {
        // Null results are ignored. A share status of 1 shows the icon, and any other value hides
        // it.
        if (infoResult != null) {
            shareInfo = infoResult;
            setShareVisible(infoResult.getShareStatus() == 1, shareIcon);
        }
    }


    public void postDelayedRefresh() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            reportGameClick();
        }, 3 * 1000);
    }


    /**
     * 取消文件选择，通知网页回调空结果
     */
    public final void cancelFileChooser() {
        // A null value tells the WebView the chooser was dismissed. Only the first non-null
        // callback is answered and cleared.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        } else if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    public void openPictureSelector(int pageIndex, Activity context) {
        // Without permission the pending callback is cancelled, so the page is not left waiting.
        boolean result = FlavorsUtil.instance.checkPermission(context, true);
        if (!result) {
            cancelFileChooser();
            return;
        }
        // Defaults to images; pageIndex 2 picks video, 3 picks all, and any other value keeps
        // images.
        int mimeType = SelectMimeType.ofImage();
        switch (pageIndex) {
            case 2:
                mimeType = SelectMimeType.ofVideo();
                break;
            case 3:
                mimeType = SelectMimeType.ofAll();
                break;
        }
        // Single selection with the camera entry hidden; every outcome ends in onCancel or
        // onResult.
        PictureSelector.create(context)
                .openGallery(mimeType)
                .isDisplayCamera(false)
                .setImageEngine(ImageEngineProvider.getImageEngine())
                .setMaxSelectNum(1)
                .setPermissionsInterceptListener(PermissionUtil.getPermissionsInterceptor())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        cancelFileChooser();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a maximum of one selection, the first entry is the only pick. An
                        // empty real path cancels instead of sending a blank URI.
                        LocalMedia localMedia = result.get(0);
                        String cutPath = localMedia.getRealPath();
                        if (StringUtils2.isEmpty(cutPath)) {
                            cancelFileChooser();
                            return;
                        }
                        // The array-style callback gets a file URI built from the path. The
                        // single-URI callback gets the path appended to a file scheme prefix.
                        if (filePathCallback != null) {
                            File file = new File(cutPath);
                            Uri[] datas = new Uri[]{Uri.fromFile(file)};
                            filePathCallback.onReceiveValue(datas);
                            filePathCallback = null;
                        } else if (fileCallback != null) {
                            Uri val = Uri.parse("file:///" + cutPath);
                            fileCallback.onReceiveValue(val);
                            fileCallback = null;
                        }
                    }
                });


    }

    public void applyStatusBar(LinearLayout statusBar, Activity activity) {
        // Restyles the system status bar in white only when the layout's own status bar view is
        // not visible.
        if (statusBar.getVisibility() == View.VISIBLE) {
            return;
        }
        StatusBarUtil.setStatusBarStyle(activity, true, Color.parseColor("#FFFFFF"));
    }


    /**
     * Returns early if the view already has the requested visibility. Hiding fades alpha from 1 to
     * 0 over 300 ms and sets GONE at the end; showing is immediate.
     */
    public void setVisibilityAnimated(int visibility, ImageView view) {
        if (view.getVisibility() == visibility) {
            return;
        }
        if (visibility == View.GONE) {
            //隐藏时以渐变动画的方式改变
            if (fadeAnimator != null) {
                // While fadeAnimator is set, further hide requests are ignored. It is cleared when
                // the fade ends or in releaseWeb.
                return;
            }
            fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            fadeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    fadeAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            fadeAnimator.setDuration(300);
            fadeAnimator.start();
        } else {
            //显示直接变更
            view.setAlpha(1f);
            // A finished fade leaves alpha at 0, so alpha is reset before showing or the view
            // would stay invisible.
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * aBoolean is unboxed, so it must be non-null.
     */
    public void setShareVisible(Boolean aBoolean, ImageView shareIcon) {
        shareIcon.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
    }


    /**
     * pageType is an int here; 0 enables the status bar restyle once loading completes.
     */
    public void setupWebView(WebView webView, WebViewClient client, LinearLayout statusBar, TextView title, int pageType, Activity activity) {
        webView.setWebViewClient(client);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The first accept type is mapped by MimeTypeParser to a media index. With no
                // accept types, the previous pageIndex is reused.
                if (fileChooserParams != null) {
                    if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                        String acceptType = fileChooserParams.getAcceptTypes()[0];
                        LogUtil2.debug("---WikiBaseLogic---", " onShowFileChooser_ acceptType:" + acceptType);
                        int pageIndex = MimeTypeParser.parseType(acceptType);
                        setPageIndex(BaseConstants.this, pageIndex); // 1是--图片  2是--视频  3是--全部
                    }
                }
                // Stored before the selector opens so its result can reach the page. Returning
                // true tells the WebView that this callback will be answered.
                BaseConstants.filePathCallback = filePathCallback;
                openPictureSelector(getPageIndex(BaseConstants.this), activity);
                return true;
            }


            @Override
            public void onProgressChanged(WebView webView, int i) {
                VdsAgent.onProgressChangedStart(webView, i);
                // The restyle runs when progress reaches 100, which can happen once per page load.
                if (i == 100 && pageType == 0) {
                    applyStatusBar(statusBar, activity);
                }
                VdsAgent.onProgressChangedEnd(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Empty titles and the literal text "null" leave the current title unchanged.
                if (title != null && !TextUtils.isEmpty(s) && !TextUtils.equals("null", s)) {
                    title.setText(s);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        // Registered with both the WebView and the analytics agent, so both see the same client.
        VdsAgent.setWebChromeClient(webView, webChromeClient);
        //混合模式 兼容https与http的混合使用
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport with overview mode fits pages to the screen width, and a text zoom of 100
        // ignores the system font scale.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }

    /**
     * Unregisters the JS bridge and releases the share controller before destroying the WebView.
     * mJsApi and webview may each be null.
     */
    public void releaseWeb(JsApi mJsApi, WebView webview) {
        // 关闭js相关接口
        if (mJsApi != null) {
            mJsApi.unregister();
        }
        //断开分享相关链接
        ShareUtil.ShareController.getInstance().release();
        if (webview != null) {
            // The WebView is detached from its parent before destroy, so the view tree no longer
            // holds a destroyed view.
            if (webview.getParent() != null) {
                ((ViewGroup) webview.getParent()).removeView(webview);
            }
            webview.setFocusable(true);
            webview.removeAllViews();
            webview.clearHistory();
            webview.destroy();
        }
        // cancel also triggers onAnimationEnd, which sets the view to GONE; the field is cleared
        // so a later hide can start a new fade.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    /**
     * Forwards the screen's pause and resume to the WebView; the webview passed must be non-null.
     */
    public void onPauseWeb(WebView webview) {
        webview.onPause();
    }

    public void onResumeWeb(WebView webview) {
        webview.onResume();
    }
}
