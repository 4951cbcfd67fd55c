/*
 * Runs a task repeatedly on the given scope. start launches one loop that waits interval ms and
 * then calls the task unless paused. pause only flips a flag, so the timer keeps running, while
 * stop cancels the loop and clear also drops the task.
 */
package com.dalsalor.yiyuan.main.chat.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 轮播图自动翻页：每隔 interval 毫秒执行一次任务；可暂停、恢复、停止
 */
class BannerLoopHelper(private val scope: CoroutineScope) {

    /** 翻页间隔，毫秒 */
    var interval = 3000L

    private var task: (() -> Unit)? = null
    private var job: Job? = null
    private var paused = false

    fun setTask(task: () -> Unit) {
        this.task = task
    }

    fun setOnTick(task: () -> Unit) = setTask(task)

    fun start() {
        // A second start while the loop is running does nothing, and start with no task set never
        // begins a loop.
        if (job?.isActive == true || task == null) return
        job = scope.launch {
            while (isActive) {
                delay(interval)
                if (!paused) task?.invoke()
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    fun startLoop() {
        resume()
        start()
    }

    fun stopLoop() = stop()

    /** 停止并移除任务 */
    fun clear() {
        stop()
        task = null
    }

    fun release() = clear()
}
