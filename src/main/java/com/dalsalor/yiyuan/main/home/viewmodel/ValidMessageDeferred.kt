/*
 * MyViewModel extension that suspends on getValidMessage for one contact and logs the result under
 * tag, null included.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.util.Log
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

suspend fun MyViewModel.validMessageDeferred(contact: RecentContact): IMMessage? =
    getValidMessage(contact).also { Log.d(tag, "getMyCircleList: ValidMessage $it") }
