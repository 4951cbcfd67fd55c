/*
 * Callbacks for taps on game items: details, subscribe and discuss.
 */
package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 游戏推荐列表的点击回调
 */
interface ClassifyGameClickListener {
    fun jumpGameDetails(position: Int, type: Int)

    fun subscribe(id: Int, viewType: Int)

    fun discuss(bean: GameInfoBean)
}
