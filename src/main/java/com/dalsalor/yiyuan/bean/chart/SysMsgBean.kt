/*
 * Decodes a group circle's system notification JSON. parse reads sys_custom_type, maps it to a
 * bean class, and uses Gson to convert sys_custom_data into that class.
 */
package com.dalsalor.yiyuan.bean.chart

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * A system notification of a group circle: sys_custom_type tells what sys_custom_data holds
 * (TYPE_RECOMMEND_GAME, TYPE_RED_ENVELOPE_MSG, TYPE_RED_ENVELOPE_STATUS, TYPE_REPLY_EMOJI).
 */
class SysMsgBean(
    var sys_custom_data: Any? = null,
    var sys_custom_type: Int = 0,
) {
    companion object {
        const val TYPE_RECOMMEND_GAME = 1
        const val TYPE_RED_ENVELOPE_MSG = 2
        const val TYPE_RED_ENVELOPE_STATUS = 3
        const val TYPE_REPLY_EMOJI = 4

        /** Reads a custom notification's content; unknown types keep their data as raw JSON text. */
        @JvmStatic
        fun parse(content: String): SysMsgBean {
            return try {
                val obj = JsonParser.parseString(content).asJsonObject
                // A missing type becomes 0, which maps to no class. A JSON null type throws and
                // falls to the catch.
                val type = obj.get("sys_custom_type")?.asInt ?: 0
                val data = obj.get("sys_custom_data")
                val cls: Class<*>? = when (type) {
                    TYPE_RECOMMEND_GAME -> RecommendGameSysMsgBean::class.java
                    TYPE_RED_ENVELOPE_MSG -> RedEnvelopeMsgBean::class.java
                    TYPE_RED_ENVELOPE_STATUS -> RedEnvelopeStatusNotificationBean::class.java
                    TYPE_REPLY_EMOJI -> SysReplyEmojiBean::class.java
                    else -> null
                }
                // Example: {"sys_custom_type":3,"sys_custom_data":{"state":1,"id":7}} yields a
                // RedEnvelopeStatusNotificationBean with state 1 and id 7. Type 9 with the same
                // data keeps the text {"state":1,"id":7}.
                val value: Any? = when {
                    data == null || data.isJsonNull -> null
                    cls != null -> Gson().fromJson(data, cls)
                    else -> data.toString()
                }
                SysMsgBean(value, type)
            } catch (e: Exception) {
                // Malformed JSON, a non-object root, or data that doesn't fit the class all end
                // here as type 0 with null data.
                SysMsgBean()
            }
        }
    }
}
