/*
 * Applies sp text sizes to every tab, first for its current selection state and then on each
 * selection change through a listener added to the layout. Each tab's text comes from the first
 * TextView found depth-first, in its custom view or else in its own view.
 */
package com.dalsalor.yiyuan.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 文字样式：选中的 tab 用 selectedSize，其余用 normalSize（sp），随选中切换
 */
object TabStyleUtils {

    fun setTextSize(tabLayout: TabLayout, selectedSize: Float, normalSize: Float) {
        for (i in 0 until tabLayout.tabCount) {
            // getTabAt can return null, and such slots are skipped.
            val tab = tabLayout.getTabAt(i) ?: continue
            applySize(tab, if (tab.isSelected) selectedSize else normalSize)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = applySize(tab, selectedSize)

            override fun onTabUnselected(tab: TabLayout.Tab) = applySize(tab, normalSize)

            // Reselection reapplies selectedSize, so a size changed elsewhere is restored on
            // another tap.
            override fun onTabReselected(tab: TabLayout.Tab) = applySize(tab, selectedSize)
        })
    }

    private fun applySize(tab: TabLayout.Tab, size: Float) {
        // A custom view with no TextView falls back to searching the tab's own view.
        val textView = tab.customView?.let { findTextView(it) } ?: findTextView(tab.view)
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Depth-first search with children in index order; the first match wins, and null is returned
     * when there is none.
     */
    private fun findTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
