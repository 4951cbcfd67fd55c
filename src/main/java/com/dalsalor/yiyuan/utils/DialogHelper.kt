package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/**
 * 标题、内容和取消/确定两个按钮的通用确认弹框
 */
object DialogHelper {

    /**
     * activity为空时用anchor（发起弹框的页面视图）的Context
     */
    @JvmStatic
    fun show(
        activity: Activity?,
        title: String,
        anchor: View,
        callback: DialogCallback,
        content: String,
        cancelText: String,
        confirmText: String
    ) {
        AlertDialog.Builder(activity ?: anchor.context)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(cancelText) { _, _ -> callback.onCancel() }
            .setPositiveButton(confirmText) { _, _ -> callback.onConfirm() }
            .show()
    }

    interface DialogCallback {
        fun onConfirm()
        fun onCancel()
    }
}
