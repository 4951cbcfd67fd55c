/*
 * Waits for another coroutine's message result, then looks up the sender's user info through
 * ReceiverUtil.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.Deferred

suspend fun useInfoDeferred(validMessageDeferred: Deferred<IMMessage?>): NimUserInfo? =
    validMessageDeferred.await()?.run {
        ReceiverUtil.getInstance().getUserInfo(fromAccount)
    }
