/*
 * Holds one shared instance that stores the address of the last web game page and shows a
 * "continue game" label on the top activity's content frame. updateEntrance stores the address and
 * then shows the label. showEntrance can be called again later to put the label on another page,
 * and it does nothing until an address has been stored. Tapping the label removes it and reopens
 * that address through the launcher, using the launcher's current game info.
 */
package com.dalsalor.yiyuan.main.helper

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.web.WebGameLauncher

/**
 * 离开 H5 游戏回到盒子后，在当前页面显示“继续游戏”悬浮入口，点击重新打开最近的游戏页
 */
class WebGameEntranceFloatHelper private constructor() {

    /** 最近离开的游戏页地址 */
    private var entranceUrl: String? = null

    /** 在当前页面显示入口；还没有游戏页地址或入口已在时不显示 */
    fun showEntrance() {
        val url = entranceUrl ?: return
        val activity = ActivityHolder.getTopActivity() ?: return
        if (activity.isFinishing) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // An existing label with the same tag stops a second one from being added to the same
        // page.
        if (content.findViewWithTag<TextView>(TAG_FLOAT) != null) return
        val floatView = TextView(activity).apply {
            tag = TAG_FLOAT
            text = "继续游戏"
            setPadding(24, 12, 24, 12)
            setOnClickListener {
                // The label is removed before launching, so the page being left has no stale
                // entrance.
                content.removeView(this)
                val launcher = WebGameLauncher.getInstance()
                launcher.launch(activity, url, launcher.gameInfo, 0)
            }
        }
        content.addView(
            floatView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            )
        )
    }

    /** 游戏页关闭：记下它的地址并显示入口 */
    fun updateEntrance(url: String) {
        entranceUrl = url
        showEntrance()
    }

    companion object {
        private const val TAG_FLOAT = "web_game_entrance_float"
        /**
         * getInstance and instance both return this one lazily created object. The JvmStatic form
         * lets Java call it without going through Companion.
         */
        private val INSTANCE by lazy { WebGameEntranceFloatHelper() }

        fun getInstance(): WebGameEntranceFloatHelper = INSTANCE

        @JvmStatic
        fun instance(): WebGameEntranceFloatHelper = INSTANCE
    }
}
