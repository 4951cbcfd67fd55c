/*
 * A single app-wide BaseExplainDialog. create and createDialog both just attach the Context and
 * return this same object.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context

/**
 * 全局唯一的说明浮层
 */
@SuppressLint("StaticFieldLeak")
object ExplainDialog : BaseExplainDialog() {
    /**
     * Returns this same object typed as BaseExplainDialog.
     */
    val instance: BaseExplainDialog get() = this

    fun create(context: Context) = attach(context)

    fun createDialog(context: Context) = attach(context)
}
