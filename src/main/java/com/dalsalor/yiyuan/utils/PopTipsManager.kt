/*
 * Lazy singleton holding at most one popup window; dismiss closes it only if it is showing, and
 * always drops the reference.
 */
package com.dalsalor.yiyuan.utils

import android.widget.PopupWindow

/**
 * 聊天页的气泡提示：同一时间只留一个，列表滚动或离开页面时收起
 */
class PopTipsManager private constructor() {

    private var popupWindow: PopupWindow? = null

    fun dismiss() {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
        popupWindow = null
    }

    companion object {
        private val INSTANCE by lazy { PopTipsManager() }

        @JvmStatic
        fun getInstance(): PopTipsManager = INSTANCE
    }
}
