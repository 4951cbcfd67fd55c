/*
 * Stacks a 24dp LoadingView above a small text line and drives the spinner from the PageHeader
 * events. A pull turns the spinner in step with the distance, onRefreshing starts its animation,
 * and onReset stops it and sets its rotation back to zero.
 */
package com.syvonix.lib.applet.page.view.header

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A refresh header with the spinner and a line of text under it.
 */
open class HeaderView(context: Context) : LinearLayout(context), PageHeader {

    private val loadingView = LoadingView(context)
    private val textView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(loadingView, LayoutParams(size, size))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun getTextView(): TextView = textView

    fun getChrysanthemumView(): LoadingView = loadingView

    override fun onPull(distance: Int, triggerDistance: Int) {
        // With distance 30 and trigger 60 it turns 180°. coerceAtLeast(1) keeps a zero trigger
        // from dividing by zero.
        loadingView.rotation = 360f * distance / triggerDistance.coerceAtLeast(1)
    }

    override fun onRefreshing() {
        loadingView.start()
    }

    override fun onReset() {
        loadingView.stop()
        // Clears the pull rotation so the next pull starts upright.
        loadingView.rotation = 0f
    }
}
