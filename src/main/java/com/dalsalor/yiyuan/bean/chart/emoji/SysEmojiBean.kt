/*
 * A system emoji tab with its name and emoji list.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

class SysEmojiBean(
    var isRecentUsedTab: Int = 0,
    var emojiCommonTabName: String? = null,
    var emojiCommonOfTabList: ArrayList<OnLineEmojiDetailBean> = ArrayList(),
)
