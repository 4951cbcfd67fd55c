/*
 * Builds the page's native bar as a FrameLayout: a back and a home button at the start, a centred
 * row of loading spinner and title, and, once attached, the capsule at the end. The backShown and
 * homeShown flags are the only source of the two buttons' visibility. showBack, hideBack and
 * setButtonsVisibility change those flags, then updateButtons applies them, and back always wins
 * over home. The capsule is a single view moved between bars by attachCapsuleView. Button taps are
 * sent to the hosting FinAppHomeActivity.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.syvonix.lib.applet.main.FinAppHomeActivity

/**
 * The page's native navigation bar: back (or home) button, loading indicator, title, and the
 * capsule at its right.
 */
class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var navigationStyle: String? = null
    private var adaptToCapsule = false
    private var backShown = false
    private var homeShown = false

    private val backButton = TextView(context).apply {
        text = "‹"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        gravity = Gravity.CENTER
        visibility = GONE
        // Does nothing when the bar's context is not a FinAppHomeActivity.
        setOnClickListener { (context as? FinAppHomeActivity)?.onBackPressed() }
    }
    private val homeButton = TextView(context).apply {
        text = "⌂"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        gravity = Gravity.CENTER
        visibility = GONE
        // Home reuses the activity's onServiceReady; as with back, nothing happens outside a
        // FinAppHomeActivity.
        setOnClickListener { (context as? FinAppHomeActivity)?.onServiceReady() }
    }
    private val loading = ProgressBar(context).apply { visibility = GONE }
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(Color.BLACK)
        maxLines = 1
        gravity = Gravity.CENTER
    }
    private val titleLayout = android.widget.LinearLayout(context).apply {
        gravity = Gravity.CENTER
        // The spinner sits 6dp to the left of the title and is GONE until
        // showNavigationBarLoading.
        addView(loading, android.widget.LinearLayout.LayoutParams(dp(18), dp(18)).apply { rightMargin = dp(6) })
        addView(titleView)
    }

    init {
        minimumHeight = dp(44)
        addView(backButton, LayoutParams(dp(44), dp(44), Gravity.START or Gravity.CENTER_VERTICAL))
        addView(homeButton, LayoutParams(dp(44), dp(44), Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleLayout, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44), Gravity.CENTER))
    }

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    fun getNavigationStyle(): String? = navigationStyle

    fun setNavigationStyle(style: String) {
        navigationStyle = style
    }

    /** The title keeps clear of the capsule at the bar's right. */
    fun setAdaptToCapsule(adapt: Boolean) {
        adaptToCapsule = adapt
        // The same margin on both sides keeps the title centred in the bar while clearing the
        // capsule; at density 2 it is 192 px each side.
        val margin = if (adapt) dp(96) else 0
        (titleLayout.layoutParams as LayoutParams).apply { leftMargin = margin; rightMargin = margin }
        // The layout params are changed in place, which does not relayout by itself, so a layout
        // is requested.
        titleLayout.requestLayout()
    }

    /** Puts the shared capsule into this bar (taken from the bar that held it). */
    fun attachCapsuleView(capsuleView: CapsuleView, params: LayoutParams?) {
        (capsuleView.parent as? ViewGroup)?.takeIf { it !== this }?.removeView(capsuleView)
        // Null both when the capsule was free and when another bar just gave it up. If it is
        // already in this bar, it is not added again, since adding a view that has a parent
        // throws.
        if (capsuleView.parent == null) {
            // The default places the capsule 32dp high at the end of the bar, 8dp from the right
            // edge.
            addView(capsuleView, params ?: LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(32), Gravity.END or Gravity.CENTER_VERTICAL
            ).apply { rightMargin = dp(8) })
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    fun setLeftBtnColor(color: Int) {
        backButton.setTextColor(color)
        homeButton.setTextColor(color)
    }

    fun showBack(context: Context, color: Int?) {
        backShown = true
        // A null colour keeps the current colour of the left buttons.
        color?.let { setLeftBtnColor(it) }
        updateButtons()
    }

    fun hideBack() {
        backShown = false
        updateButtons()
    }

    /** Sets what is given: back, home, and the home button's status (1: shown unless back shows). */
    fun setButtonsVisibility(back: Boolean?, home: Boolean?, homeStatus: Int?) {
        back?.let { backShown = it }
        // homeStatus 0 hides home whatever is asked; home = true with homeStatus null or 1 shows
        // it. A null home leaves homeShown as it was, and homeStatus is then ignored.
        home?.let { homeShown = it && (homeStatus == null || homeStatus != 0) }
        updateButtons()
    }

    private fun updateButtons() {
        backButton.visibility = if (backShown) VISIBLE else GONE
        // Both buttons sit in the same place, so home shows only while back is hidden.
        homeButton.visibility = if (homeShown && !backShown) VISIBLE else GONE
    }

    fun showNavigationBarLoading() {
        loading.visibility = VISIBLE
    }

    fun hideNavigationBarLoading() {
        loading.visibility = GONE
    }
}
