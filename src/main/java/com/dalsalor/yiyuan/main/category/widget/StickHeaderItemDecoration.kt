/*
 * Draws a sticky group title over the top edge of the list. On every draw pass it takes the first
 * child, asks the provider for the title of that child's adapter position, and paints a white 32dp
 * band across the padded width with 13dp text placed 12dp in from the left padding. Nothing is
 * drawn when there is no child, no position or no title.
 */
package com.dalsalor.yiyuan.main.category.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 列表顶部吸附分组标题：取第一个可见项所在分组的标题，画在列表顶部
 */
class StickHeaderItemDecoration(private val provider: StickHeaderProvider) : RecyclerView.ItemDecoration() {

    interface StickHeaderProvider {
        /** position 所在分组的标题，没有分组时返回null */
        fun getStickHeaderText(position: Int): String?
    }

    private val bgPaint = Paint().apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#333333") }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no children, nothing is drawn.
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        // A child that has no adapter position, such as one being removed, draws no header.
        if (position == RecyclerView.NO_POSITION) return
        val text = provider.getStickHeaderText(position)
        if (text.isNullOrEmpty()) return
        // Both sizes are converted from dp on every draw, so they follow the density of the list's
        // context.
        val height = DensityUtils.dp2px(32, parent.context).toFloat()
        textPaint.textSize = DensityUtils.dp2px(13, parent.context).toFloat()
        c.drawRect(parent.paddingLeft.toFloat(), 0f, (parent.width - parent.paddingRight).toFloat(), height, bgPaint)
        // Centres the text vertically: ascent is negative and descent is positive. For a 96px band
        // with ascent -30 and descent 8, the baseline is 48 - (-22)/2 = 59.
        val baseline = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        c.drawText(text, parent.paddingLeft + DensityUtils.dp2px(12, parent.context).toFloat(), baseline, textPaint)
    }
}
