/*
 * Has a single method, so Kotlin callers can pass a lambda; msg may be null.
 */
package com.dalsalor.yiyuan.base

/**
 * 错误回调：把错误信息交给界面显示
 */
fun interface ErrorCallback<T> {
    fun showErrorMsg(msg: T?)
}
