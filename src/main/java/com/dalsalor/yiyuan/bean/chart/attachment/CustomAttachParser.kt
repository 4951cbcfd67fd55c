/*
 * Implements the IM SDK's attachment parser and reverses CustomAttachment.toJson: the "type"
 * number picks the attachment class, and Gson fills that class from the "data" object.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

/** Turns a custom message's attachment JSON back into the attachment of its type. */
class CustomAttachParser : MsgAttachmentParser {
    override fun parse(json: String?): MsgAttachment? {
        // Null or empty input, a missing type or data key, an unknown type, or any parse failure
        // all yield null rather than an exception.
        if (json.isNullOrEmpty()) return null
        return try {
            val obj = JsonParser.parseString(json).asJsonObject
            val type = obj.get(KEY_TYPE)?.asInt ?: return null
            val data = obj.get(KEY_DATA) ?: return null
            val cls = when (type) {
                COMMUNITY -> CommunityAttachment::class.java
                LINK -> LinkAttachment::class.java
                TOPIC -> TopicAttachment::class.java
                GAME_INFO -> GameInfoAttachment::class.java
                // Both red packet type numbers decode into the same class.
                RED_PACKET, RED_PACKET_COIN -> RedPacketAttachment::class.java
                EMOJI_IMG -> EmojiImgAttachment::class.java
                WIKI_INDIVIDUAL -> WikiIndividualAttachment::class.java
                LINK_MSG -> LinkMsgAttachment::class.java
                RED_ENVELOPE_MSG -> RedEnvelopeMsgAttachment::class.java
                LOCAL_TITLE_LEVEL -> LocalTitleLevelAttachment::class.java
                else -> return null
            }
            // data holds the subclass's own fields. EmojiImgAttachment's field is also named data,
            // so it arrives as {"type":7,"data":{"data":{...}}}.
            Gson().fromJson(data, cls)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * These keys and type numbers are shared with CustomAttachment.toJson, so changing one
         * breaks the reading of JSON written with the old value.
         */
        const val KEY_TYPE = "type"
        const val KEY_DATA = "data"

        const val COMMUNITY = 1
        const val LINK = 2
        const val TOPIC = 3
        const val GAME_INFO = 4
        const val RED_PACKET = 5
        const val RED_PACKET_COIN = 6
        const val EMOJI_IMG = 7
        const val WIKI_INDIVIDUAL = 8
        const val LINK_MSG = 9
        const val RED_ENVELOPE_MSG = 10
        const val LOCAL_TITLE_LEVEL = 11
    }
}
