/*
 * Adds one page-callable method to JsApi, h5LoadFinish, which forwards its argument as a string to
 * the HomeWindowCallback the host set. unregister also drops that callback. addJavascriptObject
 * builds an instance and registers it through JsApi.register.
 */
package com.dalsalor.yiyuan.main.web

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.dalsalor.yiyuan.bean.homePopover.HomeWindowCallback
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 新人礼包弹窗网页的桥：在 [JsApi] 之外，网页加载完成时通知首页弹窗
 */
class NewPersonJsApi(webView: WebView, activity: Activity, trackData: TrackData?) :
    JsApi(webView, activity, trackData) {

    private var homeWindowCallback: HomeWindowCallback? = null

    fun setHomeWindowCallback(callback: HomeWindowCallback?) {
        homeWindowCallback = callback
    }

    @JavascriptInterface
    fun h5LoadFinish(arg: Any?) {
        // A null argument becomes an empty string; anything else becomes its toString().
        val method = arg?.toString() ?: ""
        // JavascriptInterface methods run on a WebView background thread, so the callback goes
        // through runOnUi.
        runOnUi { homeWindowCallback?.h5LoadFinish(method) }
    }

    override fun unregister() {
        super.unregister()
        homeWindowCallback = null
    }

    companion object {
        @JvmStatic
        fun addJavascriptObject(webView: WebView, activity: Activity, trackData: TrackData?): NewPersonJsApi =
            JsApi.register(webView, "", NewPersonJsApi(webView, activity, trackData))
    }
}
