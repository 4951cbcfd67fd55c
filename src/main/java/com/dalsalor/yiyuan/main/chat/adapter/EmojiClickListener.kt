package com.dalsalor.yiyuan.main.chat.adapter

import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList

/**
 * Clicks in the reply emoji row under a message.
 */
interface EmojiClickListener {
    fun onLoadMore()

    fun onAddEmoji()

    fun onEmojiMessageClick()

    fun onEmojiItemClick(item: ReplyOfMessageList)
}
