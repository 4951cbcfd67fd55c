/*
 * Behaves the same as InitMainExceptionHandler: it sits under the CoroutineExceptionHandler key
 * passed in, prints the stack trace of any uncaught coroutine exception and does not rethrow it.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class InitMainSecondExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
