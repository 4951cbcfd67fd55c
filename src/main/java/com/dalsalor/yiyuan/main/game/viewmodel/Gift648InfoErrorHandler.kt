/*
 * Error callback that ignores every Throwable it receives and does nothing.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

internal object Gift648InfoErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
