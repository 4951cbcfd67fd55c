/*
 * Wraps a NimReportDialog that lets the user pick a report type. With a ReportBean, the choice is
 * submitted right away. With a ReportCallback instead, this wrapper is handed to onDialogCreated
 * and the caller calls submit later. submit posts objId, type, targetId and reportType to the
 * report endpoint, shows a toast with the result, and closes the dialog.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.dialog.nim.NimReportDialog

/**
 * 举报弹窗：选择举报类型后，有ReportBean时直接提交，否则通过ReportCallback.onDialogCreated交给调用方提交
 */
class ReportDialog private constructor(activity: Activity, private val bean: ReportBean?, private val callback: ReportCallback?) {

    /**
     * 用户选中的举报类型（从1开始）
     */
    private var reportType = 1

    /**
     * Built in the constructor, so each ReportDialog owns exactly one NimReportDialog. show only
     * displays it.
     */
    private val dialog = NimReportDialog(activity, object : NimReportDialog.OnReportClickListener {
        override fun onReport(reportType: Int) {
            // The choice is stored before either branch, so a later submit from the callback path
            // uses the type the user picked.
            this@ReportDialog.reportType = reportType
            if (bean != null) submit(activity, bean) else callback?.onDialogCreated(this@ReportDialog)
        }
    })

    /**
     * The request runs on the ThreadSchedulers.io() scheduler and its result is handled on the
     * main thread. dismiss runs right after subscribing, without waiting for the response.
     */
    fun submit(activity: Activity, bean: ReportBean) {
        val map = HashMap<String, Any>()
        map["objId"] = bean.objId
        map["type"] = bean.type
        map["targetId"] = bean.targetId
        map["reportType"] = reportType
        BTApp.getInstances().httpServer.reportUser(BasePresenter.setPostParams(map))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // On success the toast shows "举报成功". Otherwise it shows the server's message, or
                // "举报失败" when the response or its message is null.
                ToastUtil.showToast(activity, if (it != null && it.isSuccess) "举报成功" else it?.message ?: "举报失败")
            }, {
                ToastUtil.showToast(activity, "举报失败")
            })
        dismiss()
    }

    fun dismiss() {
        // Guarded by isShowing, so calling dismiss again after submit does nothing.
        if (dialog.isShowing) dialog.dismiss()
    }

    interface ReportCallback {
        fun onDialogCreated(dialog: ReportDialog)
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, callback: ReportCallback) {
            // Callback path: nothing is submitted until the callback calls submit with a bean.
            ReportDialog(activity, null, callback).dialog.show()
        }

        @JvmStatic
        fun show(activity: Activity, bean: ReportBean) {
            ReportDialog(activity, bean, null).dialog.show()
        }
    }
}
