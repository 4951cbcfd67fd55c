/*
 * Gives one id string per message: the server id when it is positive, otherwise the local uuid.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 服务端认的消息 id：有服务端 id 时用它，本地消息用 uuid
 */
object MessageIdHelper {

    @JvmStatic
    fun getMessageId(message: IMMessage): String =
        if (message.serverId > 0) message.serverId.toString() else message.uuid
}
