/*
 * Contract through which a page reports its vertical scroll progress to whoever hosts it.
 */
package com.dalsalor.yiyuan.main.chat.listener

/**
 * 玩家圈里的页面：竖直滚动进度（0..1），决定标题栏透明度
 */
interface GamersCircleScrollable {
    fun getVerticalScrollProgress(): Float
}
