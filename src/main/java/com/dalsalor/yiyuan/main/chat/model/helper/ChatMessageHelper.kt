/*
 * A single release call resets the shared state that MessageMorePopHelper, ReceiverUtil and
 * AitManager keep across chat screens.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil

/**
 * 离开群聊页时清掉本群的消息状态：弹出的菜单、最近消息、输入框里的 @
 */
object ChatMessageHelper {

    @JvmStatic
    fun release() {
        MessageMorePopHelper.dismiss()
        ReceiverUtil.getInstance().clear()
        AitManager.getAitMap().clear()
        AitManager.getAitList().clear()
    }
}
