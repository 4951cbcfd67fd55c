/*
 * Sets tab text sizes in sp. The current selection is applied once, then a listener keeps the
 * selected tab at selectedSize and the others at normalSize. The size goes to the first TextView
 * found depth-first in the tab's custom view, or in the tab's own view when it has no custom view.
 */
package com.dalsalor.yiyuan.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * 标签文字大小：选中 selectedSize，未选中 normalSize（sp）
 */
object TabLayoutHelper {

    private fun textOf(tab: TabLayout.Tab): TextView? {
        fun find(view: View?): TextView? {
            if (view is TextView) return view
            // Children are searched in index order, and the first TextView found ends the search.
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // If the custom view has no TextView, the tab's own view is not searched and the tab is
        // left unchanged.
        return find(tab.customView ?: tab.view)
    }

    @JvmStatic
    fun setTabTextSize(tabLayout: TabLayout, selectedSize: Float, normalSize: Float) {
        fun apply(tab: TabLayout.Tab, selected: Boolean) {
            textOf(tab)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectedSize else normalSize)
        }
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { apply(it, it.isSelected) }
        }
        // Each call adds one more listener and never removes earlier ones.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = apply(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = apply(tab, false)
            // Reselecting changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
