/*
 * Logs the throwable's string form under this handler's tag, then hands it to CrashReporter;
 * nothing is published to observers.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.utils.LogUtil2
import app.crash.CrashReporter

internal object RelateDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LogUtil2.log("RelateDataErrorHandler", throwable.toString())
        CrashReporter.report(throwable)
    }
}
