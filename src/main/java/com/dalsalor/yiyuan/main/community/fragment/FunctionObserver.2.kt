/*
 * Adapts a lambda into a LiveData Observer that passes each value straight to it.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Equality and hashing use only the wrapped function, so two wrappers around one lambda match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
