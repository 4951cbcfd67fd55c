/*
 * Paints a download progress bar and its label from a numeric state. States 1 and 7 show the
 * passed progress, states 2, 3 and 8 fill the bar, and all other states leave it empty. The
 * drawable and text colour are picked to match each of these groups.
 */
package com.dalsalor.common.view.download

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.R

/**
 * 绿底白字下载按钮：下载中/暂停时换成浅底绿字，已下载、已安装时整条浅底绿字
 */
class DownloadCustomStyle(private val context: Context) : DownloadProgressButton.CustomStyleListener {

    override fun applyCustomStyle(state: Int, progress: Int, progressBar: ProgressBar, textView: TextView, currentText: CharSequence?) {
        val filled = state == 2 || state == 3 || state == 8
        val downloading = state == 1 || state == 7
        progressBar.progressDrawable = ContextCompat.getDrawable(
            context, if (filled || downloading) R.drawable.bt_download_bg_green else R.drawable.bt_download_bg_white
        )
        // For example, state 7 with progress 40 shows 40, and state 3 shows 100 whatever progress
        // is passed.
        progressBar.progress = when {
            downloading -> progress
            filled -> 100
            else -> 0
        }
        textView.text = currentText
        textView.setTextColor(ContextCompat.getColor(context, if (filled || downloading) R.color.appColor else R.color.white))
    }
}
