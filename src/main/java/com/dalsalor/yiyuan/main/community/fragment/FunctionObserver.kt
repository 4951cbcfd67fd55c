package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function; equal when the wrapped functions are equal.
class FunctionObserver<T>(private val function: (T?) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Comparing delegates makes a new wrapper around the same function equal to one already
     * registered.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other is Observer<*> && other is FunctionAdapter -> functionDelegate == other.functionDelegate
            else -> false
        }
    }

    /**
     * Hash follows the delegate so it stays consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
