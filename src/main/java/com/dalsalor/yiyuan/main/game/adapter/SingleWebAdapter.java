/*
 * Renders each string item as an HTML fragment inside a row's web view and sizes the row to the
 * rendered content. convert configures the view, prepends a stylesheet with wrapWithStylesheet,
 * loads the markup and registers a JavaScript bridge named App. When the page finishes,
 * onPageFinished scales images with adjustImages and asks the page to call App.resize with its
 * body height, which then sets the row height.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.dalsalor.yiyuan.utils.LogUtil2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yaoyue.release.boxlibrary.R;

import org.jetbrains.annotations.NotNull;

public class SingleWebAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        WebView webView = holder.getView(R.id.webView);

        webView.setHorizontalScrollBarEnabled(false); //设置横向滚动条为false
        webView.getSettings().setJavaScriptEnabled(true); //允许js与Android交互
        webView.getSettings().setBlockNetworkImage(false); //是否阻止网络图片，true表示不从网络获取图片

        String html = wrapWithStylesheet(item); //拼接section内容渲染的html
        // A null base URL and null history URL load the markup as given, in UTF-8; VdsAgent is
        // handed the same arguments.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null); //加载html
        VdsAgent.loadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null);

        //网页内容重新加载刷新
        webView.reload();
        //js的时候，安卓侧实现对应接口的类名和webview的名字
        webView.addJavascriptInterface(new Object() {
            // The page reports its height in CSS pixels from the bridge thread; the row takes it
            // in device pixels on the main thread.
            @JavascriptInterface
            public void resize(final float height) {
                webView.post(() -> {
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    // CSS pixels are converted with the display density; for example 300 at
                    // density 2.0 gives 600 pixels, and the int cast truncates any fraction.
                    params.height = (int) (height * webView.getResources().getDisplayMetrics().density);
                    webView.setLayoutParams(params);
                });
            }
        }, "App");


        webView.getSettings().setAllowFileAccess(false); //不允许访问本地文件（assets和resources不受影响）
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil2.log("view","加载回调Single" +view.getHeight());
                adjustImages(webView);
                // The script reads the body's bounding height and passes it to the resize bridge
                // method, which posts the layout change.
                view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                VdsAgent.loadUrl(view, "javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
                if (webView != null) {
                    // Measuring with UNSPECIFIED width and height lets the web view compute its
                    // size with no limit from the parent.
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    webView.measure(w, h);
                }
            }
        });
    }

    //用于生成section 的样式
    public final String wrapWithStylesheet(String html) {
        // The query carries the current time in milliseconds, so each call produces a distinct
        // stylesheet URL.
        return "<link href=\"https://cdn.example/hybrid/android.css?t=" +
                System.currentTimeMillis() +
                "\" rel=\"stylesheet\">" + html;
    }

    //! 图片适应屏幕
    public final void adjustImages(WebView webView) {
        // The script caps every img element at the page width and sets its height to auto, so
        // images keep their aspect ratio.
        String script = "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                " }" +
                "})()";
        webView.loadUrl(script);
        VdsAgent.loadUrl(webView, script);
    }

    protected SingleWebAdapter() {
        super(0);
    }

}
