/*
 * Shows a bottom-anchored translucent dialog that hosts a web page, with a JavaScript bridge, URL
 * interception and a file chooser backed by a media picker. onCreate inflates the binding, sizes
 * the window, configures the WebView and registers an observer on a shared dismiss event;
 * setupWindow and setupWebView both read binding, so they must run after inflation. The overridden
 * dismiss() does not close the window: it clears drainageEnabled and posts an EventBus message,
 * and the window closes later in dismissInternal after the collapse animation, or at once through
 * dismissAll. The upload callbacks and maxSelectCount are static, so every instance shares them
 * and each is set to null after its result is delivered.
 */
package com.dalsalor.yiyuan.dialog;

import app.utils.AppConfig2;
import app.utils.ImageEngineProvider;
import app.utils.DownloadHelper;
import app.utils.ToastUtil;

import login.LoginTokenHelper;

import com.dalsalor.yiyuan.utils.web.MimeTypeParser;

import webview.WebViewHelper;

import com.dalsalor.yiyuan.utils.KeyboardUtil;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.other.PointViewBean;
import com.dalsalor.yiyuan.databinding.LayoutDialogGameInfoDrainageBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.utils.FlavorsUtil;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.PermissionUtil;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.ActivityHolder;
import com.dalsalor.yiyuan.utils.web.WebUrlUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 引流弹窗
 */
public class GameInfoDrainageWebDialog extends Dialog {

    /**
     * Chooser modes compared in openPicker; any value other than VIDEO_TYPE or ALL_TYPE opens the
     * gallery for images only.
     */
    public final int IMAGE_TYPE = 1;
    public final int VIDEO_TYPE = 2;
    public final int ALL_TYPE = 3;

    public FragmentActivity activity;
    /**
     * Used three ways: window height in setupWindow, the touch pass-through threshold in
     * dispatchTouchEvent, and the pivot offset in playCollapseAnimation; zero or below selects the
     * 80% height.
     */
    public int bottomOffset = 0;
    /**
     * entryType and source are only passed to the view and close tracking calls.
     */
    public int entryType = 0;
    public String source = "";
    public final String url;

    public LayoutDialogGameInfoDrainageBinding binding;
    public WebChromeClient.CustomViewCallback customViewCallback;

    //相册选择封装
    public int chooserMode = IMAGE_TYPE;
    /**
     * Static, so a limit set by one page's bridge call carries over to the next dialog until it is
     * set again.
     */
    public static int maxSelectCount = 1;
    public static ValueCallback<Uri> uploadCallback;
    public static ValueCallback<Uri[]> uploadCallbackArray;
    public JsApi jsApi;
    /**
     * Subtracted from maxSelectCount when opening the picker, e.g. limit 9 with 3 already uploaded
     * lets the user pick 6 more.
     */
    public int uploadedCount = 0;

    /**
     * drainageEnabled true means the dismiss event is ignored; animating blocks a second collapse
     * from starting while one runs.
     */
    public boolean drainageEnabled = true, animating = false;

    public GameInfoDrainageWebDialog(@NonNull FragmentActivity activity, String url, int type, int bottomOffset, String source) {
        super(activity, R.style.TranslucentOptionsDialogTheme);
        this.activity = activity;
        this.url = url;
        this.entryType = type;
        this.source = source;
        this.bottomOffset = bottomOffset;
        this.drainageEnabled = true;
    }

    /**
     * Kept as one instance so destroyWebView removes exactly the observer that onCreate
     * registered.
     */
    private final androidx.lifecycle.Observer<PointViewBean> dismissDrainageObserver = this::onDismissDrainageEvent;

