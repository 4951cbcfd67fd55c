/*
 * Entry is allowed exactly when UserUtils.checkLogin returns true for the context.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context

/**
 * 进入需要账号的页面前的检查：未登录时转去登录，并不放行
 */
object ActivityGuard {

    fun canEnter(context: Context): Boolean = UserUtils.checkLogin(context)
}
