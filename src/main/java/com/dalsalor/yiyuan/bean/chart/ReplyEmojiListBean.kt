/*
 * Identifies by messageId the message whose emoji replies are listed.
 */
package com.dalsalor.yiyuan.bean.chart

class ReplyEmojiListBean(
    var messageId: String? = null,
)
