/*
 * Holds the app's channel as a JSON string, built once per process in the singleton's init. A
 * channel saved in SpUtils2 comes first; otherwise HumeSDK's channel, wrapped as a spreadChannel
 * object, or else the APK zip comment is used. updateChannel adds ChannelSource fields to
 * non-empty values, saves the result and sets channelValue, which setServerChannel can later
 * replace. The lazy properties keep whatever they read first and do not follow later changes.
 */
package com.dalsalor.yiyuan.manager

import app.utils.ChannelUtils
import app.utils.AppConfig2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.channel.ApkChannelReader
import com.dalsalor.yiyuan.utils.channel.ChannelSource
import com.bytedance.hume.readapk.HumeSDK
import org.json.JSONObject

/**
 * 渠道号管理类
 */
class ChannelManager private constructor() {

    private var channelValue = ""

    /**
     * Fallback for resetChannel when channelValue is empty: YYSP wrapped as spreadChannel, plus
     * ChannelSource fields when a source resolves.
     */
    private val basicChannel: String by lazy {
        var channel = YYSP
        channel = wrapChannel(channel)
        val chInfo = channelSource
        if (chInfo != null) {
            channel = combineWithSourceInfo(channel, chInfo)
        }
        channel
    }

    val resetChannel: String
        get() = if (channelValue.isNullOrEmpty()) basicChannel else channelValue

    private val channelSource: ChannelSource? by lazy {
        ChannelSource.ChannelSourceStore.resolveSource()
    }

    // 推广渠道号
    val spreadChannel: String by lazy {
        // Unparsable JSON gives an empty object, so the result is then an empty string.
        val json = runCatching { JSONObject(resetChannel) }.getOrDefault(JSONObject())
        json.optString("spreadChannel") ?: ""
    }

    // 真实渠道号
    val realChannel: String by lazy {
        // Reads channelValue, not resetChannel, so the default channel never supplies this value.
        val json = runCatching { JSONObject(channelValue) }.getOrDefault(JSONObject())
        json.optString("channel") ?: ""
    }

    // 检查渠道号
    val inspectionChannel: String by lazy {
        ApkChannelReader.getChannel(BTApp.getContext())
    }

    private fun getSaveChInfo(): String = SpUtils2.getString(AppConfig2.chanInfoKey, "")

    private fun wrapChannel(sp: String) = "{\"spreadChannel\":\"$sp\"}"

    private fun saveChannelInfo(channel: String?) {
        SpUtils2.putString(AppConfig2.chanInfoKey, channel)
    }

    /**
     * 设置后台渠道号
     */
    fun setServerChannel(serverChannel: String) {
        updateChannel(serverChannel)
    }

    private fun updateChannel(channel: String) {
        var processChannel = channel
        val chInfo = channelSource
        // An empty channel is saved as it is, leaving resetChannel to use basicChannel.
        if (processChannel.isNotEmpty() && chInfo != null) {
            processChannel = combineWithSourceInfo(processChannel, chInfo)
        }
        saveChannelInfo(processChannel)
        channelValue = processChannel
    }

    private fun combineWithSourceInfo(chInfo: String, channelSource: ChannelSource): String {
        // If chInfo does not parse as a JSON object, chInfo itself is returned unchanged.
        return runCatching {
            JSONObject(chInfo)
                .put("pgSpreadChannel", channelSource.spreadChannel)
                .put("pgGuestid", channelSource.guestId)
                .put("spreadChannelSource", channelSource.sourceFlag)
        }.mapCatching {
            it.toString()
        }.getOrDefault(chInfo)
    }

    /**
     * 是否为默认渠道号
     */
    fun isDefaultChannel(): Boolean = spreadChannel == YYSP

    // 获取真实渠道号
    private fun getOldChannelInfo(): String {
        val ttChannel = HumeSDK.getChannel(BTApp.getContext())
        if (StringUtils2.isNotEmpty(ttChannel)) {
            return wrapChannel(ttChannel)
        }
        return ChannelUtils.getZipComment(ChannelUtils.getApkPath(BTApp.getContext()))
    }

    /**
     * 获取游戏id和跳转类型
     */
    val jumpInfo: Pair<Int, Int>? by lazy {
        // Missing keys read as 0, so an empty channel gives (0, 0).
        val json = runCatching { JSONObject(channelValue) }.getOrDefault(JSONObject())
        Pair(json.optInt("gameId"), json.optInt("jumpType"))
    }

    init {
        val localChInfo = getSaveChInfo()
        updateChannel(if (localChInfo.isEmpty()) getOldChannelInfo() else localChInfo)
    }

    companion object {
        /**
         * 渠道标识
         */
        private const val YYSP = "YY-doudibao_1122"
        @JvmStatic
        fun getInstance() = ChannelHolder.instance
    }

    /**
     * The instance is built on first access to the holder, that is, on the first getInstance call.
     */
    private object ChannelHolder {
        val instance = ChannelManager()
    }
}
