package com.dalsalor.yiyuan.http.repository

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.userinfo.UserData

/**
 * 用户相关请求
 */
object UserRepository {

    /**
     * 用游戏 SDK 带来的账号信息换取盒子账号
     */
    suspend fun loginBySdk(gameId: String, userId: String, token: String): BaseDataModel<UserData>? =
        BTApp.getInstances().httpServerKt.getUserInfoBySt(
            BasePresenter.setPostParams(mapOf("gameId" to gameId, "userId" to userId, "token" to token))
        )
}
