package com.dalsalor.yiyuan.bean.chart.attachment

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * Base of the app's custom IM message attachments. On the wire an attachment is
 * {"type": <kind>, "data": {<the subclass's fields>}}; CustomAttachParser reads it back.
 */
abstract class CustomAttachment(@Transient val type: Int) : MsgAttachment {
    override fun toJson(send: Boolean): String {
        val json = JsonObject()
        json.addProperty(CustomAttachParser.KEY_TYPE, type)
        json.add(CustomAttachParser.KEY_DATA, Gson().toJsonTree(this))
        return json.toString()
    }
}
