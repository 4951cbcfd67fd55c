/*
 * Draws a row of rounded-rectangle dots plus one wider highlighted dot that slides sideways by
 * offset, with sizes, colors, count and anchor id read from XML attributes. onMeasure computes the
 * row width, may shrink the unselected dot width to make it fit, and sets leftOffset and
 * contentWidth. onDraw then places the dots from leftOffset and draws the highlighted one at
 * leftOffset + offset. Setting offset redraws the view, and setCount requests a new layout.
 */
package com.dalsalor.yiyuan.custom.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalsalor.yiyuan.R

open class CustomIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**点总数*/
    var indicatorCount = 0
        private set
    /**未选中状态点宽度*/
    var indicatorWidth = 0
        private set
    /**选中时点宽度*/
    private var selectedWidth = 0
    /**点间距*/
    var indicatorInterval = 0
        private set
    /**点半径*/
    var indicatorRadius = 0
        private set
    /**选中时的颜色*/
    private var selectedColor = 0xffffffff.toInt()
    /**未选中时的颜色*/
    private var normalColor = 0

    /**画点画笔*/
    val normalPaint = Paint()
    val selectedPaint = Paint()

    //偏移值
    var offset = 0f
        set(value) {
            if (field == value)
                return
            field = value
            invalidate()
        }


    /**布局居中使用*/
    var leftOffset = 0f
    var contentWidth = 0f


    /**联动对象控件Id*/
    var indicatorAnchorId = View.NO_ID
        private set

    /**画笔初始化*/
    init {
        // Init blocks run in order, so the paints first get the default colors and the next block
        // overwrites them with the XML values.
        normalPaint.isAntiAlias = true
        normalPaint.style = Paint.Style.FILL
        normalPaint.color = normalColor
        selectedPaint.isAntiAlias = true
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.color = selectedColor
    }

    /**
     * 初始化属性
     * */
    init {
        // The numbers are positions in R.styleable.CustomIndicator and must match that styleable's
        // attribute order. indicatorWidth is read before selectedWidth because it is the fallback
        // for selectedWidth.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomIndicator)
        indicatorRadius = array.getDimensionPixelSize(6, 0)
        indicatorWidth = array.getDimensionPixelSize(7, 0)
        selectedWidth = array.getDimensionPixelSize(1, indicatorWidth)
        indicatorInterval = array.getDimensionPixelSize(5, 0)
        normalColor = array.getColor(3, normalColor)
        selectedColor = array.getColor(0, selectedColor)
        indicatorCount = array.getInt(4, 0)
        indicatorAnchorId = array.getResourceId(2, 0)
        normalPaint.color = normalColor
        selectedPaint.color = selectedColor
        array.recycle()
    }

    /**设置点总数，变化时重新布局*/
    fun setCount(count: Int) {
        if (count == indicatorCount) {
            return
        }

        indicatorCount = count
        requestLayout()
    }


    /**图形绘制*/
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no dots, nothing is drawn, not even the highlighted dot.
        if (indicatorCount == 0) {
            return
        }
        val top = paddingTop.toFloat()
        val bottom = height.toFloat() - paddingBottom
        val leftSelected = offset + leftOffset
        for (i in 0 until indicatorCount) {
            //圆角矩形
            val left1 = leftOffset + (i * indicatorWidth + i * indicatorInterval).toFloat() +
                    if ((leftOffset + i * indicatorWidth + i * indicatorInterval) > leftSelected)
                        (selectedWidth - indicatorWidth)
                    else 0
            val right1 = left1 + indicatorWidth
            //画未选中点
            canvas.drawRoundRect(left1, top, right1, bottom, indicatorRadius.toFloat(), indicatorRadius.toFloat(), normalPaint)
        }
        // The highlighted dot is drawn last so it covers the unselected dot beneath it.
        val right2 = leftSelected + selectedWidth
        //画选中点
        canvas.drawRoundRect(leftSelected, top, right2, bottom, indicatorRadius.toFloat(), indicatorRadius.toFloat(), selectedPaint)
    }

    /**测量容器宽度*/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //item 总宽度=padding + 未选中总宽度 + （选中宽度 - 未选中宽度）+ 间隔总宽度
        val totalWidth = paddingStart + paddingEnd + indicatorWidth * indicatorCount + (selectedWidth - indicatorWidth) + indicatorInterval * (indicatorCount - 1)
        //当制定了mode时按设置处理
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
            /**
             * 当最大宽度小于期望宽度时，重新计算indicatorWidth
             * 否则居中
             * */
            if (totalWidth > maxWidth) {
                // Only the unselected width shrinks so all dots and gaps fit, and selectedWidth
                // stays as set. Example: 40 wide, no padding, selected 10, gap 6, 3 dots gives
                // (40 - 10 - 12) / 2 = 9.
                indicatorWidth = (maxWidth - paddingStart - paddingEnd - selectedWidth - indicatorInterval * (indicatorCount - 1)) / (indicatorCount - 1).coerceAtLeast(1)
                contentWidth = maxWidth.toFloat()
                leftOffset = paddingStart.toFloat()
            } else {
                // With an exact width of 80 and a row width of 52, the row starts at (80 - 52) / 2
                // = 14.
                leftOffset = (maxWidth - totalWidth) / 2f
                contentWidth = totalWidth.toFloat()
            }

            //单独处理一次重新测量
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        } else {
            // Without an exact width, the screen width is the limit and padding is not counted in
            // this check.
            val metrics = context.resources.displayMetrics
            if (totalWidth > metrics.widthPixels) {
                indicatorWidth = (metrics.widthPixels - indicatorInterval * (indicatorCount - 1)) / indicatorCount
                contentWidth = metrics.widthPixels.toFloat()

                //单独处理一次重新测量
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            } else {
                contentWidth = totalWidth.toFloat()
                leftOffset = paddingStart.toFloat()
                // The height is the spec size whatever the height mode is.
                setMeasuredDimension(totalWidth, MeasureSpec.getSize(heightMeasureSpec))
            }
        }
    }
}
