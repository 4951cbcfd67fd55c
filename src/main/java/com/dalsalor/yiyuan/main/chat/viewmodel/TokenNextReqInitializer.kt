package com.dalsalor.yiyuan.main.chat.viewmodel

/**
 * Creates a plain object used as a lock.
 */
internal object TokenNextReqInitializer : () -> Any {
    /**
     * Each call returns a new object that is distinct from every other lock and can be held
     * independently.
     */
    override fun invoke(): Any {
        return Any()
    }
}
