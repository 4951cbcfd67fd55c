/*
 * Gives uncaught coroutine exceptions the same toast-then-stack-trace handling as
 * RequestErrorHandler.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import app.utils.ToastUtil as AwardPresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Callers pass CoroutineExceptionHandler.Key, so a coroutine context finds this element as its
 * exception handler.
 */
class RequestErrorHandler2(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        AwardPresenter.showToast("请求异常！")
        e.printStackTrace()
    }
}
