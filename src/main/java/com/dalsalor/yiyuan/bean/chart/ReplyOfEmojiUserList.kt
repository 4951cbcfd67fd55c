/*
 * One user who replied with an emoji, identified by IM account id.
 */
package com.dalsalor.yiyuan.bean.chart

class ReplyOfEmojiUserList(
    var userAccId: String? = null,
)
