/*
 * Sends any error from fetching red points to CrashReporter.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.crash.CrashReporter

private object GetMyRedPointErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CrashReporter.report(e)
    }

}
