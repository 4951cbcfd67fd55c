/*
 * Sends any error from clearing a red point to CrashReporter.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.crash.CrashReporter

private object ClearRedPointErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CrashReporter.report(e)
    }

}
