/*
 * Handler that ends the animator set and ignores the cause it is given.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.animation.AnimatorSet

class ChatRoomStartAnimCancel(private val anims: AnimatorSet) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        anims.end()
    }
}
