/*
 * Fetches the channel source config from the repository with a two-second limit, caches a
 * successful result in shared preferences as JSON, and otherwise falls back to the cached copy.
 * Results reach the callback on the main thread, as null when nothing is cached.
 */
package com.dalsalor.yiyuan.utils.channel

import com.dalsalor.yiyuan.bean.channel.ChannelConfig
import com.dalsalor.yiyuan.http.repository.AppRepository
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.CoroutineScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 渠道来源配置管理
 */
object ChannelSourceConfig {

    @JvmStatic
    fun init(callback: (ChannelConfig?) -> Unit) {
        CoroutineScopeProvider.scope().launch {
            // withTimeoutOrNull yields null after 2000 ms, which the check below treats like a
            // failed response.
            val channelConfigModel = withTimeoutOrNull(2 * 1000) {
                AppRepository.getChannelConfig()
            }
            val channelConfig = channelConfigModel?.data
            // Fall back to the cached config when the request failed or timed out
            if (channelConfigModel == null || channelConfigModel.isFail || channelConfig == null) {
                withContext(Dispatchers.Main) {
                    callback(getConfig())
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Saving before the callback lets a later failed fetch return this config.
                saveConfig(channelConfig)
                callback(channelConfig)
            }
        }
    }

    private fun saveConfig(config: ChannelConfig) {
        SpUtils2.putString("key_channel_source_config", GsonUtils.toJson(config))
    }

    private fun getConfig(): ChannelConfig? {
        val cachedJson = SpUtils2.getString("key_channel_source_config", "")
        if (cachedJson.isEmpty()) return null
        // A cached config comes back with updateTime set to 0, unlike a fresh one.
        return GsonUtils.fromJson(cachedJson, ChannelConfig::class.java)?.copy(
            updateTime = 0
        )
    }
}
