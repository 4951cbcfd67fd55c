package com.syvonix.lib.applet.page.view.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.syvonix.lib.applet.page.PageWebViewBridge

/**
 * The web view of one page. The page's scripts reach the native side through the bridge
 * (publish: page events; invoke: native component calls); native views of the page are laid
 * into it and scroll with its content.
 */
class PageWebView(context: Context) : FinWebView(context) {

    /** Sees every touch that reaches the web view, before and as it handles it. */
    interface OnPassivityTouchListener {
        fun dispatchTouchEvent(event: MotionEvent?)
        fun onTouchEvent(event: MotionEvent?)
        fun onInterceptTouchEvent(event: MotionEvent?)
    }

    /** The object the page's scripts call as window.FinChatJSCore. */
    inner class Bridge : PageWebViewBridge {
        private var listener: PageWebViewBridge.Callback? = null
        private val main = Handler(Looper.getMainLooper())

        fun setListener(listener: PageWebViewBridge.Callback?) {
            this.listener = listener
        }

        @JavascriptInterface
        fun publish(event: String?, params: String?, viewIds: String?) {
            main.post {
                when (event) {
                    "custom_event_viewReady" -> viewReady = true
                    "custom_event_DOMContentLoaded" -> domContentLoaded = true
                }
                listener?.onPageEvent(this@PageWebView, event, params, viewIds)
            }
        }

        @JavascriptInterface
        fun invoke(event: String?, params: String?, callbackIds: String?) {
            main.post { listener?.dispatchEvent(this@PageWebView, event, params, callbackIds) }
        }
    }

    val pageWebViewBridge = Bridge()

    private var loaded = false
    private var viewReady = false
    private var domContentLoaded = false
    private var holdKeyboard = false
    private var disableScroll = false
    private var swipeListener: IWebView.Listener? = null
    private var passivityTouchListener: OnPassivityTouchListener? = null

    init {
        addJavascriptInterface(pageWebViewBridge, "FinChatJSCore")
    }

    /** Load state, kept by the page's web view client. */
    fun onLoadStarted() {
        loaded = false
        viewReady = false
        domContentLoaded = false
    }

    fun onLoadFinished() {
        loaded = true
    }

    fun isPageLoaded(): Boolean = loaded

    fun isLoaded(): Boolean = loaded

    fun isReady(): Boolean = loaded

    fun isPageReady(): Boolean = loaded

    fun isViewReady(): Boolean = viewReady

    fun isDomContentLoaded(): Boolean = domContentLoaded

    fun pageState(): String = when {
        domContentLoaded -> "domContentLoaded"
        viewReady -> "viewReady"
        loaded -> "loaded"
        else -> "loading"
    }

    /** The view the page content scrolls in; native layers are laid into it. */
    val innerView: View get() = this

    fun addToInnerView(view: View, params: ViewGroup.LayoutParams) {
        addView(view, params)
    }

    fun addToInnerView(view: View, width: Int, height: Int) {
        addView(view, ViewGroup.LayoutParams(width, height))
    }

    /** While held, the page keeps the keyboard: taps on the page do not take the focus away. */
    fun setHoldKeyboard(holdKeyboard: Boolean?) {
        this.holdKeyboard = holdKeyboard == true
    }

    fun setDisableScroll(disableScroll: Boolean) {
        this.disableScroll = disableScroll
    }

    fun setSwipeListener(listener: IWebView.Listener?) {
        swipeListener = listener
    }

    fun setOnPassivityTouchListener(listener: OnPassivityTouchListener?) {
        passivityTouchListener = listener
    }

    /** A touch on a native cover goes on to the page below it (a move only while it scrolls). */
    fun dispatchTouchToPage(move: Boolean, event: MotionEvent?) {
        event ?: return
        if (move || event.actionMasked != MotionEvent.ACTION_MOVE) super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        passivityTouchListener?.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        passivityTouchListener?.onInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        passivityTouchListener?.onTouchEvent(event)
        if (disableScroll && event?.actionMasked == MotionEvent.ACTION_MOVE) return true
        if (holdKeyboard && event?.actionMasked == MotionEvent.ACTION_DOWN) {
            val focused = rootView.findFocus()
            val result = super.onTouchEvent(event)
            focused?.requestFocus()
            return result
        }
        return super.onTouchEvent(event)
    }

    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean
    ): Boolean {
        // A left-edge swipe belongs to the page's swipe-back when its listener allows it.
        if (isTouchEvent && deltaX < 0 && scrollX == 0 && swipeListener?.let { it.canSwipeBack() && it.isPageActive() } == true) {
            return false
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent)
    }

}
