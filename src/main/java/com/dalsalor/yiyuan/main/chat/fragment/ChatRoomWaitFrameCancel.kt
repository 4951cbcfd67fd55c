/*
 * Handler that removes each target's layout listener, pairing targets with listeners by index, and
 * then runs onCancel. The listeners list must hold at least as many entries as there are targets.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View

class ChatRoomWaitFrameCancel(
    private val targets: Array<View>,
    private val onCancel: () -> Unit,
    private val listeners: List<ChatRoomLayoutListener>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        targets.forEachIndexed { index, view -> view.viewTreeObserver.removeOnGlobalLayoutListener(listeners[index]) }
        onCancel()
    }
}
