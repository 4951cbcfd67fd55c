/*
 * Turns an HTML string into display text for a TextView. setHtmlContent parses the HTML, swaps its
 * links for clickable spans through initAitInfo, then strips line breaks and image placeholder
 * characters with removeImageSpans. It then replaces emoji and sets the result on the view, in
 * that fixed order.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil

object ArticleContentParse {
    /**
     * 移除图片ImageSpan
     * @return Spanned
     */
    private fun Spanned.removeImageSpans(): Spanned {
        getSpans(0, length, ImageSpan::class.java).forEach {
            SpannableString.valueOf(this).removeSpan(it)
        }
        val textNew = SpannableStringBuilder(this)
        if (this is Spannable) {
            var index: Int = 0
            // bounded by the original length, the text shrinks while deleting
            val originLength = textNew.length
            while (index < originLength && index < textNew.length) {
                if (textNew[index] == '\n' || textNew[index] == '\uFFFC') {
                    textNew.delete(index, index + 1)
                } else {
                    index++
                }
            }
            return textNew
        }
        // Input that is not Spannable comes back unchanged, newlines included.
        return this

    }

    private fun initAitInfo(
        context: Context,
        text: Spanned,
        jumpCallBack: ((text: String) -> Unit)?
    ): Spanned {
        val spanBuilder = SpannableString.valueOf(text);

        // Each link gets a click handler that passes its URL to jumpCallBack when both are
        // non-null.
        return CommunityDetailContentHelper.handleUrlClick(spanBuilder) { _, urlSpan ->
            urlSpan.url?.let { jumpCallBack?.invoke(it) }
        }
    }

    /**
     * 设置富文本
     *
     * @param content content
     */
    internal fun setHtmlContent(
        content: String,
        textView: TextView,
        jumpCallBack: ((text: String) -> Unit)?
    ): Spanned? {
        try {
            // This movement method is what lets the link spans installed below react to taps.
            textView.movementMethod = SpanClickMovementMethod.instance
            val spanned =
                initAitInfo(
                    textView.context,
                    Html.fromHtml(content),
                    jumpCallBack
                ).removeImageSpans()
            val resultSpanned = EmojiReplaceUtil.replaceEmoji(spanned)
            textView.text = resultSpanned
            // Content made only of images and line breaks ends up empty, so the view is hidden.
            textView.visibility = if (resultSpanned.isEmpty()) View.GONE else View.VISIBLE
            return resultSpanned
        } catch (e: Exception) {
            // Any failure is logged and null returned; the movement method may already have been
            // changed.
            e.printStackTrace()
        }

        return null

    }
}
