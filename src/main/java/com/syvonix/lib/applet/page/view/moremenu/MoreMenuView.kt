/*
 * Covers the page with a backdrop that holds a white panel with a Forward item and a Cancel item.
 * toggle() flips the visibility and reports the new state to the listener. The backdrop and Cancel
 * both toggle, and Forward closes the menu, then asks the page for its share content through the
 * hosting activity. Forward shows only after setShowForwardMenuByAppletApi(true). The panel sits
 * at the bottom, or on the right in landscape.
 */
package com.syvonix.lib.applet.page.view.moremenu

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

/**
 * The menu the capsule's more button opens over the page: forward (share) when the applet
 * allows it, and cancel. Tapping outside the panel closes it.
 */
class MoreMenuView(context: Context) : FrameLayout(context) {

    interface MoreMenuListener {
        fun getCurrentUrl(): String?
        fun getWebViewId(): Int
        fun getPagePath(): String?
        fun onVisibilityChanged(show: Boolean)
    }

    private var listener: MoreMenuListener? = null
    private var showForward = false
    private val panel = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        // Clickable, so taps on the panel stay there and do not reach the backdrop's toggle.
        isClickable = true
    }
    private val forwardItem = item("Forward") { forward() }

    init {
        visibility = GONE
        setBackgroundColor(0x66000000)
        // Because the menu is GONE except while open, a tap here always closes it.
        setOnClickListener { toggle() }
        panel.addView(forwardItem)
        panel.addView(item("Cancel") { toggle() })
        // Starts in the portrait layout until setOrientation is called.
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        updateItems()
    }

    private fun item(text: String, click: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        minHeight = (52 * resources.displayMetrics.density).toInt()
        setOnClickListener { click() }
    }

    fun setMoreMenuListener(listener: MoreMenuListener?) {
        this.listener = listener
    }

    /** Set by showShareMenu / hideShareMenu of the applet. */
    fun setShowForwardMenuByAppletApi(show: Boolean) {
        showForward = show
        updateItems()
    }

    fun isForwardShown(): Boolean = showForward

    /** In landscape the panel sits at the right, else at the bottom. */
    fun setOrientation(orientation: Int) {
        val landscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        panel.layoutParams = if (landscape) {
            // In landscape the panel is a 320dp column against the right edge.
            LayoutParams((320 * resources.displayMetrics.density).toInt(), LayoutParams.MATCH_PARENT, Gravity.END)
        } else {
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        }
    }

    fun toggle() {
        // The new state is the opposite of the current one, so two calls bring the menu back to
        // where it was.
        val show = visibility != VISIBLE
        visibility = if (show) VISIBLE else GONE
        listener?.onVisibilityChanged(show)
    }

    private fun updateItems() {
        forwardItem.visibility = if (showForward) VISIBLE else GONE
    }

    /** The page is asked for its share content (onShareAppMessage), as the forward item does. */
    private fun forward() {
        // The listener is read before toggle, and the menu closes even when no listener is set.
        val l = listener
        toggle()
        l ?: return
        // Sent to the activity's subscribeHandler with the page's web view id; if the context is
        // not a FinAppHomeActivity, nothing is sent.
        val params = JSONObject()
            .put("from", "menu")
            .put("path", l.getPagePath())
            .put("webViewUrl", l.getCurrentUrl())
        (context as? FinAppHomeActivity)?.subscribeHandler("onShareAppMessage", params.toString(), l.getWebViewId(), null)
    }

    companion object {
        fun create(context: Context): MoreMenuView = MoreMenuView(context)
    }
}
