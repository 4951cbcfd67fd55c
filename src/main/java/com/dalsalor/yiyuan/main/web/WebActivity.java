/*
 * Hosts a full-screen in-app web page whose look, title bar and behaviour are driven by launch
 * extras, URL query parameters, a JsApi bridge and EventBus messages. The static jump helpers
 * build the Intent and attach TrackData; initViewProperty then reads the extras, styles the status
 * and title bars from the URL, wires the WebView clients and JsApi callbacks, and loads the page.
 * Link clicks pass through webViewClient, which may append a login token, hand links to other apps
 * or start a download instead of navigating. File inputs are served by the picture selector
 * through the static UploadMsg callbacks. Back navigation and page-time reporting share
 * listClickBack, onKeyDown and onBackPressed.
 */
package com.dalsalor.yiyuan.main.web;

import app.utils.AppConfig2;
import app.utils.ImageEngineProvider;
import app.utils.DownloadHelper;
import app.utils.ToastUtil;

import login.LoginTokenHelper;

import com.dalsalor.yiyuan.callback.OnPagerOpenListener;

import com.dalsalor.yiyuan.utils.web.MimeTypeParser;

import app.config.AppIdTracker;

import com.dalsalor.yiyuan.utils.ImageLoader2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.web.WebRightButtonEvent;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWebBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.callback.FullScreenCallBack;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.PageTimeTracker;
import com.dalsalor.yiyuan.utils.StatusBarUtil;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.PermissionUtil;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.web.WebUrlUtils;
import com.lqsy.liuqi00.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Leaves initData empty; all setup is in initViewProperty, which needs the view binding that
 * onCreate inflates.
 */
public class WebActivity extends BaseActivity {
    private static final String TAG = "WebActivity";
    String url = "";//链接地址
    PopBean popBean;
    Intent intent;
    private String account = "";
    private boolean resumeStatus = false;
    /**
     * Download tracking context read from the launch Intent; it is passed to JsApi so downloads
     * started from the page carry it.
     */
    private TrackData downloadTrack;
    private static final String KEY_DOWNLOAD_TRACK = "key_download_track";
    ActivityWebBinding mBinding;
    /**
     * Static, so a limit set by one page through JsApi stays in force for later WebActivity
     * instances in the same process.
     */
    private static int MAX_UPLOAD_IMG_SIZE = 1;

    /**
     * 客服渠道参数
     **/
    private String channelConfigTitle = "";//渠道配置标题
    /**
     * Set only by jumpByChannel; reportGGSM reports only when this is 1.
     */
    private int channelType = -1;//渠道类型
    private int channelGameId = 0;//渠道游戏id
    /**
     * Guards reportGGSM so the channel load report runs at most once, even if onPageFinished fires
     * again.
     */
    private boolean isFirst = true;//是否首次加载完成

    private boolean showOnlyClose = false;

    /**
     * 自定义视频全屏需用
     **/
    private WebChromeClient.CustomViewCallback mCallback;
    /**
     * 文件上传回调
     **/
    public static ValueCallback<Uri> UploadMsg;
    /**
     * Pending file-chooser callbacks, one per WebView API style; showSelectFile and
     * setDefaultValueCallBack answer whichever is non-null and clear it.
     */
    public static ValueCallback<Uri[]> UploadMsg2;

    /**
     * 类型为图片
     */
    private final int TYPE_IMG = 1;

    /**
     * 类型为视频
     */
    private final int TYPE_VIDEO = 2;

    /**
     * 类型为文件
     */
    private final int TYPE_FILE = 3;

    /**
     * 选择文件类型
     */
    private int type = 1;

    /**
     * 是否需要设置全屏
     */
    private boolean webFullScreen = false;

    /**
     * 是否隐藏标题栏
     **/
    private boolean mNotitle;
    /**
     * Created in initViewProperty; null before that, so the callbacks that use it check for null.
     */
    private JsApi mJsApi;

    /**
     * Last right-button setup from the page; onClickRight1 sends its call name back through JsApi.
     */
    private WebRightButtonEvent rightButtonEvent;

    /**
     * 上传图片成功数量
     **/
    private int successUploadImgSize = 0;

    /**
     * Static, so it is shared by all instances: only h5Jump sets it, every other launcher clears
     * it, and back handling consumes it once.
     */
    private static OnPagerOpenListener h5OpenPagerListener;

    /**
     * Times how long each URL stays open; it is started for the first URL and fed each navigation
     * that is not intercepted.
     */
    private PageTimeTracker communityPagerTimeUtils = null;
    //全屏模式
    private int fullscreenInt;

