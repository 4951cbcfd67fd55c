package com.dalsalor.yiyuan.main.chat.viewmodel

/**
 * Creates a plain object used as a lock.
 */
internal object TokenCountDownInitializer : () -> Any {
    /**
     * Each call returns a new object, so separate calls never share a monitor.
     */
    override fun invoke(): Any {
        return Any()
    }
}
