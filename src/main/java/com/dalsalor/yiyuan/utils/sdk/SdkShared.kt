/*
 * Every query returns a fixed answer: getInfo and getSdkUrl give null and isSdkStarted gives
 * false. SdkInfo only bundles four strings, and nothing here creates one.
 */
package com.dalsalor.yiyuan.utils.sdk

/**
 * 游戏SDK拉起本app时共享的启动信息。游戏SDK不在本工程中，这里按没有SDK拉起作答：无共享信息、无跳转地址
 */
object SdkShared {

    class SdkInfo(
        val sdkgameid: String,
        val guestId: String,
        val spreadChannel: String,
        val sourceFlag: String
    )

    @JvmStatic
    fun getInfo(): SdkInfo? = null

    @JvmStatic
    fun getSdkUrl(): String? = null

    @JvmStatic
    fun isSdkStarted(): Boolean = false
}
