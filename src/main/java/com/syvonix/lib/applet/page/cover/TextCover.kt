/*
 * Renders a cover's text label in a single TextView that attachContent adds to fill the content
 * frame. applyParams takes the label from the cover's params and copies its text, wrapping,
 * ellipsis, size, letter spacing, alignment, color and weight onto the view. setLineHeight then
 * adds line spacing to reach the requested line height. That height is capped by maxLineHeight,
 * which splits the cover's box height evenly across the lines the text occupies.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.ext.common.lineCount
import com.syvonix.lib.applet.ext.common.min
import com.syvonix.lib.applet.ext.common.orZero
import com.syvonix.lib.applet.ext.common.view
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.utils.ColorUtil

internal class TextCover(
    context: Context,
    iCover: Cover<TextCover>,
    coverView: FrameLayout,
) : CoverBase(context, iCover, coverView) {

    companion object {
        private const val TAG = "CoverViewAdapter"
    }

    /**
     * Starts out single-line; applyParams replaces this according to whiteSpace.
     */
    val textView by lazy {
        TextView(context).apply {
            maxLines = 1
        }
    }

    override fun attachContent(contentView: FrameLayout) {
        contentView.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun applyParams(coverParams: CoverParams) {
        // Without font padding, line height comes only from the font metrics, which the spacing
        // math in setLineHeight relies on.
        textView.includeFontPadding = false

        val label = iCover.coverParams.label
        // With no label, the TextView keeps whatever it showed before.
        if (label != null) {
            textView.text = label.content.orEmpty()

            val whiteSpace = label.whiteSpace
            // Only the exact value "nowrap" keeps one line; null or any other value wraps with no
            // line limit.
            if (whiteSpace == "nowrap") {
                textView.isSingleLine = true
                textView.maxLines = 1
            } else {
                textView.isSingleLine = false
                textView.maxLines = Int.MAX_VALUE
            }

            val lineBreak = label.lineBreak
            if ("ellipsis" == lineBreak) {
                textView.ellipsize = TextUtils.TruncateAt.END
            } else {
                textView.ellipsize = null
            }
            // A missing fontSize becomes 0; the setter takes sp, while the getter used below
            // returns pixels.
            textView.textSize = label.fontSize.orZero().toFloat()

            // letterSpacing is measured in ems, so the absolute spacing is divided by the pixel
            // text size, e.g. 2 at 20 px gives 0.1; the guard avoids dividing by zero.
            if (textView.textSize > 0) {
                textView.letterSpacing = label.letterSpacing.orZero().toFloat() / textView.textSize
            }

            // The same gravity aligns the text and places the view in its frame; the cast needs
            // textView to have been added to a FrameLayout by attachContent first.
            val gravity = toGravity(label.textAlign)
            textView.gravity = gravity
            (textView.layoutParams as FrameLayout.LayoutParams).gravity = gravity

            textView.setTextColor(ColorUtil.parseColor(label.color))
            // Only the exact value "bold" selects the bold face.
            textView.typeface = if (label.fontWeight == "bold") {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            // Runs after the text size is set, because setLineHeight reads font metrics from the
            // paint.
            setLineHeight(label.lineHeight)
        }
    }

    // Maps the CSS-like text-align value to a gravity; "left" and unknown values fall back to start.
    fun toGravity(textAlign: String?): Int {
        return when (textAlign) {
            "center" -> Gravity.CENTER
            "right" -> Gravity.END
            else -> Gravity.START
        }
    }

    fun setLineHeight(lineHeight: Double?) {
        // On API 28 and up, fallback fonts are kept from enlarging the line height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.setFallbackLineSpacing(false)
        }
        //setLineSpacing(float add, float mult)，
        //高度为：mult * fontHeight + add.
        val spacingExtra = textView.lineSpacingExtra
        val multiplier = textView.lineSpacingMultiplier
        // The font's recommended line spacing in pixels at the current text size.
        val fontHeight = textView.paint.getFontMetricsInt(null)

        // A null lineHeight becomes 0, which makes add negative, so spacing is left unchanged.
        val lineHeightPx = lineHeight?.let {
            view(it, maxWidth)
        }.orZero()
        val maxLineHeight = this.maxLineHeight.min(lineHeightPx)
        // Takes the smaller of the requested height and the cap.
        val newlineHeight = if (lineHeightPx > maxLineHeight) {
            maxLineHeight
        } else {
            lineHeightPx
        }
        FLog.d(
            TAG,
            "newlineHeight: $newlineHeight, maxLineHeight: $maxLineHeight " +
                    "spacingExtra: $spacingExtra, lineSpacingMultiplier: $multiplier, fontHeight: $fontHeight"
        )
        // Line height is multiplier * fontHeight + add, so add fills the gap, e.g. target 30,
        // multiplier 1.0 and fontHeight 20 give add 10.
        val add = newlineHeight - multiplier * fontHeight
        // Spacing is only ever increased; a target at or below the natural height leaves it as it
        // is.
        if (add > 0) {
            FLog.d(TAG, "setLineSpacing add: $add, lineSpacingMultiplier: $multiplier")
            textView.setLineSpacing(add, multiplier)
        }
    }

    // Height available to each text line inside the cover's box, or null when it cannot be determined.
    val maxLineHeight: Int?
        get() {
            // Without a position, no cap can be computed.
            val position = iCover.coverParams.position
            if (position != null) {
                val width = view(position.width.orZero(), maxWidth)
                val height = view(position.height.orZero(), maxWidth)
                // Both dimensions must be at least 1 px after conversion.
                if (width >= 1 && height >= 1) {
                    val top = textView.paddingTop
                    val bottom = textView.paddingBottom
                    val lineCount = lineCount(textView, width)
                    FLog.d(TAG, "getMaxLineHeight lineCount: $lineCount")
                    if (lineCount < 1) {
                        return null
                    }
                    // Integer division across lines, e.g. height 60 with no padding and 2 lines
                    // gives 30.
                    val h = (height - top - bottom) / lineCount
                    // Padding larger than the box height gives a negative result, which is
                    // reported as null.
                    return if (h < 0) null else h
                }
            }
            return null
        }
}
