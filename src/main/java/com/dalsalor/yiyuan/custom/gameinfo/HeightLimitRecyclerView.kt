package com.dalsalor.yiyuan.custom.gameinfo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import listener.DiscoverGameListener

/**
 * 高度不超过maxHeight（默认屏幕一半，0表示不限高）的列表，超出部分在内部滚动；达到上限时通知maxListener
 */
class HeightLimitRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxHeight = resources.displayMetrics.heightPixels / 2
    private var maxListener: DiscoverGameListener? = null

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        requestLayout()
    }

    fun setMaxListener(listener: DiscoverGameListener?) {
        maxListener = listener
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight <= 0) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        val parentMode = MeasureSpec.getMode(heightSpec)
        val limit = if (parentMode == MeasureSpec.UNSPECIFIED) maxHeight else minOf(maxHeight, MeasureSpec.getSize(heightSpec))
        val mode = if (parentMode == MeasureSpec.EXACTLY) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, mode))
        if (measuredHeight >= maxHeight) {
            maxListener?.onMaxHeight()
        }
    }
}
