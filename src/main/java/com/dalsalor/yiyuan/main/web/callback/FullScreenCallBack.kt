/*
 * Implementers must handle both callbacks; the style values arrive as unparsed strings.
 */
package com.dalsalor.yiyuan.main.web.callback

/**
 * 沉浸式网页：网页滑动距离与标题栏样式回调
 */
interface FullScreenCallBack {
    fun scrollY(y: Int)

    fun setStyle(bgColor: String, backImg: String)
}
