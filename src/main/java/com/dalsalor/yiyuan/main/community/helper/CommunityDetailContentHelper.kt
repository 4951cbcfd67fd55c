/*
 * Replaces every URLSpan in a text with a CustomUrlSpan drawn in the app color. Clicking the new
 * span first reports it to an optional callback, then passes its URL to DownloadHelper.handleUrl.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.main.community.span.CustomUrlSpan
import com.dalsalor.yiyuan.R
import app.utils.DownloadHelper

object CommunityDetailContentHelper {

    fun handleUrlClick(spanned: Spanned, callback: ((Spanned, URLSpan) -> Unit)?): Spannable {
        // 这里实际就是遍历出所有URLSpan
        val spannable = SpannableString.valueOf(spanned)
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        urlSpans.forEach {
            // 针对每个URLSpan，处理点击事件
            val url = it.url
            var customUrlSpan: CustomUrlSpan? = null
            customUrlSpan = object : CustomUrlSpan(url, ContextCompat.getColor(BTApp.getInstances(), R.color.appColor), null, false) {
                override fun onClick(view: View) {
                    // customUrlSpan is assigned before the span is attached, so it is non-null
                    // whenever a click arrives.
                    callback?.let { cb -> cb(spannable, customUrlSpan!!) }
                    DownloadHelper.handleUrl(this.url, null, null)
                }
            }

            spannable.apply {
                // 创建自己的UrlSpan，替换系统的URLSpan
                setSpan(customUrlSpan, getSpanStart(it), getSpanEnd(it), getSpanFlags(it))
                removeSpan(it)
            }
        }
        return spannable
    }
}
