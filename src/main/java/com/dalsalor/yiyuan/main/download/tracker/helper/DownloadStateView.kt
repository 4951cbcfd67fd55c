package com.dalsalor.yiyuan.main.download.tracker.helper

/**
 * 来源里的页面名
 */
object DownloadStateView {

    /** 页面类名作页面名；没有时为空串 */
    @JvmStatic
    fun formatPageName(name: String?): String = name ?: ""
}
