/*
 * Callback interface for one emoji resource download, where calls are keyed by url except
 * onSuccess, which receives the finished resource bean.
 */
package app.common.callback

import com.dalsalor.yiyuan.bean.download.EmojiResourceBean

/**
 * 表情包资源下载回调
 */
interface DownloadListener {

    fun startDownload(url: String)

    fun onDownLoadTime(url: String, time: Int)

    fun onSuccess(bean: EmojiResourceBean)

    fun onTargetWrong(url: String)

    fun onDowning(url: String, offset: Long, total: Long)

    fun onMemoryError(url: String)

    fun onDownloadCancel(url: String)

    fun onIOException(url: String, e: Exception)
}
