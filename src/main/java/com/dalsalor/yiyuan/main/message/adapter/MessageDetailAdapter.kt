/*
 * Shows one message's HTML body inside a WebView and sends link taps either to an in-app browser
 * or to a download handler. convertItem edits the HTML and configures the WebView. Its custom
 * WebViewClient takes over every navigation and uses buildTrackData to attach the message's type,
 * title and id to each tap. isHttpUrl decides which handler a tapped URL goes to.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.viewbinding.ViewBinding

import app.utils.DownloadHelper

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemWebTopicBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity

/**
 * The adapter list always holds exactly one row: the message content, or an empty string when
 * content is null.
 */
class MessageDetailAdapter(private val msgData: MessageDetailBean.Data) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemWebTopicBinding>>(arrayListOf(msgData.content ?: "")) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemWebTopicBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun convertItem(
        holder: MVVMBaseViewHolder<ItemWebTopicBinding>,
        item: String
    ) {

        val settings = holder.binding.webView.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.blockNetworkImage = false //true 不加载网络图片，false，则加载网络上的图片
        settings.allowFileAccess = true //支持文件读取
        settings.javaScriptEnabled = true //启用JS
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // A stylesheet link is put in front of the body, and then every lowercase "<img" tag gets
        // an inline style so images shrink to the column width.
        val htmlContent = item.wrapHtmlWithStylesheet()
            .replace(
                oldValue = "<img",
                newValue = "<img style=\"max-width:100%;height:auto\""
            ) //图片宽度自适应
        holder.binding.webView.apply {
            webViewClient =
                object : WebViewClient() {
                    // The lambda always returns true, so the WebView never navigates by itself.
                    // Every tap is handled here or ignored.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                        url.run {
                            // Track data is rebuilt from msgData on each tap, not cached.
                            val trackData = buildTrackData()
                            if (this.isHttpUrl()) {//网页地址
                                WebActivity.jump(this@apply.context, this, trackData)
                            } else if (this.length >= 13) {
                                val taskId =
                                    this.substring(startIndex = 13)
                                DownloadHelper.openLink(this@apply.context, 1, taskId, 0, trackData)
                            }
                            true
                        }
                }
            loadDataWithBaseURL("https://base/", htmlContent, "text/html", "UTF-8", null)
        }
    }

    private fun buildTrackData(): TrackData {
        return TrackData
            .create()
            .withType(msgData.msgListType)
            .withTabName(msgData.title)
            .withId(msgData.mid.toString())
    }


    private fun String.wrapHtmlWithStylesheet(): String {
        // The current-millisecond query value changes on every bind, so the stylesheet URL differs
        // each time.
        return "<link href=\"https://cdn.example/hybrid/android.css?t=${System.currentTimeMillis()}\" rel=\"stylesheet\">$this"
    }

    private fun String.isHttpUrl(): Boolean {
        return (this.startsWith("http://") || this.startsWith("https://")) && !this.startsWith("https://base/")
    }
}
