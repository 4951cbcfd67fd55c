/*
 * Receives the progress and outcome callbacks of an emoji resource download and writes each one to
 * the debug log under one tag. Only success changes any state: the bean's base64Url is stored in
 * preferences under a fixed key, and then the bean is saved to the emoji database.
 */
package app.download.emoji

import app.common.callback.DownloadListener
import com.dalsalor.yiyuan.bean.download.EmojiResourceBean
import com.dalsalor.yiyuan.utils.EmojiDbManager
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.SpUtils2

/**
 * <p>备注：下载表情包</p>
 */
class EmojiDownloader : DownloadListener {

    private val TAG = "----DownLoadEmojiRealize----"

    override fun startDownload(url: String) {
        LogUtil2.d(TAG, "startDownLoad url = $url")
    }

    override fun onDownLoadTime(url: String, time: Int) {
        LogUtil2.d(TAG, "downLoadTime url = $url, time = $time")
    }

    override fun onSuccess(bean: EmojiResourceBean) {
        try {
            // This is written before the database save, so a save that throws still leaves this
            // preference value written.
            SpUtils2.put("emoji_download_key", bean.base64Url)
            EmojiDbManager.instance.save(bean)
            LogUtil2.d(
                TAG,
                "url = ${bean.downloadUrl}, file=${bean.file?.absolutePath}, total=${bean.total}"
            )
        } catch (e: Exception){
            // Exceptions from either store are printed and not rethrown, so the caller of
            // onSuccess does not see them.
            e.printStackTrace()
        }
    }

    override fun onTargetWrong(url: String) {
        LogUtil2.d(TAG, "onTargetWrong url = $url")
    }

    override fun onDowning(url: String, offset: Long, total: Long) {
        LogUtil2.d(
            TAG, "downing url = $url, offsete=" +
                    "$offset, total=$total"
        )
    }

    override fun onMemoryError(url: String) {
        LogUtil2.d(TAG, "MemoryError url = $url")
    }

    override fun onDownloadCancel(url: String) {
        LogUtil2.d(TAG, "downLoadCancel url = $url")
    }

    override fun onIOException(url: String, e: Exception) {
        LogUtil2.d(TAG, "onIOException url = $url, e=$e")
    }
}