    // 监听弹窗自己消失的事件
    public final void onDismissDrainageEvent(PointViewBean it) {
        // Example: type 1 while showing clears drainageEnabled and goes on to collapse; any other
        // type while drainageEnabled is still true returns at once; once dismiss() has cleared the
        // flag, any event while showing collapses.
        try {
            if (it.getEnterFinishType() == 1 && this.isShowing()) {
                drainageEnabled = false;
            }
            if (drainageEnabled || animating) {
                return;
            }
            // Posted so the scale factors are computed from the root view's laid-out width and
            // height.
            if (it.getEnterFinishType() == 1 || this.isShowing()) {
                // 调收缩动画
                binding.getRoot().post(()-> playCollapseAnimation(it));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupWindow() {
       Window window = getWindow();
        //设置在底部
        window.setGravity(Gravity.BOTTOM);
        //设置进场动画
        window.setWindowAnimations(R.style.TranslucentOptionsDialogAnim);
        //设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Keeps the dialog height fixed when the soft keyboard opens, so the computed height below
        // is not resized.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置dialog高度
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        // Example: screen 2000px with offset 0 gives 1600px; offset 300 and status bar 60 gives
        // 2000-300-60 = 1640px.
        if (bottomOffset <= 0) {
            layoutParams.height = (int) (screenHeight * 0.8);
        } else {
            layoutParams.height = screenHeight - bottomOffset - BTApp.getStatusBarHeight(getContext());
        }
        //设置dialog宽度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public void setupWebView() {
        WebViewHelper webViewHelper = new WebViewHelper();
        // The helper must be attached before the bridge listener below forwards upload limits and
        // counts to it.
        webViewHelper.attach(binding.webView, activity);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        // Registered with the default tracking data; destroyWebView unregisters it.
        jsApi = JsApi.addJavascriptObject(binding.webView , activity, createDefaultTrackData());
        jsApi.setCloseWeb(this::onCloseWeb);
        jsApi.setUploadImgListen(new JsApi.UploadImgListen() {
            @Override
            public void setMaxLoadImgSize(int size) {
                webViewHelper.setMaxLoadImgSize(size);
                // Also kept here because openPicker computes the picker limit from this value and
                // uploadedCount.
                maxSelectCount = size;
            }

            @Override
            public void uploadImgSuccessSize(int size) {
                webViewHelper.uploadImgSuccessSize(size);
                uploadedCount = size;
            }
        });
        LogUtil2.d("---WebDialog---", "url = " + url);
        //dialog加载网页
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.webView.getSettings().setSavePassword(true);
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.requestFocus();
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.loadUrl(url);
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Stored so onHideCustomView can tell the page its fullscreen view is gone.
                customViewCallback = callback;
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                super.onHideCustomView();
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Only the first accept type is read; with none, chooserMode keeps its previous
                // value, IMAGE_TYPE for a new dialog.
                if(fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0){
                    String acceptType = fileChooserParams.getAcceptTypes()[0];
                    LogUtil2.v("---WebDialog---"," onShowFileChooser_ acceptType:"+acceptType);
                    chooserMode = MimeTypeParser.parseType(acceptType);
                }

                // Returning true tells WebView the result comes through this callback, which
                // openPicker's result or cancelFileChooser later answers and clears.
                uploadCallbackArray = filePathCallback;
                openPicker(chooserMode);

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        });

        // 点击关闭按钮
        binding.iconView.setOnClickListener(this::onCloseClicked);
    }

    public WebViewClient webViewClient = new WebViewClient(){

        // 带上平台id和token重新加载客服链接
        private void loadKefuUrl(String url, String token) {
            // Appends with "&" because the caller only reaches here when the url already contains
            // "?".
            String url2 = url+"&platformId="+AppConfig2.platformId+"&token="+token;
            LogUtil2.i("WebActivity","拦截跳转 url : "+url);
            binding.webView.loadUrl(url2);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil2.i("WebActivity","shouldOverrideUrlLoading url : "+url);

            //客服
            if (url.contains("dalsalor_kefu_action") && url.contains("?") && "kefu.example".equals(Uri.parse(url).getHost())) {
                String query = url.substring(url.indexOf("?") + 1);
                if(query.contains("dalsalor_kefu_action")){

                    //登录校验
                    if(!UserUtils.isLogin()){
                        ToastUtil.showToast(getContext().getString(R.string.qiyu_string));
                        return true;
                    }

                    // The token arrives asynchronously; returning true now stops the original url,
                    // and loadKefuUrl reloads with platform id and token once it arrives.
                    LoginTokenHelper.requestToken(token -> loadKefuUrl(url, token));
                    return true;
                }
            }

            if (url.equals("http://www.google.com/")) {
                return true;
            }
            try {
                //是否是微信或者支付宝、邮箱、电话、QQ的协议
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")
                        || url.startsWith("mqqwpa://")) {
                    // Handed to the system with ACTION_VIEW; if no app handles it a toast is
                    // shown, and true is returned either way so the WebView never loads these
                    // schemes.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast("未安装相应应用");
                    }
                    return true;
                }

                if(WebUrlUtils.INSTANCE.isDownloadLink(url)){
                    // Example: ".../x/type=1" gives index of "/type=", and substring(index+1)
                    // yields "type=1", which is passed to DownloadHelper.dispatch.
                    int index = url.lastIndexOf("/type=");
                    if(index != -1){
                        String appendStr = url.substring(index+1);
                        if(!TextUtils.isEmpty(appendStr)){
                            TrackData item = createTrackData(url);
                            // When dispatch returns false the url falls through to the default
                            // WebView handling.
                            if(DownloadHelper.dispatch(appendStr , activity, false ,item)){

                                return true;
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception in the checks above lets the WebView load the url itself.
                return false;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Every certificate error aborts the load.
            sslErrorHandler.cancel();
        }
    };

    public final void openPicker(int type){
        // Without permission the pending callback is answered with null so the page is not left
        // waiting.
        if (!FlavorsUtil.INSTANCE.checkPermission(activity, true)) {
            cancelFileChooser();
            return;
        }

        int modeType = SelectMimeType.ofImage();

        if(type == VIDEO_TYPE){

            modeType = SelectMimeType.ofVideo();
        }else if(type == ALL_TYPE){

            modeType = SelectMimeType.ofAll();
        }
        // The picker limit is maxSelectCount minus uploadedCount; camera capture is disabled.
        PictureSelector.create(activity)
                .openGallery(modeType)
                .isDisplayCamera(false)
                .setImageEngine(ImageEngineProvider.getImageEngine())
                .setMaxSelectNum(maxSelectCount - uploadedCount)
                .setPermissionsInterceptListener(PermissionUtil.getInterceptor())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // An empty or null result is handled like a cancel.
                        if(result == null || result.size() == 0){
                            cancelFileChooser();
                            return;
                        }
                        ArrayList<String> tempList = new ArrayList<>();
                        for(int i = 0;i < result.size(); i++){

                            String path = result.get(i).getRealPath();

                            // Media without a real path are dropped; if none remain the chooser is
                            // cancelled.
                            if(!StringUtils2.isEmpty(path)){
                                tempList.add(path);
                            }
                        }

                        if(tempList.size() == 0){
                            cancelFileChooser();
                            return;
                        }

                        Uri[] uriArray = new Uri[tempList.size()];

                        for (int i = 0; i < tempList.size(); i++) {
                            if (uploadCallbackArray != null) {
                                uriArray[i] = Uri.fromFile(new File(tempList.get(i)));
                            } else if (uploadCallback != null) {
                                uriArray[i] = Uri.parse("file:///" + tempList.get(i));
                            }
                        }

                        if (uploadCallbackArray != null) {
                            uploadCallbackArray.onReceiveValue(uriArray);
                            // Cleared after delivery so a later chooser cannot reuse a callback
                            // that already got its value.
                            uploadCallbackArray = null;
                        } else if (uploadCallback != null) {
                            uploadCallback.onReceiveValue(uriArray[0]);
                            uploadCallback = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                        cancelFileChooser();
                    }
                });
    }

    /**
     * Prefers the array callback; null tells the page no file was chosen.
     */
    public final void cancelFileChooser() {
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }else if(uploadCallback != null){
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    /**
     * Close requested from the page's JavaScript follows the same path as dismiss().
     */
    private void onCloseWeb() {
        dismiss();
    }

    private void onCloseClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        // Tracked only for the close icon, not for closes from JavaScript.
        dismiss();
        GGSMD.trackCowechatClose(entryType, source);
    }

    @Override
    public void dismiss() {
        // The window stays up; clearing the flag lets the next dismiss event run the collapse, and
        // the posted message goes to subscribers of "show_drainage_float_view".
        this.drainageEnabled = false;
        EventBus.getDefault().post(0, "show_drainage_float_view");
    }

    public void dismissAll(){
        // Closes immediately without the collapse animation and releases the WebView.
        super.dismiss();
        destroyWebView();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        try {
            // Touches outside the WebView are copied and sent to the activity, built from raw
            // screen coordinates, so the screen beneath still reacts.
            if (event != null && !ActivityHolder.isTouchInside(binding.webView, (int) event.getRawX(), (int) event.getRawY())) {
                if(activity != null){
                    float pointy = event.getRawY();
                    MotionEvent lastEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), event.getRawX(), pointy, event.getMetaState());
                    activity.dispatchTouchEvent(lastEvent);
                    LogUtil2.d("测试点击点", pointy);

                    // Outside touches with y above bottomOffset are also handled by the dialog;
                    // lower ones are consumed here after forwarding.
                    if(pointy < bottomOffset) {
                        return super.dispatchTouchEvent(event);
                    }
                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated and set before super.onCreate so binding exists for setupWindow and
        // setupWebView.
        binding = LayoutDialogGameInfoDrainageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        KeyboardUtil.hideKeyboard(activity);
        setupWindow();
        setupWebView();

        // Bound to the activity's lifecycle; destroyWebView removes it when the dialog closes.
        ClassifyEvent.Companion.getInstance().getDismissDrainageEvent()
                .observe(activity, dismissDrainageObserver);
        GGSMD.trackCowechatView(entryType, source);
    }

    // 播放收缩动画
    private void playCollapseAnimation(PointViewBean event) {
        // Shrinks to about 10dp, e.g. a 1080px-wide root with 10dp = 30px gives scaleX 30/1080,
        // roughly 0.028.
        float scaleX = (float) DensityUtils.dp2px(getContext(), 10) / binding.getRoot().getRootView().getWidth();
        float scaleY = (float) DensityUtils.dp2px(getContext(), 10) / binding.getRoot().getRootView().getHeight();
        ObjectAnimator binding_scale_x_anim = ObjectAnimator.ofFloat(binding.getRoot().getRootView(), "scaleX", 1, scaleX);
        ObjectAnimator binding_scale_y_anim = ObjectAnimator.ofFloat(binding.getRoot().getRootView(), "scaleY", 1, scaleY);
        ObjectAnimator binding_scale_alpha_anim = ObjectAnimator.ofFloat(binding.getRoot().getRootView(), "alpha", 1, 0);
        // The event's y is shifted by bottomOffset and clamped at 0, e.g. pointY 500 with offset
        // 700 gives -200, so the pivot becomes 0.
        float pivotY = event.getPointY() - bottomOffset;
        pivotY = pivotY > 0 ? pivotY : 0;
        binding.getRoot().getRootView().setPivotX(event.getPointX());
        binding.getRoot().getRootView().setPivotY(pivotY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(binding_scale_x_anim).with(binding_scale_y_anim).with(binding_scale_alpha_anim);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Set here and read by onDismissDrainageEvent so a second event during the
                // animation is ignored.
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The window closes at the end; cancelling the animation does not close it or
                // reset animating.
                dismissInternal();
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    public final void dismissInternal() {
        // The WebView is torn down before the window closes.
        destroyWebView();
        super.dismiss();
    }

    public final void destroyWebView() {
        if (jsApi != null) {
            // Unregistered first so the bridge is detached before the WebView is destroyed.
            jsApi.unregister();
        }
        if(binding.webView != null){
            // Detached from its parent before destroy so the view tree no longer holds it.
            if (binding.webView.getParent() != null) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
            binding.webView.setFocusable(true);
            binding.webView.removeAllViews();
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
        // Reset so the dismiss event is ignored again until dismiss() clears the flag.
        drainageEnabled = true;

        ClassifyEvent.Companion.getInstance().getDismissDrainageEvent().removeObserver(dismissDrainageObserver);
    }

    public final TrackData createDefaultTrackData(){
        return TrackData.create("游戏详情页", "引流-弹窗");
    }

    public final TrackData createTrackData(String pageUrl){
        // Attached to download dispatches with the intercepted url recorded as the page url.
        return TrackData.create().copyData().withH5Url(pageUrl);
    }
}
