/*
 * Places children in wrapped rows, filling each row from the left or from the right edge and
 * starting a new row when the next child would pass the available width minus padding. onMeasure
 * repeats the same row-breaking walk as onLayout to total the height, so the two loops must stay
 * in step, and onLayout relies on the child sizes that measureChildren set. Spacing, line cap,
 * direction and mode are read from styled attributes once in init, and setMaxLine is the only
 * later way to change any of them. In VERTICAL mode the measured width shrinks to the content
 * width instead of the full spec width.
 */
package com.dalsalor.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.R

open class OrderDirectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Gap between neighbours in a row, in pixels; when the attribute is absent, the default 12 is
     * used as a raw pixel value.
     */
    private var horizontalSpacing = 12f

    private var verticalSpacing = 12f

    private var maxLine = 10

    /**
     * Row counter shared by both passes; each pass resets it to 1 at the first child, so neither
     * pass depends on the other's final value.
     */
    private var currentLine = 1

    private var direction = LEFT

    private var addDisabled = false

    /**
     * NORMAL reports the full spec width, and VERTICAL reports the content width from onMeasure.
     */
    private var mode = NORMAL

    private val isVertical: Boolean
        get() = mode == VERTICAL

    init {
        readAttributes(context, attrs)
    }

    @SuppressLint("Recycle")
    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {

        // The indices are positions in the OrderLayout styleable; recycle in finally frees the
        // array even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.OrderLayout).run {
            try {
                horizontalSpacing = getDimension(
                    1,
                    horizontalSpacing
                )
                verticalSpacing =
                    getDimension(5, verticalSpacing)
                maxLine = getInt(3, maxLine)
                // Any value other than LEFT is treated as right-aligned by leftDirection.
                direction = getInt(0, LEFT)
                mode = getInt(6, NORMAL)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Only this single-argument overload checks addDisabled; the other addView overloads are not
     * overridden here.
     */
    override fun addView(child1: View) {
        if (!addDisabled) {
            super.addView(child1)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val paddingLeft = paddingLeft
        var paddingTop = paddingTop
        val paddingRight = paddingRight
        val maxWidth = measuredWidth
        var lastTop = 0
        // lastRight is the filled extent from the aligned edge, counted from the left edge for
        // LEFT and from the right edge otherwise, so it starts at that side's padding.
        var lastRight = if (leftDirection) paddingLeft else paddingRight

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMeasureWidth = child.measuredWidth
            val childMeasureHeight = child.measuredHeight
            // 第一个
            if (i == 0) {
                // 左对齐
                if (leftDirection) {
                    child.layout(
                        lastRight,
                        paddingTop,
                        lastRight + childMeasureWidth,
                        paddingTop + childMeasureHeight
                    )
                } else { // 右对齐
                    // Turns the extent from the right edge into an x coordinate; for example,
                    // width 300 with right padding 16 gives a right edge of 284.
                    val newRight = maxWidth - lastRight
                    child.layout(
                        newRight - childMeasureWidth,
                        paddingTop,
                        newRight,
                        paddingTop + childMeasureHeight
                    )
                }
                lastRight += childMeasureWidth.toFloat().toInt()
                currentLine = 1
                lastTop = childMeasureHeight
            } else {
                // 如果(这个孩子的右坐标+水平圆心+textview的宽>最大的宽度)，说明要换一行了
                val compareRight = if (leftDirection) paddingRight else paddingLeft
                // The test adds spacing and the opposite side's padding. With width 300, no
                // padding, spacing 12 and three 100px children, the second child fits
                // (100+12+100=212), but the third wraps (212+12+100=324>300).
                if (lastRight + horizontalSpacing + childMeasureWidth.toFloat() + compareRight > maxWidth) {

                    // 如果没有超过最大行数
                    if (currentLine < maxLine) {
                        currentLine += 1

                        lastRight = if (leftDirection) paddingLeft else paddingRight
                        // The next row starts below the tallest child of the previous row plus the
                        // vertical spacing, with the float sum truncated.
                        paddingTop += (lastTop + verticalSpacing).toInt()

                        if (leftDirection) {
                            child.layout(
                                lastRight,
                                paddingTop,
                                lastRight + childMeasureWidth,
                                paddingTop + childMeasureHeight
                            )
                        } else {
                            val newRight = maxWidth - lastRight
                            child.layout(
                                newRight - childMeasureWidth,
                                paddingTop,
                                newRight,
                                paddingTop + childMeasureHeight
                            )
                        }
                        // The first child of a new row gets no leading spacing.
                        lastRight += childMeasureWidth
                        lastTop = childMeasureHeight
                    }
                } else {
                    if (leftDirection) {
                        child.layout(
                            lastRight + horizontalSpacing.toInt(),
                            paddingTop,
                            lastRight + horizontalSpacing.toInt() + childMeasureWidth,
                            paddingTop + childMeasureHeight
                        )
                    } else {
                        val newRight = maxWidth - lastRight
                        child.layout(
                            newRight - horizontalSpacing.toInt() - childMeasureWidth,
                            paddingTop,
                            newRight - horizontalSpacing.toInt(),
                            paddingTop + childMeasureHeight
                        )
                    }
                    lastRight += (horizontalSpacing + childMeasureWidth.toFloat()).toInt()
                    // lastTop tracks the tallest child in the current row, which sets the offset
                    // of the next row.
                    lastTop = lastTop.coerceAtLeast(childMeasureHeight)
                }
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Children are measured with this view's own specs, so each child may claim the full
        // width.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // 获取padding属性
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom

        var lastTop = 0
        var lastRight = 0
        // 最后一次未换行时的行宽
        var contentWidth = 0
        var totalNeedHeight = paddingTop + paddingBottom

        // Row breaking here uses the spec size as the available width.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMeasureWidth = child.measuredWidth
            val childMeasureHeight = child.measuredHeight

            // 第一个
            if (i == 0) {

                lastRight = if (leftDirection) lastRight + paddingLeft else lastRight + paddingRight
                lastTop = childMeasureHeight
                currentLine = 1

                lastRight += childMeasureWidth
                contentWidth = lastRight
            } else {
                // 如果(这个孩子的右坐标+水平圆心+textview的宽>最大的宽度)，说明要换一行了
                val compareRight = if (leftDirection) paddingRight else paddingLeft
                if (lastRight + horizontalSpacing + childMeasureWidth.toFloat() + compareRight > maxWidth) {

                    // 如果没有超过最大行数
                    if (currentLine < maxLine) {

                        currentLine += 1
                        // Adds the finished row's tallest height plus spacing; the last row's
                        // height is added after the loop.
                        totalNeedHeight += (lastTop + verticalSpacing).toInt()

                        lastTop = childMeasureHeight
                        lastRight = if (leftDirection) {
                            paddingLeft
                        } else {
                            paddingRight
                        }
                        lastRight += childMeasureWidth
                    }
                } else {
                    lastRight += (horizontalSpacing + childMeasureWidth.toFloat()).toInt()
                    lastTop = lastTop.coerceAtLeast(childMeasureHeight)
                    contentWidth = lastRight
                }
            }
        }

        // Closes the final row; with no children the height is just the vertical padding and the
        // VERTICAL width is 0.
        totalNeedHeight += lastTop
        setMeasuredDimension(
            if (isVertical) {
                contentWidth
            } else {
                maxWidth
            },
            totalNeedHeight
        )
    }

    /**
     * The new value only applies on the next measure and layout pass; nothing here requests one.
     */
    fun setMaxLine(count: Int) {
        maxLine = count
    }

    private val leftDirection: Boolean
        get() = direction == LEFT

    companion object {

        const val LEFT = 0

        const val NORMAL = 0

        const val VERTICAL = 1
    }
}
