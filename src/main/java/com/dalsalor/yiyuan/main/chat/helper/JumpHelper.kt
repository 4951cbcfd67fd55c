/*
 * Holds a lazily created, synchronized singleton with a fixed tag string and no other behavior.
 */
package com.dalsalor.yiyuan.main.chat.helper

import kotlin.LazyThreadSafetyMode

class JumpHelper {
    private val tag: String = "-----jumpHelper-----"

    companion object {
        val instance: JumpHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JumpHelper()
        }
    }
}
