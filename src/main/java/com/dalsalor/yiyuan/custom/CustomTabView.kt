/*
 * Extension helpers on TabLayout.Tab that change parts of a custom tab view through the
 * LayoutNewCustomTabBinding kept in that view's tag, which NewCustomTabLayout.addTab sets up. Each
 * helper returns quietly, or returns false, when the tab has no custom view, no tag, or a tag of
 * another binding type. Each helper also skips any binding view that is null. Visibility changes
 * are reported to VdsAgent as well as applied. Width and margin changes are written back into
 * layoutParams so the next layout pass uses them.
 */
package com.dalsalor.yiyuan.custom

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autoburry.VdsAgent

fun TabLayout.Tab.hideTabView() {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutNewCustomTabBinding) return
    // Only the divider is hidden; the label and title keep their state, and calling this twice has
    // the same result as calling it once.
    bind.divider?.run {
        visibility = View.GONE
        VdsAgent.onSetViewVisibility(this, View.GONE)
    }
}

fun TabLayout.Tab.showTabView() {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutNewCustomTabBinding) return
    bind.divider?.run {
        visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(this, View.VISIBLE)
    }
}

fun TabLayout.Tab.isTabViewVisible(): Boolean {
    val view = customView ?: return false
    val bind = view.tag ?: return false
    if (bind !is LayoutNewCustomTabBinding) return false
    // A missing divider view counts as not visible, and so does INVISIBLE.
    return bind.divider?.visibility == View.VISIBLE
}

fun TabLayout.Tab.setTabText(text :String) {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutNewCustomTabBinding) return
    bind.labelText?.text = text
}

fun TabLayout.Tab.setTabTextColor(
    textColor: ColorStateList
) {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutNewCustomTabBinding) return
    // Targets titleText, the view that NewCustomTabLayout colors and sizes in addTab;
    // setCustomTabTextColor in CustomTabColor.kt handles the other binding type.
    bind.titleText?.setTextColor(textColor)
}

fun TabLayout.Tab.resetTabViewWidth() {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutNewCustomTabBinding) return
    bind.container?.run {
        // WRAP_CONTENT lets the container fit its content again after setTabViewDefaultWidth fixed
        // it at 55 dp; requestLayout asks for a new layout pass.
        layoutParams = layoutParams?.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        this.requestLayout()
    }
}

fun TabLayout.Tab.setTabViewDefaultWidth() {
    val view = customView ?: return
    val binding = view.tag ?: return
    if (binding !is LayoutNewCustomTabBinding) return

    binding.container?.apply {
        // Sets a fixed width of 55 dp, converted to pixels with the application context, so the
        // container width no longer follows its content.
        BaseExpandFun.setWidth(this, DensityUtils.dpToPx(55, BTApp.getContext()))
        requestLayout()
    }
}

fun TabLayout.Tab.hideTabViewWithMargin() {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutNewCustomTabBinding) return
    //设置 title 左边的 margin
    val subtitle = bind.subtitleText ?: return
    this@hideTabViewWithMargin.customView?.let {
        val bind1 = it.tag as? LayoutNewCustomTabBinding ?: return
        bind1.titleText?.run {
            // The title's start margin is set from 0 dp, the counterpart of the 8 dp that
            // showTabViewWithText sets; if the params are not MarginLayoutParams, the margin is
            // left unchanged.
            val margin = DensityUtils.dpToPx(0, context)
            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = margin
                this@run.layoutParams = this
            }
            subtitle.visibility = View.GONE
            VdsAgent.onSetViewVisibility(subtitle, View.GONE)
        }
    }
}

fun TabLayout.Tab.showTabViewWithText(popText: String) {
    val view = customView ?: return
    val bind = view.tag ?: return
    if (bind !is LayoutNewCustomTabBinding) return
    //设置 title 左边的 margin
    val subtitle = bind.subtitleText ?: return
    this@showTabViewWithText.customView?.let {
        val bind1 = it.tag as? LayoutNewCustomTabBinding ?: return
        bind1.titleText?.run {
            val margin = DensityUtils.dpToPx(8, context)
            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = margin
                this@run.layoutParams = this
            }
            // The subtitle is shown only after the title margin is set, and only when titleText
            // exists in the binding.
            subtitle.apply {
                text = popText
                visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(this, View.VISIBLE)
            }
        }
    }
}
