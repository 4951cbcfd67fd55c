/*
 * Builds a new, empty mutable list of Rect callbacks on every invocation.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.graphics.Rect

private object TitleBarListenersInitializer : () -> MutableList<(Rect) -> Unit> {
    override fun invoke(): MutableList<(Rect) -> Unit> = mutableListOf()
}
