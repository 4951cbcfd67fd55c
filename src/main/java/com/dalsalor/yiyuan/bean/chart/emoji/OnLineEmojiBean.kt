/*
 * An online emoji pack with its name, address and emoji list.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

class OnLineEmojiBean(
    var dataList: MutableList<OnLineEmojiDetailBean>? = null,
    var packName: String? = null,
    var packUrl: String? = null,
)
