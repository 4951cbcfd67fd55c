/*
 * Shows one tab: a centred label and a badge pinned to the top centre. Its colour follows
 * isSelected, and setSelected, both colour setters and init all run refresh to recolour the label.
 * setBadge takes a text for a badge, "" for a red dot, or null for none, and sizes the badge to
 * match.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.model.TabItemInfo

/**
 * One item of the tab bar: its text, and a badge or red dot set by the applet.
 */
class TabItemView(context: Context, val tabItemInfo: TabItemInfo) : FrameLayout(context) {

    private val textView = TextView(context).apply {
        text = tabItemInfo.text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }
    private val badgeView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER
        background = GradientDrawable().apply { setColor(Color.RED); cornerRadius = 100f }
        visibility = GONE
    }

    /**
     * Unselected label colour; the setter recolours at once, while the initial value is applied by
     * init's refresh.
     */
    var color: Int = Color.parseColor("#7A7E83")
        set(value) { field = value; refresh() }
    var selectedColor: Int = Color.parseColor("#3CC51F")
        set(value) { field = value; refresh() }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        // Applies the starting colours, since the property initialisers do not run their setters.
        refresh()
    }

    fun getPagePath(): String = tabItemInfo.pagePath

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        refresh()
    }

    fun setText(text: String?) {
        // Also written into the shared tabItemInfo, so later reads of its text see the new value.
        tabItemInfo.text = text
        textView.text = text
    }

    /** A badge text, "" for a red dot, null for none. */
    fun setBadge(text: String?) {
        badgeView.text = text
        badgeView.visibility = if (text == null) GONE else VISIBLE
        // "" gives an 8dp dot, and a text gives a 16dp minimum that longer text such as "99+" can
        // widen.
        val size = if (text.isNullOrEmpty()) 8 else 16
        badgeView.minWidth = (size * resources.displayMetrics.density).toInt()
        // Height matches width, so an empty or one-character badge is a circle.
        badgeView.minHeight = badgeView.minWidth
    }

    private fun refresh() {
        textView.setTextColor(if (isSelected) selectedColor else color)
    }
}
