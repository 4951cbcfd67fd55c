/*
 * Gives the download bar one fixed drawable and white text in every state; only states 1 and 7
 * follow the passed progress.
 */
package com.dalsalor.common.view.download

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.R

/**
 * 实心绿色下载按钮：白字，下载中/暂停时按进度填充，其余状态整条填满
 */
class DownloadStyle(private val context: Context) : DownloadProgressButton.CustomStyleListener {

    override fun applyCustomStyle(state: Int, progress: Int, progressBar: ProgressBar, textView: TextView, currentText: CharSequence?) {
        progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.bt_download_bg_white)
        // So state 1 with progress 30 draws 30, while state 0 draws a full bar.
        progressBar.progress = if (state == 1 || state == 7) progress else 100
        textView.text = currentText
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
