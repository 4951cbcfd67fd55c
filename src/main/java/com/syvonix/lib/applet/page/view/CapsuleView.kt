/*
 * Draws the capsule at the right of the navigation bar: a more button and a close button, with a
 * divider between them, on a rounded background. Taps go to the one Listener, and nothing happens
 * while it is null. setButtonStyle recolours the text, the divider and the background drawable
 * together, and init applies "dark". setButtonVisibility shows the divider only between two
 * visible buttons. The more-menu callbacks change only alpha, so the bar's layout stays as it is.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The capsule at the right of the navigation bar: the more button and the close button.
 */
class CapsuleView(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onMoreClicked()
        fun onCloseClicked()
    }

    var listener: Listener? = null

    private val moreButton = button("•••") { listener?.onMoreClicked() }
    private val divider = View(context)
    private val closeButton = button("✕") { listener?.onCloseClicked() }
    /**
     * The capsule's own background, kept as a field so setButtonStyle can recolour its fill and
     * stroke later.
     */
    private val border = GradientDrawable().apply { cornerRadius = dp(16).toFloat() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = border
        addView(moreButton, LayoutParams(dp(43), dp(32)))
        addView(divider, LayoutParams(1, dp(18)))
        addView(closeButton, LayoutParams(dp(43), dp(32)))
        // Runs last in init, after the buttons and divider exist, so a new capsule starts with
        // black buttons.
        setButtonStyle("dark")
    }

    /**
     * Truncates toward zero; with density 2.75, dp(43) gives 118.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    private fun button(text: String, click: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setOnClickListener { click() }
    }

    /** "light": white buttons for a dark bar; "dark": black buttons for a light bar. */
    fun setButtonStyle(style: String) {
        val light = style == "light"
        val color = if (light) Color.WHITE else Color.BLACK
        moreButton.setTextColor(color)
        closeButton.setTextColor(color)
        divider.setBackgroundColor(if (light) 0x66FFFFFF else 0x33000000)
        border.setColor(if (light) 0x33000000 else 0x99FFFFFF.toInt())
        border.setStroke(1, if (light) 0x33FFFFFF else 0x1A000000)
    }

    fun setButtonVisibility(showMore: Boolean, showClose: Boolean) {
        moreButton.visibility = if (showMore) VISIBLE else GONE
        closeButton.visibility = if (showClose) VISIBLE else GONE
        // The divider shows only when both buttons do; with either one hidden it would dangle at
        // an edge.
        divider.visibility = if (showMore && showClose) VISIBLE else GONE
    }

    /** In landscape the open more-menu covers the capsule's place: the capsule steps aside. */
    fun onMoreMenuShown() {
        // Alpha 0 hides the capsule but keeps its size and place, so the navigation bar's layout
        // does not shift.
        alpha = 0f
    }

    fun onMoreMenuHidden() {
        alpha = 1f
    }
}
