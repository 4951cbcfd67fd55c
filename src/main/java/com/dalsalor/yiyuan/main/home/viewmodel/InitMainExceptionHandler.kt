/*
 * A coroutine exception handler that prints the stack trace of an uncaught exception and goes no
 * further. The caller passes in the CoroutineExceptionHandler key it is registered under.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class InitMainExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
