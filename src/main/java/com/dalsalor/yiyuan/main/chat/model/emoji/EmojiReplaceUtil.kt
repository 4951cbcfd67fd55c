/*
 * Turns emoji tags in text into ImageSpans. Every public entry point funnels into applySpans,
 * which scans a range with EmojiXmlLoader.TAG_PATTERN, looks up each tag's bean and cached
 * drawable, and spans the tag in place. The entry points differ only in the range scanned and the
 * icon size. Tags with no bean or no cached drawable stay as plain text.
 */
package com.dalsalor.yiyuan.main.chat.model.emoji

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.dalsalor.yiyuan.help.EmojiTagManager

/**
 * 把文本里的表情标签（如 [微笑]）换成表情图片
 */
object EmojiReplaceUtil {

    /** 表情图默认为文字行高的 1.2 倍 */
    private const val DEFAULT_SCALE = 1.2f
    /**
     * A fixed icon size in pixels, used by replace and by the Spanned overload regardless of the
     * text size.
     */
    private const val DEFAULT_SIZE_PX = 48

    /** 在 [text] 的 [start] 起、长 [count] 的一段里（前后各多查一个标签长度）替换表情 */
    @JvmStatic
    fun replace(text: Spannable, start: Int, count: Int) {
        // The range is widened by 10 on each side so that tags around the edit point are scanned
        // too. For example, start 5 and count 1 on a 30-character text scans 0 to 16.
        val from = (start - 10).coerceAtLeast(0)
        val to = (start + count + 10).coerceAtMost(text.length)
        // An empty range, such as count 0 on empty text, does nothing.
        if (from >= to) return
        applySpans(text, from, to, DEFAULT_SIZE_PX)
    }

    @JvmStatic
    fun replaceEmoji(text: Spanned?): SpannableStringBuilder {
        // A SpannableStringBuilder passed in is modified and returned as the same object; any
        // other Spanned input is copied first.
        val ssb = if (text is SpannableStringBuilder) text else SpannableStringBuilder(text ?: "")
        applySpans(ssb, 0, ssb.length, DEFAULT_SIZE_PX)
        return ssb
    }

    @JvmStatic
    fun replaceEmoji(context: Context, text: CharSequence?): SpannableStringBuilder {
        // The icon size is 16sp scaled by 1.2. At scaledDensity 3 this gives 57.6, truncated to 57
        // px.
        val size = (context.resources.displayMetrics.scaledDensity * 16 * DEFAULT_SCALE).toInt()
        val ssb = SpannableStringBuilder(text ?: "")
        applySpans(ssb, 0, ssb.length, size)
        return ssb
    }

    @JvmStatic
    fun replaceEmojiText(text: SpannableStringBuilder): SpannableStringBuilder = replaceEmoji(text)

    /** 替换后设给 [tv]；[textSize] 为 0 时按 [tv] 的字号，[lineSpace] 为额外行距（字号倍数） */
    @JvmStatic
    @JvmOverloads
    fun replaceEmoji(tv: TextView, text: CharSequence?, textSize: Int = 0, lineSpace: Float = 0f): CharSequence {
        // textSize is in pixels here, like TextView.textSize; a value of 0 or below falls back to
        // the view's own size.
        val size = if (textSize > 0) textSize else tv.textSize.toInt()
        // The extra spacing is size times lineSpace, so 40 px and 0.5 add 20 px per line; the
        // multiplier stays at 1.
        if (lineSpace > 0f) tv.setLineSpacing(size * lineSpace, 1f)
        val ssb = SpannableStringBuilder(text ?: "")
        // Icons are 1.2 times the text size, so 40 px text gets 48 px icons.
        applySpans(ssb, 0, ssb.length, (size * DEFAULT_SCALE).toInt())
        tv.text = ssb
        return ssb
    }

    @JvmStatic
    fun replaceEmojiScaled(tv: TextView, text: CharSequence?, textSize: Int, lineSpace: Float): CharSequence =
        replaceEmoji(tv, text, textSize, lineSpace)

    @JvmStatic
    fun setEmojiText(tv: TextView, text: CharSequence?): CharSequence = replaceEmoji(tv, text)

    @JvmStatic
    fun setEmojiTextWithLineSpace(tv: TextView, text: CharSequence?, textSize: Int, lineSpace: Float): CharSequence =
        replaceEmoji(tv, text, textSize, lineSpace)

    @JvmStatic
    fun display(tv: TextView, text: CharSequence?): CharSequence = replaceEmoji(tv, text)

    private fun applySpans(text: Spannable, from: Int, to: Int, sizePx: Int) {
        val loader = EmojiXmlLoader.instance
        // Match ranges are relative to the subsequence, so from is added back to get positions in
        // text.
        EmojiXmlLoader.TAG_PATTERN.findAll(text.subSequence(from, to)).forEach { match ->
            val bean = loader.getEmojiBean(match.value) ?: return@forEach
            // A new drawable is built from the constant state so that each span has its own bounds
            // rather than sharing the cached instance's.
            val drawable = EmojiTagManager.getInstance().getDrawable(bean.emojiCommonId)?.constantState?.newDrawable()
                ?: return@forEach
            val s = from + match.range.first
            val e = from + match.range.last + 1
            // Ranges that already carry an ImageSpan are skipped, so rescanning overlapping ranges
            // on every edit does not stack spans.
            if (text.getSpans(s, e, ImageSpan::class.java).isNotEmpty()) return@forEach
            drawable.setBounds(0, 0, sizePx, sizePx)
            text.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
