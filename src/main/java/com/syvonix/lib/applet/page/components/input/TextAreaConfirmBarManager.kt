package com.syvonix.lib.applet.page.components.input

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.component.input.TextAreaConfirmBar

/** Places the page's textarea confirm bar just over the keyboard while a textarea has it. */
class TextAreaConfirmBarManager(private val pageCore: PageCore) {

    private val bar = TextAreaConfirmBar(pageCore.context).apply {
        visibility = View.GONE
        doneButton.setOnClickListener { pageCore.textEditorManager.hideKeyboard() }
    }
    private var shown = false

    init {
        val barHeight = (44 * pageCore.resources.displayMetrics.density).toInt()
        pageCore.addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM))
    }

    /** The bar's height while it shows, else null. */
    val height: Int? get() = if (shown) bar.height else null

    fun getTextAreaConfirmBar(): TextAreaConfirmBar = bar

    fun showBar(lineCount: Int) {
        shown = true
        refresh()
    }

    fun hideBar() {
        shown = false
        bar.visibility = View.GONE
    }

    /** Follows the keyboard: over it while shown, gone when the keyboard is down. */
    fun refresh() {
        val keyboardHeight = pageCore.keyboardHeightProvider.keyboardHeight
        (bar.layoutParams as FrameLayout.LayoutParams).bottomMargin = keyboardHeight
        bar.visibility = if (shown && keyboardHeight > 0) View.VISIBLE else View.GONE
        bar.requestLayout()
    }
}
