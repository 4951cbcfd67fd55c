package com.syvonix.lib.applet.main.events

/**
 * Called once for each event taken off the queue; the result says whether the queue moves on or
 * waits.
 */
fun interface FinAppletApiEventHandler {

    fun handle(event: FinAppletApiEvent): HandleResult

    enum class HandleResult {
        // 处理下一个事件
        HANDLE_NEXT_EVENT,
        // 等待上一个事件 Signal，收到后再处理下一个事件
        WAIT_FOR_SIGNAL
    }
}
