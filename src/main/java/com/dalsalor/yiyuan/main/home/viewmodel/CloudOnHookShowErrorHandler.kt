/*
 * Prints the throwable's stack trace and rethrows nothing.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

private object CloudOnHookShowErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }

}
