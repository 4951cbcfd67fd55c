/*
 * Fetches the channel config through the app's Kotlin HTTP service, passing an empty parameter
 * map.
 */
package com.dalsalor.yiyuan.http.repository

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.channel.ChannelConfig

/**
 * 应用配置相关请求
 */
object AppRepository {

    suspend fun getChannelConfig(): BaseDataModel<ChannelConfig>? =
        BTApp.getInstances().httpServerKt.getReplaceTime(emptyMap())
}
