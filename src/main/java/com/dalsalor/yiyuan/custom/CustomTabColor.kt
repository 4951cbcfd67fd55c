/*
 * Extension that recolors the secondText view of a tab whose custom view's tag holds a
 * LayoutCustomTabBinding; other tabs are left unchanged.
 */
package com.dalsalor.yiyuan.custom

import android.content.res.ColorStateList

import com.dalsalor.yiyuan.databinding.LayoutCustomTabBinding
import com.google.android.material.tabs.TabLayout

fun TabLayout.Tab.setCustomTabTextColor(
    textColor: ColorStateList
) {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutCustomTabBinding) return
    bind.secondText?.setTextColor(textColor)
}
