/*
 * Maps a file input's accept string to a picker kind, and applies the WebView settings used by the
 * app's pages.
 */
package com.dalsalor.yiyuan.utils.web

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * 网页选文件的类型解析与 WebView 的通用设置
 */
object MimeTypeParser {

    /**
     * 1 图片，2 视频，3 全部
     */
    @JvmStatic
    fun parseType(acceptType: String?): Int = when {
        acceptType == null -> 3
        acceptType.startsWith("image") -> 1
        acceptType.startsWith("video") -> 2
        else -> 3
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setWebView(webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Together with overview mode, the page's viewport is honoured and the content is zoomed
        // out to fit the screen width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }
}
