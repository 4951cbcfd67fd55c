/*
 * The callback runs at once on the caller's thread with an empty string; context is not used.
 */
package com.dalsalor.yiyuan.utils.oaid

import android.content.Context

/**
 * 取设备 OAID（移动安全联盟 SDK）。本构建没有该 SDK，如同设备不支持一样交回空串
 */
object OAIdCompat {

    fun fetchOaid(context: Context, callback: (String) -> Unit) {
        callback("")
    }
}