    /**
     * The link itself becomes the h5 URL, so setIntentTrack's fallback source never applies to
     * tracks made here.
     */
    private TrackData createDownloadTrack(String s) {
        return TrackData.create().withDefaults().withH5Url(s);
    }

    /**
     * Every shorter overload ends in the seven-argument jump with title shown, close button hidden
     * and no full-screen layout.
     */
    public static void jump(Context context, String url) {
        jump(context, url, null);
        h5OpenPagerListener = null;
    }

    public static void jump(Context context, String url, TrackData downloadTrack) {
        jump(context, url, null, downloadTrack);
        h5OpenPagerListener = null;
    }

    public static void jump(Context context, String url, PopBean popBean, TrackData downloadTrack) {
        jump(context, url, popBean, false, false, false, downloadTrack);
        h5OpenPagerListener = null;
    }

    /**
     * The only launcher that keeps a back listener; when the page is left through back,
     * onBackPressed or listClickBack calls handleBack instead of the default back action.
     */
    public static void h5Jump(Context context, String url, TrackData downloadTrack, OnPagerOpenListener onPagerOpenListener) {
        if (!UserUtils.isNetworkConnected(context)) {
            ToastUtil.showToast(context, "请检查网络状态");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("notitle", false);
        intent.putExtra("showOnlyClose", false);
        intent.putExtra("fullScreen", false);
        setIntentTrack(intent, downloadTrack, url);
        context.startActivity(intent);
        // Set after startActivity; the activity starts later, so the new screen still sees this
        // listener when it handles back.
        h5OpenPagerListener = onPagerOpenListener;
    }

    //客服渠道跳转
    public static void jumpByChannel(Context context, String url, String title, int channelGameId, int channelType, TrackData downloadTrack) {
        // No network: shows a toast and returns without starting anything, as the other launchers
        // also do.
        if (!UserUtils.isNetworkConnected(context)) {
            ToastUtil.showToast(context, "请检查网络状态");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("notitle", false);
        intent.putExtra("configTitle", title);
        intent.putExtra("channelType", channelType);
        intent.putExtra("channelGameId", channelGameId);
        setIntentTrack(intent, downloadTrack, url);
        context.startActivity(intent);
        h5OpenPagerListener = null;
    }

    /**
     * The pop bean is added only when present; initViewProperty reads it back with an instanceof
     * check.
     */
    public static void jump(Context context, String url, PopBean popBean, boolean notitle, boolean showOnlyClose, boolean fullScreen, TrackData downloadTrack) {
        if (!UserUtils.isNetworkConnected(context)) {
            ToastUtil.showToast(context, "请检查网络状态");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("notitle", notitle);
        intent.putExtra("showOnlyClose", showOnlyClose);
        intent.putExtra("fullScreen", fullScreen);
        if (popBean != null)
            intent.putExtra("pop", popBean);
        setIntentTrack(intent, downloadTrack, url);
        context.startActivity(intent);
        h5OpenPagerListener = null;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as a push receiver, start the
     * screen; the flag extras are left out, so all default to false.
     */
    public static void jumpPush(Context context, String url, TrackData downloadTrack) {
        if (!UserUtils.isNetworkConnected(context)) {
            ToastUtil.showToast(context, "请检查网络状态");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        setIntentTrack(intent, downloadTrack, url);
        context.startActivity(intent);
        h5OpenPagerListener = null;
    }

    /**
     * Always hides the title bar; showOnlyClose then decides whether onPageFinished shows the
     * close text.
     */
    public static void jumpShowClose(Context context, String url, boolean showOnlyClose, TrackData downloadTrack) {
        jump(context, url, null, true, showOnlyClose, false, downloadTrack);
        h5OpenPagerListener = null;
    }

    /**
     * Sets fullScreen, which makes initViewProperty give the page a transparent status bar.
     */
    public static void jumpWithDown(Context context, String url, TrackData downloadTrack) {
        jump(context, url, null, false, false, true, downloadTrack);
        h5OpenPagerListener = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding and downloadTrack are set before super.onCreate; initViewProperty reads
        // both.
        mBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        downloadTrack = (TrackData) getIntent().getParcelableExtra(KEY_DOWNLOAD_TRACK);
        super.onCreate(bundle);
        // Page type 3 is left as it is; any other value becomes 2.
        if (AppConfig2.currentPageType != 3) {
            AppConfig2.currentPageType = 2;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
        // Missing extras fall back to defaults: no title hiding, channelType -1, game id 0, and a
        // null channel title.
        intent = getIntent();
        mNotitle = intent.getBooleanExtra("notitle", false);
        channelType = intent.getIntExtra("channelType", -1);
        channelConfigTitle = intent.getStringExtra("configTitle");
        channelGameId = intent.getIntExtra("channelGameId", 0);
        showOnlyClose = intent.getBooleanExtra("showOnlyClose", false);
        webFullScreen = intent.getBooleanExtra("fullScreen", false);
        if (mNotitle) {
            mBinding.titleLayout.setVisibility(View.GONE);
        }
        if (webFullScreen) {
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
            StatusBarUtil.setLightStatusBar(this, false);
        }
        url = intent.getStringExtra("url");
        Serializable serializable = intent.getSerializableExtra("pop");
        // The instanceof test also rejects a null extra, so popBean stays null when none was
        // passed.
        if (serializable != null && serializable instanceof PopBean) {
            popBean = (PopBean) serializable;
        }
        account = intent.getStringExtra("account");
        //根据url为fullscreen参数设置标题状态
        setTitleStatusByUrl(url);

        LogUtil2.d("WebActivity", "WebActivity url : " + url);
        mBinding.titleLayout.setTitleText("");
        mBinding.titleLayout.setOnTitleListener(new TitleLayout.TitleListener2() {
            @Override
            public void onClickBack() {
                listClickBack();
            }

            @Override
            public void onClickRight1() {
                // 右侧按钮点击，回调给网页
                if (mJsApi != null && rightButtonEvent != null && !TextUtils.isEmpty(rightButtonEvent.getCalll())) {
                    // Runs only when the page has sent a right-button event with a non-empty call
                    // name.
                    mJsApi.onCall(rightButtonEvent.getCalll());
                }
            }

            @Override
            public void onClickRight2() {
            }
        });
        mBinding.webView.setWebViewClient(webViewClient);
        // Handles video full screen, the progress bar, page titles and file inputs from the page.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                if (mCallback != null) {
                    mCallback.onCustomViewHidden();
                }
                //全屏播放退出
                showVideoFullScreen(false, null);
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Returning here guards the binding's progress bar against being null.
                if (mBinding.progressBar == null) {
                    return;
                }
                // At 100 the bar is hidden; any lower value shows it and sets it to that
                // percentage.
                if (progress == 100) {
                    //加载完成时隐藏进度条
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Blank titles and the literal text "null" are ignored, so the title bar keeps its
                // last real title.
                if (mBinding.titleLayout == null || TextUtils.isEmpty(title) || TextUtils.equals("null", title))
                    return;
                mBinding.titleLayout.setTitleText(title);
                // In immersive styles 4 and 5 the normal title bar is hidden, so the title is
                // copied to the overlay header text.
                if (fullscreenInt == 4 || (fullscreenInt == 5 && StringUtils2.isNotEmpty(title))) {
                    mBinding.firstTextView.setText(title);
                }

            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Kept so onHideCustomView can tell the WebView that the full-screen view has
                // gone.
                mCallback = callback;
                //全屏播放画面
                showVideoFullScreen(true, view);
                super.onShowCustomView(view, callback);
            }

            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Only the first accept type is parsed; with none given, the last chosen type
                // stays (1, images, at start).
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    String type = fileChooserParams.getAcceptTypes()[0];
                    LogUtil2.i(TAG, " onShowFileChooser_ acceptType:" + type);
                    WebActivity.this.type = MimeTypeParser.parseType(type);
                }
                // Returning true means the app owns this callback and must answer it, with files
                // or null, through showSelectFile.
                UploadMsg2 = valueCallback;
                //弹出选择框
                showSelectFile(WebActivity.this.type);
                return true;
            }

            // 旧版系统的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // Callback-style overloads for older WebView versions, which call them by name;
                // they set UploadMsg, not UploadMsg2.
                UploadMsg = uploadMsg;
                int fileType = MimeTypeParser.parseType(acceptType);
                showSelectFile(fileType);
            }

            // With no accept type, the type field from an earlier chooser is reused.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                UploadMsg = uploadMsg;
                showSelectFile(WebActivity.this.type);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                LogUtil2.i(TAG, " openFileChooser_ acceptType:" + acceptType);
                UploadMsg = uploadMsg;
                int fileType = MimeTypeParser.parseType(acceptType);
                showSelectFile(fileType);
            }
        });

