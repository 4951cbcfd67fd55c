/*
 * Lets any Context, even a null one, ask UserUtils whether a user is logged in.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context

fun Context?.isLogin(): Boolean = UserUtils.isLogin(this)
