/*
 * Shows a full-width dialog that hosts a WebView on the given URL, with a JavaScript bridge whose
 * close callback dismisses the dialog. showDialog builds and shows it. The first show() runs
 * onCreate, which inflates the binding and configures the WebView, so show() and dismiss() rely on
 * that binding. dismiss stores a preference flag, posts an event whose payload depends on whether
 * back was pressed, then tears down the WebView. onStop unregisters the bridge.
 */
package com.dalsalor.yiyuan.dialog;

import app.utils.AppConfig2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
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

import com.dalsalor.yiyuan.databinding.DialogDiscountBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.JsApi;
import com.dalsalor.yiyuan.utils.ScreenUtils;
import com.dalsalor.yiyuan.utils.SpUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.simple.eventbus.EventBus;

public class WebDisCountDialog extends BTDialog{
    public String url;
    public Activity activity;
    public DialogDiscountBinding binding;
    public JsApi jsApi;
    public final TrackData trackData;
    /**
     * Set only in onBackPressed and read in dismiss to pick the event payload.
     */
    public boolean backPressed = false;

    public WebDisCountDialog(@NonNull Activity context, String url, TrackData trackData) {
        super(context);
        this.activity = context;
        this.url = url;
        this.trackData = trackData;
    }

    /**
     * 显示单机折扣弹窗
     */
    public static WebDisCountDialog showDialog(Activity activity, String url, TrackData trackData){
        // A null activity yields null and no dialog, so callers must handle a null return.
        if (activity == null){
            return null;
        }

        WebDisCountDialog webDiscountDialog = new WebDisCountDialog(activity, url, trackData);

        // The first show() runs onCreate, which creates the binding that show() then uses.
        webDiscountDialog.show();
        return webDiscountDialog;

    }

    private void fadeBackground(){
        // Sets the WebView's background drawable to alpha 0; show() schedules this 2000 ms after
        // the dialog appears.
        binding.webView.getBackground().setAlpha(0);
    }

    private void clearBackgroundColor(){
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stored on every dismissal, including a close requested by the page through the bridge.
        SpUtils2.putBoolean(AppConfig2.singleGameDialogOpenKey,true);
        // A back press posts an empty string and any other dismissal posts "changeFirstState",
        // both under the tag "resume_main_pop_view".
        if (backPressed){
            EventBus.getDefault().post("","resume_main_pop_view");
        }else{
            EventBus.getDefault().post("changeFirstState","resume_main_pop_view");
        }
        // The WebView is cleared, destroyed and detached only after the dialog itself is
        // dismissed.
        if (binding.webView != null) {
            binding.webView.setFocusable(true);
            binding.webView.removeAllViews();
            binding.webView.clearHistory();
            binding.webView.destroy();
            if (binding.webView.getParent() != null){
                ((ViewGroup)binding.webView.getParent()).removeView(binding.webView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The flag must be set before super.onBackPressed, because that can dismiss the dialog,
        // and dismiss reads the flag.
        backPressed = true;
        super.onBackPressed();
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Removing the decor padding and using MATCH_PARENT width lets the dialog span the
            // full screen width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        binding = DialogDiscountBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams)binding.webView.getLayoutParams();
        // The WebView is forced to the full screen height even though the window height is
        // WRAP_CONTENT.
        layoutParams1.height = ScreenUtils.getScreenHeight(activity);
        binding.webView.setLayoutParams(layoutParams1);

        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                VdsAgent.onProgressChangedStart(webView, i);
                VdsAgent.onProgressChangedEnd(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });

        //设置wenview属性
        WebSettings webSettings = binding.webView.getSettings();
        //支持使用JavaScript;
        webSettings.setJavaScriptEnabled(true);
        //支持窗口缩放
        webSettings.setUseWideViewPort(true);
        // 将图片调整到适合webView
        webSettings.setLoadWithOverviewMode(true);
        //this is web bridge for js
        jsApi = JsApi.addJavascriptObject(binding.webView, activity, trackData);
        // A close from the page goes through dismiss, so it also posts the event and destroys the
        // WebView.
        jsApi.setCloseWeb(this::dismiss);
        //设置缩放
        webSettings.setBuiltInZoomControls(true);
        //设置默认字体大小 有的系统默认字体会很大
        webSettings.setTextZoom(100);
        //设置布局方式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置密码保存
        webSettings.setSavePassword(true);
        //设置表单数据保存
        webSettings.setSaveFormData(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置缓存的路径
        String cacheDirPath = activity.getApplicationContext().getCacheDir().getAbsolutePath()
                + "/cache/";
        //开启缓存机制
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(cacheDirPath);

        binding.webView.requestFocus();

//        这里使用了硬件加速
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Made transparent before loading so no solid background shows while the page renders.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onStop() {
        super.onStop();
        // jsApi is only assigned in onCreate, so it is null if the dialog stops before being
        // created.
        if (jsApi != null){
            jsApi.unregister();
        }
    }

    @Override
    public void show() {
        super.show();
        // Nothing is posted once the activity is destroyed; otherwise the colour is cleared on the
        // next WebView message-loop pass and the drawable fades after 2000 ms.
        if (!activity.isDestroyed()) {
            TaskUtils.INSTANCE.postDelayed(this::fadeBackground, 2000L);
            binding.webView.post(this::clearBackgroundColor);
        }
    }
}
