/*
 * Builds a tip TextView in code and wraps it in a focusable PopupWindow that closes on an outside
 * touch or a tap on the tip. It shows the popup below the tab text or, if that view has no window,
 * below subTabs.
 */
package com.dalsalor.yiyuan.help

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 新游模块引导：在首页“新游”标签下方弹出提示，点击任意处关闭
 */
class NewGameModuleGuide(private val activity: Activity) {

    /**
     * @param tabText 首页顶部“新游”标签的文字
     * @param subTabs 新游页的子标签栏，没有标签文字窗口时以它为锚点
     * @param offset 提示与标签的间距
     */
    fun show(tabText: View, subTabs: View, offset: Int): PopupWindow {
        val padding = DensityUtils.dp2px(10, activity)
        val tip = TextView(activity).apply {
            text = "新游上线、开测、开服都在这里"
            setTextColor(Color.WHITE)
            textSize = 13f
            setPadding(padding, padding / 2, padding, padding / 2)
            setBackgroundColor(Color.parseColor("#CC000000"))
        }
        val popup = PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        // A background drawable is set so that touches outside the popup dismiss it.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tip.setOnClickListener { popup.dismiss() }
        val anchor = if (tabText.windowToken != null) tabText else subTabs
        // If the activity is finishing or the anchor is detached, nothing is shown, but the popup
        // is still returned.
        if (!activity.isFinishing && anchor.windowToken != null) {
            popup.showAsDropDown(anchor, 0, offset, Gravity.START)
        }
        return popup
    }
}
