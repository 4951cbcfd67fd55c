package com.syvonix.lib.applet.page

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.media.video.live.LivePusherContainer
import com.syvonix.lib.applet.page.cover.CoverContainer
import com.syvonix.lib.applet.page.components.input.InputsLayout
import com.syvonix.lib.applet.page.components.input.TextAreaConfirmBarManager
import com.syvonix.lib.applet.page.input.TextAreasLayout
import com.syvonix.lib.applet.page.components.keyboard.KeyboardAccessoryManager
import com.syvonix.lib.applet.page.view.ErrorView
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.widget.ToastView

class PageCore : FrameLayout, PageHost.PageListener {

    lateinit var pageWebView: PageWebView

    lateinit var keyboardAccessoryManager: KeyboardAccessoryManager

    lateinit var textAreaConfirmBarManager: TextAreaConfirmBarManager

    lateinit var livePusherContainer: LivePusherContainer

    private var fixedCoversLayout: CoverContainer? = null
    private var inputsLayout: InputsLayout? = null

    lateinit var errorView: ErrorView


    lateinit var toastView: ToastView

    fun adjustForKeyboard(duration: Long) {
        textAreaConfirmBarManager.refresh()
        keyboardAccessoryManager.remove(duration)
    }

    private var textAreasLayout: TextAreasLayout? = null


    private var pageReady: Boolean = false

    private var inForeground: Boolean = false

    private var handler: Handler? = null

    private var pendingRunnable: Runnable? = null

    private var scrollId: String? = null

    // Reports onScrollDone once no further scroll has been scheduled for one second.
    fun scheduleScroll(name: String?) {
        // The main looper runs the report on the UI thread whichever thread calls this.
        handler = handler ?: Handler(Looper.getMainLooper())
        // Cancelling the pending report restarts the one-second wait, so a run of calls yields a
        // single event.
        pendingRunnable?.let {
            handler?.removeCallbacks(it)
        }
        // Only the first name of a burst is kept; later names are ignored until onScrollDone fires
        // and clears scrollId.
        scrollId = scrollId ?: name
        val runnable = Runnable {
            val result = apiOk("scrollTop")
            result.put("scrollId", scrollId)
            embeddedManager.dispatchEvent("onScrollDone", result.toString(), pageWebView.viewId)
            // Resetting these lets the next call start a new burst with a fresh handler and name.
            handler = null
            pendingRunnable = null
            scrollId = null
        }
        handler?.postDelayed(runnable, 1000)
        pendingRunnable = runnable
    }

    fun dispatchLivePusherCallback(name: String?, callback: ICallback?) {
        // A null name or callback throws NullPointerException here.
        livePusherContainer.handleCallback(name!!, callback!!)
    }

    interface PageListener {
        fun onPageEvent(page: PageCore, event: String?, json: String?, viewId: String?)
        fun onPageError(page: PageCore, error: String?, json: String?, viewId: String?)
    }

    fun invokeCallbackHandler(callbackId: String?, result: String?) {
        val webView = pageWebView
        // Both values are inserted as raw script text, so each must already be a valid script
        // expression, e.g. 3 and {"errMsg":"ok"}; null becomes the literal null.
        val js = String.format("javascript:FinChatJSBridge.invokeCallbackHandler(%s,%s)", callbackId, result)
        webView.loadJavaScript(js)
    }

}
