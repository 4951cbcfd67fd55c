package com.syvonix.lib.applet.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import org.json.JSONObject

/**
 * The page's toast and loading box (showToast / showLoading of the applet): a title over the
 * page, with a mask that takes the touches when asked, gone after its duration or on hide.
 */
class ToastView(context: Context) : FrameLayout(context) {

    private val box = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply { setColor(0xCC000000.toInt()); cornerRadius = pad / 2f }
    }
    private val hideRunnable = Runnable { hide() }
    private var shownEvent: String? = null

    init {
        visibility = GONE
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** content: {"title", "duration" (ms, 0 or none: until hidden), "event"}. */
    fun show(mask: Boolean, content: String?) {
        val json = JSONObject(content ?: "{}")
        removeCallbacks(hideRunnable)
        box.text = json.optString("title")
        shownEvent = json.optString("event").ifEmpty { null }
        isClickable = mask
        visibility = VISIBLE
        val duration = json.optLong("duration", 0)
        if (duration > 0) postDelayed(hideRunnable, duration)
    }

    fun hide() {
        removeCallbacks(hideRunnable)
        visibility = GONE
    }

    /** hideToast / hideLoading: hides only what that kind of event showed (any, when unknown). */
    fun hide(event: String, contentId: String?) {
        if (shownEvent == null || shownEvent == event || shownEvent == contentId) hide()
    }

    fun clearCallbacks() {
        removeCallbacks(hideRunnable)
    }
}
