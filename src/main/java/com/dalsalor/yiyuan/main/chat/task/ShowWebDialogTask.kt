/*
 * Opens a web dialog on the group chat page when the entry parameter holds a web address. load
 * turns the url into that address or an empty string. check shows WebDialog unless the shared
 * loading flag is set or the activity is finishing.
 */
package com.dalsalor.yiyuan.main.chat.task

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.yiyuan.dialog.WebDialog
import com.dalsalor.yiyuan.flow.LoadTask

/**
 * 进群时带了网页参数（extendParam 为网页地址）时，在群聊页弹出该网页
 */
class ShowWebDialogTask(
    private val activity: Activity,
    private val url: String?,
) : LoadTask<String> {

    /**
     * Any url starting with "http", https included, passes. A null url or any other value becomes
     * "", which check rejects.
     */
    override suspend fun load(lifecycleScope: LifecycleCoroutineScope): String = url?.takeIf { it.startsWith("http") } ?: ""

    override suspend fun showLoading(showStatus: Boolean) {}

    /** 不在群聊 tab（loading 为 true）或前面已弹出别的窗口时不弹 */
    override suspend fun check(lifecycleScope: LifecycleCoroutineScope, data: String?): Boolean {
        if (data.isNullOrEmpty() || loading || activity.isFinishing) return false
        WebDialog(activity, data).show()
        return true
    }

    companion object {
        /**
         * Written from outside through setLoading and read in check. Volatile, so a write on one
         * thread is seen by the next read on another thread.
         */
        @Volatile
        private var loading = false

        @JvmStatic
        fun setLoading(loading: Boolean) {
            this.loading = loading
        }
    }
}
