/*
 * The callback runs at once on the caller's thread; null gives false, and "a.GIF?w=1#t" gives
 * true.
 */
package com.dalsalor.yiyuan.utils.gif

/**
 * 按地址后缀（忽略参数和大小写）判断是否为 gif，结果交给 callback。
 */
fun String?.checkGif(callback: (Boolean) -> Unit) {
    val path = this?.substringBefore('?')?.substringBefore('#').orEmpty()
    callback(path.endsWith(".gif", ignoreCase = true))
}
