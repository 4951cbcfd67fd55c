/*
 * Tracks one loading dialog together with the activity it was shown in, so that later calls can
 * check or close it. showLoading first resolves an activity from the given context. It then
 * creates and shows the dialog inside that activity's lifecycle scope and records the activity and
 * dialog as a pair. dismissLoading closes the dialog only while its activity is still alive, but
 * it clears the record in every case. dismissForActivity lets a caller close the dialog only if it
 * belongs to that caller's activity.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.databinding.DialogLoadingBinding
import com.dalsalor.yiyuan.dialog.LoadingDialog
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.launch

/**
 * 为某个 [AppCompatActivity] 添加 loading
 */
class LoadingFullDialogHelper {

    companion object {

        /**
         * 获取 [LoadingFullDialogHelper] 实例
         */
        val INSTANCE: LoadingFullDialogHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The lazy block runs once, on first access, and SYNCHRONIZED makes concurrent first
            // callers get the same instance.
            LoadingFullDialogHelper()
        }

        /**
         * Accessor for Java-style callers; it returns the same lazily created INSTANCE.
         */
        fun getInstance(): LoadingFullDialogHelper = INSTANCE
    }

    /**
     * Null when no dialog is tracked.
     */
    private var activeLoading: Pair<AppCompatActivity, Dialog>? = null

    /**
     * 显示 loading
     * 已有 loading 时直接返回
     */
    fun showLoading(context: Context, binding: ViewBinding? = null) {
        // An existing entry is kept only while its dialog is showing and its activity is neither
        // destroyed nor finishing. A stale entry is dropped so that a new dialog can replace it.
        if (activeLoading != null) {
            val (act, dialog) = activeLoading!!
            if (dialog.isShowing && !act.isDestroyed && !act.isFinishing) {
                return
            }
            activeLoading = null
        }

        // If no activity can be found, the result is null and no dialog is shown or recorded.
        val realContext = ActivityEx.findActivity(context)
        realContext?.lifecycleScope?.launch {
            val dialog = createDialog(
                context,
                binding ?: DialogLoadingBinding.inflate(LayoutInflater.from(context))
            )
            // Recorded before show(), so dismissLoading and dismissForActivity can find this
            // dialog.
            activeLoading = Pair(realContext, dialog)

            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }

    /**
     * 创建 dialog
     */
    private fun createDialog(context: Context, viewBinding: ViewBinding): Dialog {
        return LoadingDialog(context, viewBinding)
    }

    /**
     * 关闭 loading
     */
    fun dismissLoading() {
        if (activeLoading != null) {
            // Dismiss is skipped when the activity is destroyed or finishing.
            if (!activeLoading!!.first.isDestroyed && !activeLoading!!.first.isFinishing) {
                if (activeLoading!!.second.isShowing) {
                    activeLoading!!.second.dismiss()
                }
            }
        }

        // Cleared even when dismiss was skipped, so the next showLoading starts fresh.
        activeLoading = null
    }

    /**
     * 仅当 loading 属于 [act] 时关闭它
     */
    fun dismissForActivity(act: Activity) {
        // This is a no-op when nothing is tracked or when the dialog belongs to a different
        // activity.
        if (activeLoading?.first == act) {
            dismissLoading()
        }
    }
}
