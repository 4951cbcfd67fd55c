/*
 * runAsync wraps its target in a WeakReference holder and submits the task to AsyncExecutor,
 * routing any Throwable to onError. runOnUiThread runs the block directly on the main thread or
 * posts it to the main handler otherwise.
 */
package com.syvonix.lib.applet.display

import android.content.Context
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Future

/** 默认的异常处理：打印异常堆栈 */
val printStackTraceHandler: (Throwable) -> Unit = { throwable -> throwable.printStackTrace() }

/** 任务异步执行 */
fun <T> runAsync(
    t: T,
    onError: ((Throwable) -> Unit)? = printStackTraceHandler,
    task: WeakHolder<T>.() -> Unit
): Future<Unit> {
    val holder = WeakHolder(WeakReference(t))
    return AsyncExecutor.submit {
        try {
            holder.task()
        } catch (throwable: Throwable) {
            // With onError set to null, the exception is silently dropped.
            onError?.invoke(throwable) ?: Unit
        }
    }
}

/**
 * 在UI线程执行
 */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) {
        f()
    } else {
        MainHandlerHolder.handler.post { f() }
    }
}
