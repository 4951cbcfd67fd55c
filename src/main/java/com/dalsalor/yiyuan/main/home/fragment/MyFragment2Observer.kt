/*
 * Wraps a Kotlin function as a LiveData Observer, passing each value to it. Equality and hash code
 * follow the wrapped function, so two wrappers of the same function count as one observer.
 */
package com.dalsalor.yiyuan.main.home.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MyFragment2Observer<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
