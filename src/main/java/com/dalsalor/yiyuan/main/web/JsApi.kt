/*
 * Holds the listeners that native screens register and forwards the page's calls to them on the UI
 * thread. Bridge methods may be called off the main thread. Most of them ignore an argument they
 * cannot parse and go through runOnUi, so nothing is dispatched after unregister or once the
 * activity is finishing. Native-to-page calls go through onCall, which uses the DWebView handler
 * call when available and otherwise evaluates a script that calls a global function. register
 * attaches an instance under a namespace, choosing the API by WebView type.
 */
package com.dalsalor.yiyuan.main.web

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.view.second_floor.SecondFloor
import com.dalsalor.yiyuan.main.web.callback.FullScreenCallBack
import com.dalsalor.yiyuan.main.web.callback.WebOnScroll
import com.dalsalor.yiyuan.utils.web.H5GameBridge
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus
import wendu.dsbridge.DWebView

/**
 * 网页与原生的桥：网页通过注入的对象调用原生（关闭页面、标题样式、图片上传数量、沉浸式样式、
 * 拦截返回等），原生通过 [onCall] 回调网页的方法。
 */
open class JsApi(
    protected val webView: WebView,
    protected val activity: Activity,
    /** 网页里发起下载时使用的来源信息 */
    val trackData: TrackData?
) {

    fun interface TitleStyleListen {
        /** titleBean 为网页传来的标题样式 JSON */
        fun onTitleStyle(titleBean: String)
    }

    interface UploadImgListen {
        fun setMaxLoadImgSize(imgSize: Int)

        fun uploadImgSuccessSize(imgSize: Int)
    }

    fun interface NewGiftPopListen {
        fun onPop(isshow: Boolean)
    }

    @set:JvmSynthetic
    var closeWeb: (() -> Unit)? = null
    var secondFloorPreviewHandler: SecondFloor.PreviewHandler? = null

    private var titleStyleListen: TitleStyleListen? = null
    private var uploadImgListen: UploadImgListen? = null
    private var newGiftPopListen: NewGiftPopListen? = null
    private var fullScreenCallBack: FullScreenCallBack? = null
    private var webOnScroll: WebOnScroll? = null
    private var fullWebView = true
    private var openImgMask = false
    private var prevent = false
    /**
     * Cleared by unregister; once false, onCall and runOnUi do nothing.
     */
    private var registered = true

    fun setCloseWeb(close: Runnable) {
        closeWeb = { close.run() }
    }

    fun setTitleStyleListen(listen: TitleStyleListen?) {
        titleStyleListen = listen
    }

    fun setUploadImgListen(listen: UploadImgListen?) {
        uploadImgListen = listen
    }

    fun setNewGiftPopListen(listen: NewGiftPopListen?) {
        newGiftPopListen = listen
    }

    fun setWebOnScroll(listener: WebOnScroll?): JsApi {
        webOnScroll = listener
        return this
    }

    fun setWebTotalScrollYCallBack(callBack: FullScreenCallBack?) {
        fullScreenCallBack = callBack
    }

    /** 网页是否占满容器；弹窗里的网页不占满 */
    fun setFullWebView(full: Boolean) {
        fullWebView = full
    }

    fun isOpenImgMask(): Boolean = openImgMask

    fun setOpenImgMask(open: Boolean) {
        openImgMask = open
        // 网页关闭它打开的大图浮层
        if (!open) onCall("closeImgMask")
    }

    fun isPrevent(): Boolean = prevent

    fun setIsPrevent(isPrevent: Boolean) {
        prevent = isPrevent
        // 被拦截的返回交给网页处理
        if (!isPrevent) onCall("onBackPressed")
    }

    /** 沉浸式标题栏的返回图标点击，交给网页 */
    fun fullScreenStyleCallBack() {
        onCall("fullScreenStyleCallBack")
    }

    /** 把浏览时长交给网页上报 */
    fun reportCommunityStatTime(time: Long, isEnd: Boolean) {
        onCall("reportStatTime", time, isEnd)
    }

    /** 调用网页的全局方法 */
    fun onCall(method: String, vararg args: Any?) {
        if (!registered) return
        val view = webView
        if (view is DWebView) {
            // DWebView passes the arguments to its own handler call, with no result callback.
            view.callHandler<Any>(method, arrayOf(*args), null)
        } else {
            val array = JSONArray()
            args.forEach { array.put(it) }
            // JSONObject.quote turns the method name into a JS string literal, and the arguments
            // are embedded as a JSON array. For example, onCall("reportStatTime", 5000, true) runs
            // window["reportStatTime"](5000, true). If there is no such function, the script
            // returns null.
            val script = "(function(){var f=window[${JSONObject.quote(method)}];" +
                    "return typeof f==='function'?f.apply(null,$array):null;})()"
            // Posting runs evaluateJavascript on the view's UI thread whatever thread called
            // onCall.
            view.post { view.evaluateJavascript(script, null) }
        }
    }

    /** 页面销毁后不再回调 */
    open fun unregister() {
        // Listeners are also set to null, so a block posted before this call finds nothing to
        // invoke.
        registered = false
        closeWeb = null
        secondFloorPreviewHandler = null
        titleStyleListen = null
        uploadImgListen = null
        newGiftPopListen = null
        fullScreenCallBack = null
    }

    // ---- 网页调用的方法 ----

    @JavascriptInterface
    fun closeWeb(arg: Any?) {
        runOnUi { closeWeb?.invoke() }
    }

    @JavascriptInterface
    fun setTitleStyle(arg: Any?) {
        // A null argument is ignored; anything else reaches the listener as its string form.
        val json = arg?.toString() ?: return
        runOnUi { titleStyleListen?.onTitleStyle(json) }
    }

    @JavascriptInterface
    fun setMaxUploadImgSize(arg: Any?) {
        // Text that is not an integer is ignored, so "3" works but "3.0" does not.
        val size = arg?.toString()?.toIntOrNull() ?: return
        runOnUi { uploadImgListen?.setMaxLoadImgSize(size) }
    }

    @JavascriptInterface
    fun uploadImgSuccess(arg: Any?) {
        val size = arg?.toString()?.toIntOrNull() ?: return
        runOnUi { uploadImgListen?.uploadImgSuccessSize(size) }
    }

    @JavascriptInterface
    fun newGiftPop(arg: Any?) {
        // Only "true" in any letter case gives true; null or any other text gives false.
        val show = arg?.toString()?.toBoolean() ?: false
        runOnUi { newGiftPopListen?.onPop(show) }
    }

    @JavascriptInterface
    fun webScrollY(arg: Any?) {
        // Parsed as a double and truncated, so "12.7" gives 12; text that is not a number is
        // ignored.
        val y = arg?.toString()?.toDoubleOrNull()?.toInt() ?: return
        runOnUi {
            fullScreenCallBack?.scrollY(y)
            webOnScroll?.onScroll(y)
        }
    }

    @JavascriptInterface
    fun setFullScreenStyle(arg: Any?) {
        // A null argument or invalid JSON returns early; missing keys reach setStyle as empty
        // strings.
        val json = runCatching { JSONObject(arg?.toString() ?: return) }.getOrNull() ?: return
        runOnUi { fullScreenCallBack?.setStyle(json.optString("bgColor"), json.optString("backImg")) }
    }

    @JavascriptInterface
    fun openImgMask(arg: Any?) {
        // Set directly with no listener call; a null argument means true, unlike newGiftPop where
        // null means false.
        openImgMask = arg?.toString()?.toBoolean() ?: true
    }

    @JavascriptInterface
    fun setPrevent(arg: Any?) {
        // Parsed the same way as openImgMask; isPrevent reads this flag.
        prevent = arg?.toString()?.toBoolean() ?: true
    }

    @JavascriptInterface
    fun secondFloorPreviewShown(arg: Any?) {
        runOnUi { secondFloorPreviewHandler?.onPreviewShown() }
    }

    /**
     * These four calls return their value to the page synchronously and go straight to
     * H5GameBridge's service listener, without runOnUi.
     */
    @JavascriptInterface
    fun login(arg: Any?): Boolean = H5GameBridge.getInstance().serviceListener.login()

    @JavascriptInterface
    fun getUser(arg: Any?): String? = H5GameBridge.getInstance().serviceListener.getUser()

    @JavascriptInterface
    fun getDevice(arg: Any?): String? = H5GameBridge.getInstance().serviceListener.getDevice()

    @JavascriptInterface
    fun jumpAppPager(arg: Any?): Boolean =
        H5GameBridge.getInstance().serviceListener.jumpAppPager(arg?.toString() ?: "")

    /** 人机验证页交回结果 {ret, ticket, randstr}，由 VerifyMachineDialog 接收 */
    @JavascriptInterface
    fun verifyMachineResult(arg: Any?) {
        val json = runCatching { JSONObject(arg?.toString() ?: return) }.getOrNull() ?: return
        // ret falls back to -1 when missing; the bean is posted on the EventBus tag
        // "verifymachine_result".
        EventBus.getDefault().post(VerifyMachineBean(json.optString("randstr"), json.optInt("ret", -1), json.optString("ticket")), "verifymachine_result")
    }

    /** 单游戏推广弹窗里的网页打开活动页（arg 为活动页地址）：弹窗关闭并打开 LaunchGameActActivity */
    @JavascriptInterface
    fun dismissLaunchDialog(arg: Any?) {
        val url = arg?.toString() ?: return
        runOnUi { EventBus.getDefault().post(url, "dismiss_launch_dialog") }
    }

    protected fun runOnUi(block: () -> Unit) {
        // Blocks are dropped, not queued, after unregister or while the activity is finishing.
        if (!registered || activity.isFinishing) return
        activity.runOnUiThread(block)
    }

    companion object {
        private const val NAMESPACE = ""

        @JvmStatic
        fun addJavascriptObject(webView: WebView, activity: Activity, trackData: TrackData?): JsApi =
            addJavascriptObject(webView, activity, NAMESPACE, trackData)

        @JvmStatic
        fun addJavascriptObject(webView: WebView, activity: Activity, namespace: String, trackData: TrackData?): JsApi =
            register(webView, namespace, JsApi(webView, activity, trackData))

        internal fun <T : JsApi> register(webView: WebView, namespace: String, api: T): T {
            // DWebView gets its own object registration under the namespace; a plain WebView uses
            // addJavascriptInterface, with jsApi as the name when the namespace is empty.
            if (webView is DWebView) webView.addJavascriptObject(api, namespace)
            else webView.addJavascriptInterface(api, namespace.ifEmpty { "jsApi" })
            return api
        }
    }
}
