/*
 * A single method serves every click source and receives the card's bean.
 */
package listener

import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean

/**
 * 发现页卡片（标题、更多、滑到底）的点击
 */
interface DiscoverTypeClickListener {
    fun onTypeClick(discoverTypeBean: DiscoverTypeBean)
}
