/*
 * Holds an API event's name, key and flags together with the handler that processes it. The queue
 * calls dispatch to run that handler. Equality and hashing compare every field, the handler
 * included.
 */
package com.syvonix.lib.applet.main.events

/**
 * API 事件的规范，用于使事件以优先级进行调度。
 * @param name 事件名
 * @param key 事件唯一标识符
 * @param isKeyEvent 标记该事件为优先事件
 * @param isDiscardedWhenBusy 当有事件正在处理时，丢弃该事件
 * @param handler 事件处理器
 *
 * @see `com.syvonix.lib.applet.main.events.FinAppletApiEventHandler`
 */
class FinAppletApiEvent(
    val name: String,
    val key: String,
    val isKeyEvent: Boolean,
    val isDiscardedWhenBusy: Boolean,
    private val handler: FinAppletApiEventHandler,
) {

    /**
     * Runs the handler on this event; the result tells the queue either to move on or to wait for
     * finishEvent with this event's key.
     */
    fun dispatch(): FinAppletApiEventHandler.HandleResult {
        return handler.handle(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinAppletApiEvent) return false
        if (name != other.name) return false
        if (key != other.key) return false
        if (isKeyEvent != other.isKeyEvent) return false
        if (isDiscardedWhenBusy != other.isDiscardedWhenBusy) return false
        if (handler != other.handler) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals, using the 31 multiplier, so events
     * that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + (if (isKeyEvent) 1 else 0)
        result = 31 * result + (if (isDiscardedWhenBusy) 1 else 0)
        result = 31 * result + handler.hashCode()
        return result
    }

    override fun toString(): String {
        return "FinAppletApiEvent(name=$name, key=$key, isKeyEvent=$isKeyEvent, isDiscardedWhenBusy=$isDiscardedWhenBusy, handler=$handler)"
    }
}
