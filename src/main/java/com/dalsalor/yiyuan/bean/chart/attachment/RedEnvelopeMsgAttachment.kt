package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean

/** A red envelope reward notice posted into the chat. */
class RedEnvelopeMsgAttachment(
    var data: RedEnvelopeMsgBean? = null,
) : CustomAttachment(CustomAttachParser.RED_ENVELOPE_MSG)
