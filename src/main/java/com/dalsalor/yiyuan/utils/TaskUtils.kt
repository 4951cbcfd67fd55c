/*
 * Runs Runnables on the main thread through one shared Handler, or on one shared cached thread
 * pool. Both are created on first use. Most public methods are aliases: post, postDelayed, delay,
 * runDelayed and the delayed UI variants always queue on the main Handler. runOnUiThread and its
 * aliases, execute included, run at once when already on the main thread and queue otherwise.
 * runInBackground and addTask hand work to the pool.
 */
package com.dalsalor.yiyuan.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 主线程与后台线程任务
 */
object TaskUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Cached pool: idle threads are reused, and a new thread is created whenever all existing ones
     * are busy.
     */
    private val background: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /** Java 端以 TaskUtils.executor.xxx 调用 */
    @JvmField
    val executor: TaskUtils = this

    private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun post(runnable: Runnable) {
        // Queues at the end of the main message queue, even when called on the main thread.
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun post(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    /** 未给延时：排到主线程消息队列末尾执行 */
    @JvmStatic
    fun postDelayed(runnable: Runnable) = post(runnable)

    @JvmStatic
    fun delay(runnable: Runnable, delayMillis: Long) = postDelayed(runnable, delayMillis)

    @JvmStatic
    fun runDelayed(runnable: Runnable, delayMillis: Long) = postDelayed(runnable, delayMillis)

    @JvmStatic
    fun runOnUiThreadDelayed(runnable: Runnable, delayMillis: Long) = postDelayed(runnable, delayMillis)

    @JvmStatic
    fun runOnUIThread(runnable: Runnable, delayMillis: Long) = postDelayed(runnable, delayMillis)

    @JvmStatic
    fun removeCallbacks(runnable: Runnable?) {
        // Only removes pending Runnables queued on the main Handler; pool tasks and Runnables that
        // have already run are unaffected.
        if (runnable != null) mainHandler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun cancel(runnable: Runnable?) = removeCallbacks(runnable)

    /** 在主线程执行：已在主线程时立即执行 */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the Runnable finishes before this call returns; from another thread
        // it only runs later.
        if (isMainThread()) runnable.run() else mainHandler.post(runnable)
    }

    @JvmStatic
    fun runOnMain(runnable: Runnable) = runOnUiThread(runnable)

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) = runOnUiThread(runnable)

    @JvmStatic
    fun runOnUi(runnable: Runnable) = runOnUiThread(runnable)

    @JvmStatic
    fun postOnUiTread(runnable: Runnable) = runOnUiThread(runnable)

    /**
     * Runs on the main thread, not on the background pool.
     */
    @JvmStatic
    fun execute(runnable: Runnable) = runOnUiThread(runnable)

    /** 在后台线程执行 */
    @JvmStatic
    fun runInBackground(runnable: Runnable) {
        background.execute(runnable)
    }

    /** 界面操作：排到主线程消息队列稍后执行 */
    @JvmStatic
    fun runAsync(runnable: Runnable) = post(runnable)

    /**
     * Same as runInBackground: the pool has no queue limit, so tasks start without waiting for
     * earlier ones.
     */
    @JvmStatic
    fun addTask(runnable: Runnable) = runInBackground(runnable)
}
