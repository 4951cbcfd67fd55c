/*
 * Adapts a (T) -> Unit callback into a lifecycle Observer whose identity is the wrapped function,
 * so two wrappers around one function compare equal.
 */
package com.dalsalor.yiyuan.main.home.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 包装 (T)->Unit 回调的 Observer，通过 Function 比对是否相等
 */
class FunctionDelegateObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function.invoke(value)
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only another Observer that is also a FunctionAdapter can match, and hashCode uses
            // the same delegate to stay consistent.
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
