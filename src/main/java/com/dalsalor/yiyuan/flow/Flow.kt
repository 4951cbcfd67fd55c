/*
 * Starts every task's load concurrently in a lifecycle-bound coroutine, then walks the tasks in
 * list order, showing loading and checking each awaited result; uncaught exceptions are printed.
 */
package com.dalsalor.yiyuan.flow

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class Flow(
    private val lifecycleScope: LifecycleCoroutineScope,
    tasks: List<LoadTask<out Any>>
) {
    @Suppress("UNCHECKED_CAST")
    private val tasks: List<LoadTask<Any>> = tasks as List<LoadTask<Any>>

    fun start() {
        lifecycleScope.launch (PrintingExceptionHandler(CoroutineExceptionHandler)) {
            // All tasks load concurrently; results are then checked in order.
            val deferreds = tasks.map {
                async { it.load(lifecycleScope) }
            }
            var reLoad = false
            for ((index, task) in tasks.withIndex()) {
                task.showLoading(reLoad)
                // Once a check returns true, later tasks skip awaiting and checking; e.g. true
                // from task 0 gives task 1 showLoading(true) only.
                if (!reLoad) {
                    reLoad = task.check(lifecycleScope, deferreds[index].await())
                }
            }
        }
    }

    internal class PrintingExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
