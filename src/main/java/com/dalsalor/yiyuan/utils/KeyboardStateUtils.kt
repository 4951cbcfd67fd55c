/*
 * Detects the soft keyboard opening and closing by comparing the window's visible frame with the
 * root view height after each layout pass. The listener is called only when the state changes.
 * Each registration adds its own layout listener with its own state, and nothing here removes it.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * 监听软键盘的弹出与收起（按窗口可见区域的变化判断）
 */
object KeyboardStateUtils {

    interface OnKeyboardStateListener {
        fun onKeyboardShow(height: Int)

        fun onKeyboardHide(height: Int)
    }

    @JvmStatic
    fun registerListener(activity: Activity, listener: OnKeyboardStateListener) {
        val decorView = activity.window.decorView
        // Starts as hidden, so a first layout with the keyboard already up reports a show.
        var keyboardShown = false
        decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val rootHeight = decorView.rootView.height
            // Example: with a 2000 px root and a visible bottom of 1200, the height is 800, above
            // the 500 limit, so the keyboard counts as shown.
            val keyboardHeight = rootHeight - rect.bottom
            // 可见区域被遮住超过四分之一时视为键盘弹出
            val shown = keyboardHeight > rootHeight / 4
            // Repeated layouts in the same state are ignored, so each callback fires once per
            // change.
            if (shown == keyboardShown) return@OnGlobalLayoutListener
            keyboardShown = shown
            if (shown) listener.onKeyboardShow(keyboardHeight) else listener.onKeyboardHide(keyboardHeight)
        })
    }
}
