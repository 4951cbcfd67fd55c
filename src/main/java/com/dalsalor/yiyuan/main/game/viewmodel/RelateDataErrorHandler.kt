package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.utils.extension.ToastUtil
import crash.CrashReporter

internal object RelateDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logs the throwable text, then passes it to the crash reporter.
        ToastUtil.log(throwable.toString())
        CrashReporter.report(throwable)
    }
}
