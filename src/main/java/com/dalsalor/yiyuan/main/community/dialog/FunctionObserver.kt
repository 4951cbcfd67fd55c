package com.dalsalor.yiyuan.main.community.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function]; equality and hash code follow the wrapped function.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            // Only another FunctionAdapter can be equal: observers match when they wrap equal
            // functions.
            if (other !is FunctionAdapter) return false
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the wrapped function so it agrees with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
