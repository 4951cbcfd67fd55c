/*
 * As a fun interface it can be implemented by a Kotlin lambda taking one Int.
 */
package com.dalsalor.yiyuan.callback

/**
 * 列表项内的点击回调，参数区分点击的是哪个控件或哪一项
 */
fun interface ClickHandler {
    fun onClick(id: Int)
}
