/*
 * Callback for a tap on an emoji in the emoji panel, telling which tab the tap came from.
 */
package com.dalsalor.yiyuan.main.chat.listener

import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean

/**
 * 点了表情面板里的一个表情；isRecentTab 为“最近使用”页
 */
interface EmojiClickListener {
    fun onEmojiClick(bean: OnLineEmojiDetailBean, isRecentTab: Boolean)
}
