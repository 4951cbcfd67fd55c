package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean

/** A collected emoji picture sent as a message. */
class EmojiImgAttachment(
    var data: CollectEmojiBean? = null,
) : CustomAttachment(CustomAttachParser.EMOJI_IMG)
