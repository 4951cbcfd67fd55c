package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.dalsalor.yiyuan.utils.LogUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NimManager.startupAfterLogin() {
    LogUtil2.i("NimManager", " -------- 耗时:${System.currentTimeMillis() - loginSyncBeginTime} -------- ")
    LogUtil2.i("NimManager", "当前云信账号 --> accid:$account")
    // The callback runs on the main thread (the chat page builds its views in it) and finishes before group and user
    // sync start.
    withContext(Dispatchers.Main) {
        successCallback?.onSuccess()
    }
    GroupSessionManager.getInstance().refresh()
    UserInfoManager.getInstance().syncUserInfo()
    NewAitMessageManager.reset()
    NewAitMessageManager.sync()
    // @消息提醒横幅依赖上面同步的@消息，observeForever须在主线程
    withContext(Dispatchers.Main) {
        FloatNimTipsFloatManager.instance.start()
    }

    registerDisturbFilter()
    // Set last, after the sync steps and registerDisturbFilter.
    dataSyncCompleted = true
}
