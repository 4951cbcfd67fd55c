/*
 * Decides whether the online emoji pack must be fetched again by comparing a saved key with text
 * built from the pack's address, through one lazily created shared instance.
 */
package com.dalsalor.yiyuan.utils

import codec.StringCodec
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean

/**
 * 表情包资源：记录的键（emoji_download_key，地址的Base64）与线上表情包地址不同时需要重新下载
 */
class EmojiPackManager private constructor() {

    fun needsDownload(bean: OnLineEmojiBean?): Boolean {
        val packUrl = bean?.packUrl
        // A null bean or an empty address never asks for a download.
        if (packUrl.isNullOrEmpty()) {
            return false
        }
        return SpUtils2.getString("emoji_download_key") != String(StringCodec.toBytes(packUrl))
    }

    companion object {
        private val INSTANCE by lazy { EmojiPackManager() }

        @JvmStatic
        fun getInstance(): EmojiPackManager = INSTANCE
    }
}