        mBinding.webView.getSettings().setJavaScriptEnabled(true);

        //设置自适应屏幕，两者合用  
        mBinding.webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        mBinding.webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Attaches the bridge to this WebView; the listeners set next let the page close the
        // screen, restyle the title, set upload limits and toggle the gift popup.
        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this, downloadTrack);
        // Browse time is reported before finish so the current URL's duration is sent.
        mJsApi.setCloseWeb(() -> {
            reportCommunityBrowseData();
            finish();
        });
        mJsApi.setTitleStyleListen(titleBean -> {
            if (mBinding.titleLayout != null) {
                mBinding.titleLayout.setTittleStyle(titleBean);
            }
        });
        // The page sets the upload limit and how many images it already has; showSelectFile uses
        // the difference as the pick limit.
        mJsApi.setUploadImgListen(new JsApi.UploadImgListen() {
            @Override
            public void setMaxLoadImgSize(int imgSize) {
                // Written to a static field, so the limit outlives this instance.
                MAX_UPLOAD_IMG_SIZE = imgSize;
            }

            @Override
            public void uploadImgSuccessSize(int imgSize) {
                successUploadImgSize = imgSize;
            }
        });
        // Shown: re-posts the launch pop bean on the "main_pop" tag when there is one; hidden:
        // posts an empty string on "closepop".
        mJsApi.setNewGiftPopListen(isshow -> {
            if (isshow) {
                if (popBean != null) {
                    EventBus.getDefault().post(popBean, "main_pop");
                }
            } else {
                EventBus.getDefault().post("", "closepop");
            }
        });
        // Must run after setTitleStatusByUrl, because it checks the fullscreenInt that the URL
        // set.
        initListenWebScroll();
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        mBinding.webView.getSettings().setTextZoom(100);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mBinding.webView.getSettings().setSavePassword(true);
        mBinding.webView.getSettings().setSaveFormData(true);// 保存表单数据
        mBinding.webView.getSettings().setGeolocationEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.requestFocus();
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS自动打开新窗口
        // The settings above are applied before loading, so the first page already has JavaScript,
        // DOM storage and wide viewport.
        mBinding.webView.loadUrl(url);
        // Timing starts at the first load; reportCommunityBrowseData ends it on every exit path.
        communityPagerTimeUtils = new PageTimeTracker();
        communityPagerTimeUtils.track(true, true, url);
    }

    /**
     * 监听网页滑动大小
     */
    private void initListenWebScroll() {
        //只有是沉浸式 并且 过渡色 才需要监听网页滑动大小
        if (fullscreenInt == 4) {
            // Only style 4 fades its header colour in as the page scrolls; style 5 keeps the
            // header as set up.
            mJsApi.setWebTotalScrollYCallBack(new FullScreenCallBack() {
                @Override
                public void scrollY(int y) {
                    // The header fades in over the first 300 px of scroll: y = 150 gives alpha
                    // 0.5, y = 0 leaves it transparent.
                    mBinding.firstView.setAlpha(y / 300f);
                }

                @Override
                public void setStyle(String bgColor, String backImg) {
                    // Color.parseColor throws on a bad colour string; the catch keeps a bad style
                    // from the page from crashing the screen.
                    try {
                        if (StringUtils2.isNotEmpty(bgColor)) {
                            int color = Color.parseColor(bgColor);
                            mBinding.firstView.setBackgroundColor(color);
                        }
                        if (StringUtils2.isNotEmpty(backImg)) {
                            ImageLoader2.load(mBinding.secondImageView, backImg, null);
                            mBinding.secondImageView.setOnClickListener(v -> {
                                mJsApi.fullScreenStyleCallBack();
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mBinding.firstImageView.setOnClickListener(v -> {
                listClickBack();
            });
        }
    }

    /**
     * 根据网页设置不同状态栏样式
     */
    private void setTitleStatusByUrl(String url) {
        // Reads the query parameters of the launch URL; "fullscreen" is checked first, so
        // "screenFullStyle" counts only when it is absent.
        Map<String, String> params = StringUtils2.parseParams(url);
        if (params.containsKey("fullscreen")) {
            String fullscreen = params.get("fullscreen");
            this.fullscreenInt = StringUtils2.toInt(fullscreen);
            // A value of -1 leaves the title bar and status bar as they are; fullscreenInt still
            // keeps -1.
            if (this.fullscreenInt == -1) {
                return;
            }
            // Any other value hides the title bar; only 1 and 2 also change the status bar, so for
            // example 3 just hides the title.
            mBinding.titleLayout.setVisibility(View.GONE);
            if (fullscreenInt == 1) {
                StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
                StatusBarUtil.setLightStatusBar(this, false);
            } else if (fullscreenInt == 2) {
                StatusBarUtil.setFullScreen(this);
            }
        } else if (params.containsKey("screenFullStyle")) {
            // fullscreenInt is set from this parameter even when it is neither 4 nor 5, though
            // then nothing is restyled.
            int style = StringUtils2.toInt(params.get("screenFullStyle"));
            this.fullscreenInt = style;
            // Style 4 gets white header text and light icons on a dark bar; style 5 gets dark
            // icons and the plain back drawable.
            if (style == 4 || style == 5) {
                mBinding.titleLayout.setVisibility(View.GONE);
                StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
                if (fullscreenInt == 4) {
                    mBinding.firstTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
                    StatusBarUtil.setLightStatusBar(this, false);
                } else {
                    StatusBarUtil.setLightStatusBar(this, true);
                    mBinding.secondImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bt_back));
                }
                mBinding.secondConstraintLayout.setVisibility(View.VISIBLE);
                // The spacer is as tall as the status bar, so the overlay header sits just below
                // the status bar, and the header background starts fully transparent.
                mBinding.space.getLayoutParams().height = BTApp.getStatusBarHeight(this);
                mBinding.firstView.setAlpha(0f);
            }
        }

    }

    /**
     * Decides for each link whether the WebView loads it or the app handles it, and shows progress
     * and reports when a page finishes.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels that load; the page is not shown over the failed connection.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mBinding.progressBar == null) {
                return;
            }
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mBinding.progressBar != null) {
                mBinding.progressBar.setVisibility(View.GONE);
            }
            // In close-only mode the close text is shown after each finished page and calls finish
            // when tapped.
            if (showOnlyClose) {
                mBinding.secondTextView.setVisibility(View.VISIBLE);
                mBinding.secondTextView.setOnClickListener(v -> finish());
            }
            // Gets every finished URL; reportGGSM itself checks for the first load and the launch
            // URL.
            reportGGSM(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil2.d("WebActivity", "shouldOverrideUrlLoading url : " + url);
            //拦截客服链接，已登录时追加token
            if (url.contains("dalsalor_kefu_action") && url.contains("?") && url.substring(url.indexOf("?") + 1).contains("dalsalor_kefu_action") && "kefu.example".equals(Uri.parse(url).getHost())) {
                // A support link is matched only when the marker is in its query part and the host
                // is the expected one; the WebView never loads it as it is.
                if (UserUtils.isLogin()) {
                    LoginTokenHelper.requestToken(loginToken -> {
                        // Starts with "&" because the match above ensures the URL already has a
                        // query; the token comes back asynchronously and the link is reloaded with
                        // it.
                        String args = "&platformId=" + AppConfig2.platformId + "&token=" + loginToken;
                        String urlString = url + args;
                        LogUtil2.d("WebActivity", "拦截跳转 url : " + urlString);
                        mBinding.webView.loadUrl(urlString);
                    });
                } else {
                    ToastUtil.showToast(WebActivity.this, getString(R.string.qiyu_string));
                }
                // Consumed in both cases: logged in it is reloaded with the token, logged out only
                // a toast is shown.
                return true;
            }

            if (url.equals("http://www.google.com/")) {
                return true;
            } else {
                try {
                    //交给外部应用处理的协议
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("mqqwpa://")) {
                        // These schemes are opened by other apps through ACTION_VIEW; if no app
                        // handles one, a toast is shown and the WebView still does not load it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtil.showToast(WebActivity.this, "未安装相应应用");
                        }
                        return true;
                    }
                    // A download link is handed to DownloadHelper; if the dispatch does not accept
                    // it, the link loads like a normal page.
                    if (WebUrlUtils.INSTANCE.isDownloadLink(url)) {
                        // Takes the text after the last "/type=", without the slash:
                        // ".../dl/type=2&id=7" gives "type=2&id=7".
                        int index = url.lastIndexOf("/type=");
                        if (index != -1) {
                            String downloadParams = url.substring(index + 1);
                            if (!TextUtils.isEmpty(downloadParams)) {
                                TrackData downloadTrack = createDownloadTrack(url);
                                // The false argument and a fresh track built from this link go
                                // with the dispatch; true means the download was taken and
                                // navigation stops.
                                if (DownloadHelper.dispatch(downloadParams, WebActivity.this, false, downloadTrack)) {
                                    return true;
                                }
                            }
                        }
                    }
                    // Only links that will load in the WebView are passed to the page timer.
                    if (communityPagerTimeUtils != null) {
                        communityPagerTimeUtils.track(false, true, url);
                    }
                } catch (Exception e) {
                    // Any exception lets the WebView load the URL itself rather than dropping the
                    // click.
                    return false;
                }

                // The default lets the WebView follow the link itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    };

    /**
     * 监听键盘返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Browse time is reported before any branch, so going back in history also closes the
        // current URL's timing.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            reportCommunityBrowseData();
            // WebView history is used first; the screen closes only when there is no page to go
            // back to.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            } else if (mJsApi != null) {
                // The page can block back once, to close an image viewer or because it asked to;
                // the flag is cleared, so the next back proceeds.
                if (mJsApi.isOpenImgMask()) {
                    mJsApi.setOpenImgMask(false);
                    return false;
                } else {
                    if (mJsApi.isPrevent()) {
                        mJsApi.setIsPrevent(false);
                        return false;
                    }
                }
            }
            // When no branch above returns, the activity finishes and the key still goes to the
            // superclass.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // A listener from h5Jump takes over back once and is cleared, so a second back uses the
        // normal path.
        if (h5OpenPagerListener != null) {
            h5OpenPagerListener.handleBack();
            h5OpenPagerListener = null;
            return;
        }
        // Pending app ids are reported before the default back handling, which leads to finish
        // where they are reported again.
        AppIdTracker.INSTANCE.reportPendingAppId();
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100014 with RESULT_OK tells listeners that a community detail page should
        // refresh.
        if (requestCode == 100014 && resultCode == RESULT_OK) {
            EventBus.getDefault().post("", "refresh_community_detail_page");
        }
    }

    /**
     * 页面标题 返回按钮点击监听
     */
    private void listClickBack() {
        // Used by the title back button and the style-4 header back icon; unlike onKeyDown, it
        // also gives a waiting h5Jump listener a chance.
        reportCommunityBrowseData();
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            // The listener is checked before the page's prevent flag, so it wins when both are
            // set.
            if (h5OpenPagerListener != null) {
                h5OpenPagerListener.handleBack();
                h5OpenPagerListener = null;
                return;
            }
            // mJsApi is dereferenced without a null check; it is set in initViewProperty, which
            // also installs this handler.
            if (mJsApi.isPrevent()) {
                mJsApi.setIsPrevent(false);
                return;
            }
            AppIdTracker.INSTANCE.reportPendingAppId();
            finish();
        }
    }

    /**
     * Ends timing for the launch URL and reports the duration through JsApi only when that URL is
     * a community share page.
     */
    private void reportCommunityBrowseData() {
        if (communityPagerTimeUtils != null) {
            communityPagerTimeUtils.endPage(url);
            long time = communityPagerTimeUtils.getDuration(url);
            // Both the bridge and a community share URL are needed; other pages are timed but not
            // reported.
            if (mJsApi != null && AppConfig2.isCommunityShareUrl(url)) {
                mJsApi.reportCommunityStatTime(time, true);
            }
        }
    }

    @Override
    public void onPause() {
        // resumeStatus is true only between onResume and onPause, which onRightButton uses to
        // ignore events while in the background.
        resumeStatus = false;
        mBinding.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pauses and resumes the WebView with the activity so page timers and media follow the
        // screen's state.
        resumeStatus = true;
        mBinding.webView.onResume();
    }

    @Override
    public void finish() {
        // Each finish path, including those called from JsApi and the close text, reports pending
        // app ids first.
        AppIdTracker.INSTANCE.reportPendingAppId();
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the JsApi bridge and the shared share controller before the WebView is torn
        // down.
        if (mJsApi != null) {
            mJsApi.unregister();
        }
        ShareUtil.ShareController.getInstance().release();
        if (mBinding.webView != null) {
            // The WebView is detached from its parent, its children and history are cleared, and
            // only then is it destroyed.
            if (mBinding.webView.getParent() != null) {
                ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
            }
            mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.blue_textColor));
            mBinding.webView.setFocusable(true);
            mBinding.webView.removeAllViews();
            mBinding.webView.clearHistory();
            mBinding.webView.destroy();
        }
        AppIdTracker.INSTANCE.reportPendingAppId();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "web_light_style")
    public void setLightStyle(String s) {
        try {
            // Takes a colour string from the page; a value that does not parse throws, and the
            // catch leaves the title bar unchanged.
            int color = Color.parseColor(s);
            mBinding.titleLayout.getLayoutTitleBinding().titleBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_back));
            mBinding.titleLayout.getLayoutTitleBinding().titleText.setTextColor(Color.BLACK);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(color);
            StatusBarUtil.setStatusBarColor(this, color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "web_dark_style")
    public void setDarkStyle(String s) {
        try {
            int color = Color.parseColor(s);
            mBinding.titleLayout.getLayoutTitleBinding().titleBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_back_white));
            mBinding.titleLayout.getLayoutTitleBinding().titleText.setTextColor(Color.WHITE);
            mBinding.titleLayout.getLayoutTitleBinding().getRoot().setBackgroundColor(color);
            StatusBarUtil.setStatusBarColor(this, color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "web_right_button")
    public void onRightButton(WebRightButtonEvent event) {
        // Only the resumed screen takes the event, so a WebActivity further down the stack keeps
        // its own button.
        if (!resumeStatus) {
            return;
        }
        this.rightButtonEvent = event;
        // Order of checks: manager icon first, then iconType 1, then an image button for type 2
        // with an icon URL, else a text button.
        if (rightButtonEvent.isManager()) {
            mBinding.titleLayout.setRightButton(R.drawable.bt_ic_say_banner2, "");
            return;
        }
        if (rightButtonEvent.getIconType() == 1) {
            mBinding.titleLayout.setRightButton(R.drawable.bt_messager, "");
            return;
        }
        // Type 2 without an icon URL falls through to the text button.
        if (rightButtonEvent.getType() == 2 && StringUtils2.isNotEmpty(rightButtonEvent.getIconUrl())) {
            //图片
            mBinding.titleLayout.setRight1ImageStyle(rightButtonEvent.getIconUrl());
        } else {
            //文字
            mBinding.titleLayout.setRightButton(0, rightButtonEvent.getName());
            // A missing or bad text colour falls back to the title text colour resource.
            int color;
            try {
                if (!TextUtils.isEmpty(rightButtonEvent.getTextColor())) {
                    color = Color.parseColor(rightButtonEvent.getTextColor());
                } else {
                    color = ContextCompat.getColor(this, R.color.app_titlelayout_textColor);
                }
            } catch (Exception e) {
                color = ContextCompat.getColor(this, R.color.app_titlelayout_textColor);
            }
            mBinding.titleLayout.setRightTextColor(color);
            // The text button first gets the default blue background; only type 1 replaces it with
            // the page's colour or the app colour.
            mBinding.titleLayout.setRightTitleBgColor(ContextCompat.getColor(this, R.color.blue_textColor));
            if (rightButtonEvent.getType() == 1) {
                int bgColor;
                try {
                    if (!TextUtils.isEmpty(rightButtonEvent.getBgColor())) {
                        bgColor = Color.parseColor(rightButtonEvent.getBgColor());
                    } else {
                        bgColor = ContextCompat.getColor(this, com.yuewan.webgame.R.color.appColor);
                    }
                } catch (Exception e) {
                    bgColor = ContextCompat.getColor(this, com.yuewan.webgame.R.color.appColor);
                }
                mBinding.titleLayout.setRightTitleBgColor(bgColor);
            }
        }
    }

    /**
     * 视频全屏播放时的界面显示
     *
     * @param show 是否进入全屏播放
     * @param view 全屏播放的视图
     */
    private void showVideoFullScreen(boolean show, View view) {
        // Shows the video in frameLayout and hides the page and title; with show false or a null
        // view, both are restored and the video view removed.
        if (show && view != null) {
            //播放全屏画面时隐藏web界面
            mBinding.webView.setVisibility(View.GONE);
            //显示填充画面
            mBinding.frameLayout.setVisibility(View.VISIBLE);
            mBinding.frameLayout.addView(view);
            mBinding.titleLayout.setVisibility(View.GONE);
        } else {
            //退出全屏播放时恢复原本画面
            mBinding.titleLayout.setVisibility(View.VISIBLE);
            // The title bar is made visible here whatever its state was before full screen.
            mBinding.webView.setVisibility(View.VISIBLE);
            mBinding.frameLayout.setVisibility(View.GONE);
            mBinding.frameLayout.removeAllViews();
        }
    }

    /**
     * 显示选择文件
     */
    private void showSelectFile(int type) {
        // Without permission the pending callback is answered with null right away, so the page
        // can open the chooser again.
        if (FlavorsUtil.INSTANCE.checkPermission(this, true)) {
            int mediaType = SelectMimeType.ofImage();
            if (type == TYPE_VIDEO) {
                //视频
                mediaType = SelectMimeType.ofVideo();
            } else if (type == TYPE_FILE) {
                //文件
                mediaType = SelectMimeType.ofAll();
            }
            // Pick limit is MAX_UPLOAD_IMG_SIZE minus successUploadImgSize: a limit of 9 with 3
            // already uploaded allows 6 more.
            PictureSelector.create(this)
                    .openGallery(mediaType)
                    .isDisplayCamera(false)
                    .setImageEngine(ImageEngineProvider.getImageEngine())
                    .setMaxSelectNum(MAX_UPLOAD_IMG_SIZE - successUploadImgSize)
                    .setPermissionsInterceptListener(PermissionUtil.permissionInterceptor())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty result counts as a cancel, so the WebView callback still
                            // gets its null answer.
                            if (result == null || result.size() == 0) {
                                setDefaultValueCallBack();
                            } else {
                                List<String> imgPath = new ArrayList<>();
                                for (int i = 0; i < result.size(); i++) {
                                    String path = result.get(i).getRealPath();
                                    // Items without a real path are dropped; if none are left, the
                                    // result is treated as empty.
                                    if (!StringUtils2.isEmpty(path)) {
                                        imgPath.add(path);
                                    }
                                }
                                if (imgPath.size() == 0) {
                                    setDefaultValueCallBack();
                                    return;
                                }
                                Uri[] uris = new Uri[imgPath.size()];
                                for (int i = 0; i < imgPath.size(); i++) {
                                    // Only one callback is filled: when both are set, UploadMsg2
                                    // takes priority, as in setDefaultValueCallBack.
                                    if (WebActivity.UploadMsg2 != null) {
                                        uris[i] = Uri.fromFile(new File(imgPath.get(i)));
                                    } else if (WebActivity.UploadMsg != null) {
                                        uris[i] = Uri.parse("file:///" + imgPath.get(i));
                                    }
                                }
                                // The array callback gets every picked file; the single-URI
                                // callback gets only the first.
                                if (WebActivity.UploadMsg2 != null) {
                                    //这样上传一个或多个文件
                                    WebActivity.UploadMsg2.onReceiveValue(uris);
                                    WebActivity.UploadMsg2 = null;
                                } else {
                                    if (WebActivity.UploadMsg != null) {
                                        WebActivity.UploadMsg.onReceiveValue(uris[0]);
                                        WebActivity.UploadMsg = null;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling must still answer the callback, or the page's file input
                            // would stay waiting.
                            setDefaultValueCallBack();
                        }
                    });
        } else {
            setDefaultValueCallBack();
        }
    }

    /**
     * Sends null to whichever callback is pending, UploadMsg2 first, and clears it so it is
     * answered only once.
     */
    private void setDefaultValueCallBack() {
        if (WebActivity.UploadMsg2 != null) {
            WebActivity.UploadMsg2.onReceiveValue(null);
            WebActivity.UploadMsg2 = null;
        } else if (WebActivity.UploadMsg != null) {
            WebActivity.UploadMsg.onReceiveValue(null);
            WebActivity.UploadMsg = null;
        }
    }

    /**
     * 渠道页面首次加载完成时上报
     **/
    private void reportGGSM(String loadedUrl) {
        // isFirst is cleared on the first finished page even if the URLs differ, so a launch URL
        // that redirects is never reported.
        if (isFirst && channelType == 1) {
            isFirst = false;
            // Reports only when the finished URL equals the launch URL, using the title the page
            // has set by then.
            if (StringUtils2.isNotEmpty(url) && url.equals(loadedUrl)) {
                String title = mBinding.titleLayout.getTitleText();
                GGSMD.reportDeliveryH5Success(channelGameId, channelConfigTitle, title, 1);
            }
        }
    }

    /**
     * Changes the caller's TrackData: it records the current tracking stack and, when there is no
     * h5 URL, uses the launch URL as its source.
     */
    private static void setIntentTrack(Intent intent, TrackData downloadTrack, String url) {
        if (downloadTrack != null) {
            // Done before the track is put into the Intent, so the extra carries the stack at
            // launch time.
            downloadTrack.setStack(TrackStackHelper.currentStack());
            // A track made by createDownloadTrack already has an h5 URL, so this fallback applies
            // only to tracks created elsewhere.
            if (TextUtils.isEmpty(downloadTrack.getH5Url())) {
                downloadTrack.setAutomaticSource(url);
            }
            intent.putExtra(KEY_DOWNLOAD_TRACK, downloadTrack);
        }
    }
}
