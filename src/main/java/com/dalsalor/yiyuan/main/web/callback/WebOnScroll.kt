/*
 * It has a single abstract method, so Java callers can pass a lambda.
 */
package com.dalsalor.yiyuan.main.web.callback

/**
 * 网页纵向滑动距离回调
 */
interface WebOnScroll {
    fun onScroll(scrollYDistance: Int)
}
