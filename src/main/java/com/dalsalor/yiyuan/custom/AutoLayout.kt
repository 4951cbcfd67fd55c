/*
 * Places visible children left to right and wraps to a new row when the next child's width plus
 * its margins would pass the available width, with lineSpacing between rows. onMeasure first
 * measures every child, then takes its width from contentWidth and its height from getTotalHeight.
 * onLayout repeats the same wrap walk in layoutChildren, so getTotalHeight and layoutChildren must
 * keep the same wrap rule, or the measured height and the placed rows will disagree. Children need
 * MarginLayoutParams, which the layout-params overrides supply.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 *  @desc 自动换行排列子控件
 */
class AutoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1) : ViewGroup(context, attrs, defStyleAttr) {
    //列数
    private var maxLines = 5
    //行间距
    private var lineSpacing = 0f

    init {
        lineSpacing = DensityUtils.dipToPx(context, 12).toFloat()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoLayout)
        // Attributes are read by index from R.styleable.AutoLayout, with defaults of 5 and 12dp.
        // The lineSpacing set just above is replaced here.
        maxLines = typedArray.getInt(0, 5)
        lineSpacing = typedArray.getDimension(1, DensityUtils.dipToPx(context, 12).toFloat())
        typedArray.recycle()
    }

    /**
     * 子控件高度（含上下外边距）
     */
    fun getChildHeightWithMargins(childView: View): Int {
        // This cast throws if a child's params are not MarginLayoutParams. The check and generate
        // overrides below keep that from happening.
        val layoutParams = childView.layoutParams as MarginLayoutParams
        return childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
    }

    /**
     * 子控件宽度（含左右外边距）
     */
    fun getChildWidthWithMargins(childView: View): Int {
        val layoutParams = childView.layoutParams as MarginLayoutParams
        return childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
    }

    /**
     * 安放控件的位置
     */
    fun layoutChildren(width: Int) {
        //已用宽度
        var usedWidth = 0
        //高度
        var height = 0
        //当前行高度
        var lineHeight = 0
        // usedWidth, height and lineHeight carry across iterations, so each child's position
        // depends on every visible child before it.
        for (i in 0 until childCount) {
            //获取子控件
            val childView = getChildAt(i)
            if (childView.visibility == View.GONE)
                continue

            val layoutParams = childView.layoutParams as MarginLayoutParams
            //摆放子View随着上方子View的变化而变化
            var childTop = paddingTop + layoutParams.topMargin + height
            var childLeft = paddingLeft + layoutParams.leftMargin + usedWidth

            usedWidth += getChildWidthWithMargins(childView)
            // A wrap moves the child to the start of a new row, below the tallest child of the
            // previous row plus the spacing.
            if (usedWidth > width) {
                //换一行
                height += lineHeight + lineSpacing.toInt()
                //回到行首
                childLeft = paddingLeft + layoutParams.leftMargin
                //宽变为第一个控件的范围
                usedWidth = getChildWidthWithMargins(childView)
                childTop = paddingTop + layoutParams.topMargin + height
                //高得重新计算一次
                lineHeight = 0
            }
            // lineHeight keeps the tallest child of the current row, including margins.
            lineHeight = if (lineHeight < getChildHeightWithMargins(childView)) getChildHeightWithMargins(childView) else lineHeight //不断变幻高的值
            // Margins only shift the left and top edges; the right and bottom edges come from the
            // child's measured size.
            childView.layout(childLeft, childTop, childLeft + childView.measuredWidth, childTop + childView.measuredHeight)
        }
    }


    fun measureAllChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            // measureChild takes this view's padding into account but not the child's margins.
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * 总高度
     */
    fun getTotalHeight(sizeWidth: Int): Int {
        //没有子控件时高度为0
        if (childCount == 0) return 0

        //计算自身高度
        var sizeHeight = 0
        //当前行高度
        var lineHeight = 0

        // Height is the sum of each row's tallest child, plus spacing at each wrap. For example,
        // with width 250, three children 100 wide and 40 tall, and
        // spacing 36, the third child reaches 300 and the height is 40 + 40 + 36 = 116. currentX
        // restarts from the wrapping child's width at a wrap.
        var currentX = 0
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt.visibility == View.GONE) continue

            currentX += getChildWidthWithMargins(childAt)
            if (currentX > sizeWidth) {
                currentX = getChildWidthWithMargins(childAt)
                sizeHeight += lineHeight + lineSpacing.toInt()
                lineHeight = 0
            }
            lineHeight = maxOf(lineHeight, getChildHeightWithMargins(childAt))
        }

        // The last row's height is added here, because the loop only adds a row's height when a
        // wrap happens.
        return sizeHeight + lineHeight
    }

    /**
     * 调用此方法才能正确获取实际宽度
     */
    val contentWidth: Int
        get() {
            // Sums the widths of the first maxLines visible children and returns the screen width
            // once the sum passes it. Each GONE child raises the limit by one so it is not
            // counted: with maxLines 5 and child 1 GONE, indices 0 to 5 are read.
            var max = maxLines
            var currentX = 0
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)

                if (i > max - 1) {
                    break
                } else if (childAt.visibility == View.GONE) {
                    max += 1
                } else {
                    currentX += getChildWidthWithMargins(childAt)

                    if (currentX > DensityUtils.screenWidth(context)) {
                        return DensityUtils.screenWidth(context)
                    }
                }
            }

            return currentX
        }

    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params fill this view in both directions by default.
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Padding is taken off here, as in onMeasure, so rows wrap at the same width in both.
        layoutChildren(measuredWidth - paddingLeft - paddingRight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets a default measured size, which setMeasuredDimension replaces at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val sizeWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeightMode = MeasureSpec.getMode(heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // In EXACTLY mode the result is the spec size.
        var sizeWidth = widthSize
        var sizeHeight = heightSize
        // Children are measured first because contentWidth and getTotalHeight read their measured
        // sizes.
        measureAllChildren(widthMeasureSpec, heightMeasureSpec)


        if (sizeWidthMode == MeasureSpec.AT_MOST || sizeWidthMode == MeasureSpec.UNSPECIFIED) {
            sizeWidth = contentWidth + paddingLeft + paddingRight
            // AT_MOST caps the content width at the spec size; UNSPECIFIED keeps the content width
            // as it is.
            if (sizeWidthMode == MeasureSpec.AT_MOST) sizeWidth = minOf(sizeWidth, widthSize)
        }

        if (sizeHeightMode == MeasureSpec.AT_MOST || sizeHeightMode == MeasureSpec.UNSPECIFIED) {
            // Rows are computed against sizeWidth without horizontal padding, as in layout.
            sizeHeight = getTotalHeight(sizeWidth - paddingLeft - paddingRight) + paddingTop + paddingBottom
        }

        setMeasuredDimension(sizeWidth, sizeHeight)
    }
}
