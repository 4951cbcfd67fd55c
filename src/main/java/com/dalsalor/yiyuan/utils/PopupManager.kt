/*
 * Lazy singleton for the current popup; dismiss hides it if it is still showing and clears the
 * reference, so a repeat call does nothing.
 */
package com.dalsalor.yiyuan.utils

import android.widget.PopupWindow

/**
 * 当前显示的消息弹窗（长按消息后的表情回复弹窗），操作后统一关闭
 */
class PopupManager private constructor() {

    private var popupWindow: PopupWindow? = null

    fun dismiss() {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
        popupWindow = null
    }

    companion object {
        private val INSTANCE by lazy { PopupManager() }

        @JvmStatic
        fun getInstance(): PopupManager = INSTANCE
    }
}
