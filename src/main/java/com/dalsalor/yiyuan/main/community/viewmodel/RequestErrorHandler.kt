/*
 * Coroutine exception handler that shows a fixed toast through AwardPresenter and prints the stack
 * trace of each uncaught exception it receives.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import app.utils.ToastUtil as AwardPresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RequestErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        AwardPresenter.showToast("请求异常！")
        e.printStackTrace()
    }
}
