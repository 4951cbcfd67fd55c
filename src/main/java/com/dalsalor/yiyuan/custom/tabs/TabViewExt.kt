/*
 * Extension properties that reach a tab's TabView and the first TextView beneath it, using
 * findTitle's depth-first search. titleText throws when that search finds no TextView, because of
 * the non-null cast.
 */
package com.dalsalor.yiyuan.custom.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout as MaterialTabLayout

/**
 * 标签的视图
 */
val MaterialTabLayout.Tab.tabView: MaterialTabLayout.TabView
    get() = view

/**
 * 标签视图中的标题文字
 */
val MaterialTabLayout.TabView.titleText: TextView
    get() = findTitle(this) as TextView

private fun findTitle(view: View): TextView? {
    if (view is TextView) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findTitle(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
