/*
 * Shows a full white cover with a title line and a retry symbol for a page that failed to load.
 * Tapping retry calls the Callback last passed to setCallback.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Covers a page that failed to load: the error's title and a retry button.
 */
class ErrorView(context: Context) : LinearLayout(context) {

    interface Callback {
        fun onRetry()
    }

    /**
     * While null, a tap on retry does nothing.
     */
    private var callback: Callback? = null
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setTextColor(Color.DKGRAY)
        gravity = Gravity.CENTER
    }
    private val retryButton = TextView(context).apply {
        text = "↻"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        gravity = Gravity.CENTER
        setOnClickListener { callback?.onRetry() }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        // Being clickable, the cover takes touches itself, so they do not reach the page beneath
        // it.
        isClickable = true
        addView(titleView)
        addView(retryButton)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }
}
