/*
 * Shows the throwable's message as a toast.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import app.utils.ToastUtil

internal object QuickCommentErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A null message returns early, so no toast is shown for it.
        ToastUtil.showToast(throwable.message ?: return)
    }

}
