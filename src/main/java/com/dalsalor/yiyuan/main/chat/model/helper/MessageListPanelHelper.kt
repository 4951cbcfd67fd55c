/*
 * A process-wide registry of ClearHistoryListener objects; clearMessage passes the cleared account
 * to every registered listener.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

/**
 * 清空聊天记录后通知打开着的聊天页清空列表
 */
class MessageListPanelHelper private constructor() {

    interface ClearHistoryListener {
        fun onClear(account: String?)
    }

    private val listeners = ArrayList<ClearHistoryListener>()

    fun observeClear(listener: ClearHistoryListener, register: Boolean) {
        if (register) {
            // A duplicate registration is ignored, so each listener is called once per clear.
            if (!listeners.contains(listener)) listeners.add(listener)
        } else {
            listeners.remove(listener)
        }
    }

    fun clearMessage(account: String?) {
        // Iterates over a copy so that a listener may unregister itself during onClear.
        ArrayList(listeners).forEach { it.onClear(account) }
    }

    companion object {
        private val INSTANCE by lazy { MessageListPanelHelper() }

        @JvmStatic
        fun getInstance(): MessageListPanelHelper = INSTANCE
    }
}
