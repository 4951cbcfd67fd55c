/*
 * Picks the channel source to use and keeps it in SpUtils2 as JSON. ChannelSourceStore weighs the
 * cached value against a startup deeplink, the SDK's shared info and the APK zip comment. It uses
 * a shared expiry window and a shared "now" time, which applyConfig may override, so applyConfig
 * and setStartupDeeplink must run before resolveSource for their values to count. Each source that
 * resolveSource returns is stored again with cacheTime set to nowTimeMillis.
 */
package com.dalsalor.yiyuan.utils.channel

import android.net.Uri
import app.utils.ChannelUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.channel.ChannelConfig
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.sdk.SdkShared
import org.json.JSONObject

/**
 * cacheTime is in milliseconds and is set by saveCachedSource; the default of 0 makes an unsaved
 * source count as expired once now is past the window.
 */
data class ChannelSource(
    val gameId: String,
    val guestId: String,
    val spreadChannel: String,
    val sourceFlag: String,
    val cacheTime: Long = 0
) {
    object ChannelSourceStore {

        /**
         * Defaults to 15 days, which is 1,296,000,000 ms.
         */
        private var cacheExpireMillis = 15 * 24 * 60 * 60 * 1000L
        /**
         * Captured once when the object is first used rather than on each call, so every expiry
         * check in a process compares against the same instant unless applyConfig replaces it.
         */
        private var nowTimeMillis = System.currentTimeMillis()
        private var deeplinkConsumed = false
        private var deeplinkUri: Uri? = null


        @JvmStatic
        fun applyConfig(config: ChannelConfig?) {
            // Config times are in seconds; for example, replaceTime 86400 becomes 86,400,000 ms.
            // Null or non-positive values keep the current setting.
            config?.replaceTime?.takeIf { it > 0 }?.let {
                cacheExpireMillis = it * 1000
            }
            config?.nowTime?.takeIf { it > 0 }?.let {
                nowTimeMillis = it * 1000
            }
            log("set source config: $config")
            log("set source config result: cacheExpireTime=$cacheExpireMillis, currentTime=$nowTimeMillis")
        }

        // Only the first deeplink received at startup is kept
        @JvmStatic
        fun setStartupDeeplink(uri: Uri?) {
            // The first call uses up the slot even when uri is null, so later deeplinks are
            // ignored.
            if (!deeplinkConsumed) {
                deeplinkConsumed = true
                deeplinkUri = uri
                log("set startup deeplink: $uri")
            }
        }

        /**
         * With no cache, a deeplink wins over SDK share and the APK comment is never read. With a
         * cache, each candidate replaces it only when shouldReplace allows.
         */
        fun resolveSource(): ChannelSource? {
            val cachedSource = readCachedSource()
            val deeplinkSource = readDeeplinkSource()
            val sdkShareSource = readSdkShareSource()
            log("cachedSource: $cachedSource, deeplinkSource: $deeplinkSource, sdkShareSource: $sdkShareSource")
            if (cachedSource == null) {
                if (deeplinkSource != null) {
                    val result = saveCachedSource(deeplinkSource)
                    log("no cached, use deeplink source: $result")
                    return result
                }
                if (sdkShareSource != null) {
                    val result = saveCachedSource(sdkShareSource)
                    log("no cached, use sdk share source: $result")
                    return result
                }
                log("no cached, use null")
                return null
            }
            if (deeplinkSource != null && shouldReplace(cachedSource, deeplinkSource)) {
                val result = saveCachedSource(deeplinkSource)
                log("use deeplink source: $result")
                return result
            }
            if (sdkShareSource != null && shouldReplace(cachedSource, sdkShareSource)) {
                val result = saveCachedSource(sdkShareSource)
                log("use sdk share source: $result")
                return result
            }
            // The APK comment is read only when a cache exists and neither the deeplink nor the
            // SDK source replaced it.
            val apkPackageSource = readApkPackageSource()
            if (apkPackageSource != null && shouldReplace(cachedSource, apkPackageSource)) {
                val result = saveCachedSource(apkPackageSource)
                log("use apk package source: $result")
                return result
            }
            // A still-valid cache is saved again, so its window restarts from nowTimeMillis on
            // every resolve.
            if (!isExpired(cachedSource)) {
                val result = saveCachedSource(cachedSource)
                log("cache not expired, refresh time: $result")
                return result
            }
            log("cache expired, use null")
            return null
        }

        private fun isExpired(channelSource: ChannelSource): Boolean {
            // For example, with cacheTime 0 and a window of 15 days, any current time later than
            // 1,296,000,000 ms counts as expired.
            return (nowTimeMillis - channelSource.cacheTime) > cacheExpireMillis
        }

        private fun shouldReplace(cachedSource: ChannelSource, newSource: ChannelSource?) : Boolean {
            if (isExpired(cachedSource)) {
                return true
            }
            // A matching gameId replaces even a fresh cache; the APK source has an empty gameId,
            // so it matches only an empty cached gameId.
            if (cachedSource.gameId == newSource?.gameId) {
                return true
            }
            return false
        }

        private fun readCachedSource(): ChannelSource? {
            val json = SpUtils2.getString("key_cached_channel_source", "")
            // An empty stored string means nothing has been cached.
            return if (json.isEmpty()) null else GsonUtils.fromJson(json, ChannelSource::class.java)
        }

        private fun saveCachedSource(channelSource: ChannelSource): ChannelSource {
            // The returned object is this time-stamped copy, not the argument.
            val json = channelSource.copy(cacheTime = nowTimeMillis)
            SpUtils2.put("key_cached_channel_source", GsonUtils.toJson(json))
            return json
        }

        private fun readDeeplinkSource(): ChannelSource? {
            val uri = deeplinkUri ?: return null
            // sourceFlag is required; the other parameters fall back to empty strings.
            val sourceFlag = uri.getQueryParameter("sourceFlag") ?: return null
            return ChannelSource(
                uri.getQueryParameter("sdkgameid").orEmpty(),
                uri.getQueryParameter("guestId").orEmpty(),
                uri.getQueryParameter("spreadChannel").orEmpty(),
                sourceFlag
            )
        }

        private fun readSdkShareSource(): ChannelSource? {
            val sourceFlag = SdkShared.getInfo()?.sourceFlag
            if (sourceFlag.isNullOrEmpty()) return null
            val sdkSource = SdkShared.getInfo() ?: return null
            return ChannelSource(
                sdkSource.sdkgameid,
                sdkSource.guestId,
                sdkSource.spreadChannel,
                sdkSource.sourceFlag
            )
        }

        private fun readApkPackageSource(): ChannelSource? {
            val sourceFilePath = BTApp.getContext().packageCodePath
            if (sourceFilePath.isNullOrEmpty()) return null
            val comment = ChannelUtils.getZipComment(sourceFilePath)
            if (comment.isNullOrEmpty()) return null
            return runCatching {
                // A malformed comment throws inside runCatching and yields null; gameId and
                // sourceFlag stay empty, and guestId comes from GuestIdManager rather than the
                // comment.
                val json = JSONObject(comment)
                val spreadChannel = json.optString("spreadChannel").orEmpty()
                val guestId = GuestIdManager.getInstance().guestId
                ChannelSource(
                    "",
                    guestId,
                    spreadChannel,
                    ""
                )
            }.getOrNull()
        }

        fun log(text: String) {
            // The log tag is the simple class name, "ChannelSource".
            LogUtil2.d(ChannelSource::class.java.simpleName, text)
        }
    }
}
