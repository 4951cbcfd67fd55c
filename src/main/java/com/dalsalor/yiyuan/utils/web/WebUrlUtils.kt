package com.dalsalor.yiyuan.utils.web

/**
 * 网页里的链接分类
 */
object WebUrlUtils {

    /** 带 "/type=" 下载参数的链接（参数交给 DownloadHelper.dispatch） */
    fun isDownloadLink(url: String?): Boolean = url?.contains("/type=") == true

    /** 普通 http(s) 页面，用 WebActivity 打开 */
    fun isJumpUrl(url: String?): Boolean = url?.startsWith("http://") == true || url?.startsWith("https://") == true
}
