/*
 * A TextView that cuts its text to maxLine lines and appends a styled "more" string. It can also
 * make that string clickable. onMeasure runs the chain: super measures, buildTruncatedText crops
 * against a StaticLayout copy, the more text is appended, measureHeight sets the height, and
 * setText replaces the content. Touch handling keeps clickedSpan and touchConsumed across DOWN,
 * MOVE and UP. MyClickSpan taps are handled here, while ClickSpan gestures go to SpanTouchHandler.
 */
package com.dalsalor.yiyuan.custom.gameinfo

import gameinfo.MyClickSpan
import gameinfo.ClickSpan
import gameinfo.SpanTouchHandler

import java.lang.Math as MathUtils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dalsalor.yiyuan.R

import kotlin.math.ceil

class ListMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = R.attr.listMoreTextViewStyle,
) :AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Defaults to Int.MAX_VALUE, so nothing is truncated unless the attribute or setMaxLine sets a
     * limit.
     */
    private var maxLine:Int //显示的行数
    /**
     * Var because buildTruncatedText prepends "..." to it. After that it contains "...", so the
     * prefix is added only once.
     */
    private var moreText:String? //收起-展开按钮文字
    private val moreTextSize:Int //收起-展开按钮字体大小
    private val moreTextColor:Int //收起-展开按钮字体颜色
    /**
     * Gates both attaching MyClickSpan and forwarding touches to the base TextView handling.
     */
    private val moreClickable:Boolean
    private var paint: Paint? = null //画笔


    init {
        val arr = getContext().obtainStyledAttributes(attrs, R.styleable.ListMoreTextView, defStyleAttr, 0)
        maxLine = arr.getInt(R.styleable.ListMoreTextView_maxLines, Int.MAX_VALUE)
        moreText = arr.getString(R.styleable.ListMoreTextView_moreString)
        moreTextSize = arr.getInteger(R.styleable.ListMoreTextView_moreTextSize, 13)
        moreTextColor = arr.getColor(R.styleable.ListMoreTextView_moreTextColor, Color.BLACK)
        moreClickable = arr.getBoolean(R.styleable.ListMoreTextView_hasClickFunction, false)
        arr.recycle()
        initPaint()
    }

    /**
     * 初始化画笔参数
     */
    private fun initPaint() {
        paint = getPaint()
    }

    /**
     * 用当前布局的画笔测量文本宽度
     *
     * @param textString 将要计算的文本
     * @return 文本的宽度px
     */
    private fun measureText2(textString: String?): Float {
        // Uses getLayout(), which TextView builds while measuring, so call it only after
        // super.onMeasure.
        return layout.paint.measureText(textString)
    }

    /**
     * 在onMeasure中用于重新设置View的高度
     *
     * @param result
     * @return
     */
    private fun measureHeight(result: Layout?): Int {
        if(result==null){
            return 0
        }
        var lineCount: Int = result.lineCount
        val finalHeight: Int = compoundPaddingTop + compoundPaddingBottom -
                lineSpacingExtra.toInt()
        // Height ends at the top of line min(lineCount, maxLine). Example: maxLine 3 with line
        // tops 0,40,80,120 gives 120, plus padding 10+10, minus lineSpacingExtra 0, which is 140.
        // The result is never below suggestedMinimumHeight.
        lineCount =
            if (lineCount > maxLine) result.getLineTop(maxLine) //如果是行数大于设定的行数，那么只要固定显示的行数即可
            else result.getLineTop(lineCount)

        return MathUtils.max(lineCount + finalHeight, suggestedMinimumHeight)
    }

    /**
     * 判断触摸点在文本中是否是一个Span
     * @param widget TextView
     * @param buffer Spannable
     * @param event MotionEvent
     * @return ClickableSpan?
     */
    private fun findClickSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        var x = event.x.toInt()
        var y = event.y.toInt()
        // Moves from view coordinates into layout coordinates by removing padding and adding
        // scroll, so the line and offset lookup matches the drawn text.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY
        val layout = layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        // MyClickSpan is looked up first, so it wins over a ClickSpan at the same offset.
        val span = buffer.getSpans(off, off, MyClickSpan::class.java)
        if(span.isNotEmpty()){
            return span[0]
        }
        val clickSpans = buffer.getSpans(off, off, ClickSpan::class.java)
        return if(clickSpans.isNullOrEmpty()) null else clickSpans[0]
    }

    /**
     * 按最大行数裁剪文本，并生成附加在末尾的更多文本
     * @return Triple<Layout, SpannableStringBuilder, SpannableString>
     */
    private fun buildTruncatedText(): Triple<Layout, SpannableStringBuilder, SpannableString> {
        try {
            val layout: Layout = layout
            val organText: CharSequence = text
            val textPaint = layout.paint
            val width = layout.width
            // Rebuilt with the view's paint, width and spacing so line breaks match what is
            // displayed.
            val staticLayout = StaticLayout(
                organText,
                textPaint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                layout.spacingMultiplier,
                layout.spacingAdd,
                false
            )
            // Offset just past the last allowed line. If maxLine is 0 or less, this throws and the
            // outer catch returns the untouched text with an empty suffix.
            val start = staticLayout.getLineEnd(maxLine - 1)

            val ssBuilder =
                SpannableStringBuilder(text) // 作为生成器使用的对象,用于在模板字符串当中动态的修改某一小段的文本样式
            // 附加文本所需的宽度
            val needWidth = ceil(measureText2(moreText ?: "")).toInt()
            var spannable = SpannableString(moreText ?: "") //附加的提示文本

            // 将模板字符串裁剪到最大行的末尾
            ssBuilder.delete(start, ssBuilder.length)

            if (!moreText.isNullOrEmpty()) {
                // 附加文本不含"..."时在前面补上"..."，样式从第3个字符开始作用，与"..."区分
                if (!(moreText?.length!! >= 3 && moreText?.contains("...") == true)) {
                    spannable = SpannableString("..." + moreText)
                    moreText = "..." + moreText
                }
                try {
                    /* "...查看详情" 文本附加 */
                    spannable.setSpan(
                        ForegroundColorSpan(moreTextColor),
                        3,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The second argument true makes moreTextSize a dp value.
                    spannable.setSpan(
                        AbsoluteSizeSpan(moreTextSize, true),
                        3,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if(moreClickable){
                        // Captures the listener as it is at build time.
                        spannable.setSpan(
                            MyClickSpan(getContext(), allSpanClickListener),
                            3,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }


            var indexThirdDotOfText = ssBuilder.length - 1

            // 为附加文本腾出位置时的裁剪起点
            val endIndexOfViewdText = indexThirdDotOfText - ((moreText?.length ?: ssBuilder.length) - 1)
            var measureFinalText = 0f

            // 最后一行文本的宽度
            measureFinalText = measureText2(
                ssBuilder.subSequence(
                    layout.getLineStart(maxLine - 1), layout
                        .getLineEnd(maxLine - 1)
                ).toString()
            )

            // 最后一行放不下附加文本时，从末尾删去与附加文本等长的字符
            if (measureFinalText + needWidth > measuredWidth && endIndexOfViewdText > 0) {
                ssBuilder.delete(endIndexOfViewdText, ssBuilder.length) //裁剪
            }

            /* 去除末尾多余的换行 */
            val ssb = trimTrailingNewlines(ssBuilder)
            return Triple(layout, ssb, spannable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fallback keeps the full text and an empty suffix, so onMeasure still clips the height to
        // maxLine.
        val layout = getLayout()
        val organText = getText()
        val tempSSBuilder =
            SpannableStringBuilder(organText) // 作为生成器使用的对象,用于在模板字符串当中动态的修改某一小段的文本样式
        val tempSpannable = SpannableString("") // 提示的文本的spannableString
        return Triple(layout,tempSSBuilder,tempSpannable)
    }



    /**
     * 去除末尾多余的换行
     * @param spannableString SpannableStringBuilder
     * @return SpannableStringBuilder
     */
    private fun trimTrailingNewlines(spannableString: SpannableStringBuilder): SpannableStringBuilder {
        if (spannableString.isNotEmpty()) {
            // Removes one trailing "\n" per pass until none is left; empty input comes back
            // unchanged.
            while (spannableString.isNotEmpty() && spannableString.last().toString() == "\n") {
                spannableString.replace(spannableString.lastIndex, spannableString.lastIndex + 1, "")
            }
        }
        return spannableString
    }

    /**
     * 如果当前行数超出指定行数则进行剪裁
     * @param widthMeasureSpec Int
     * @param heightMeasureSpec Int
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // lineCount comes from the layout that super.onMeasure just built.
        if (lineCount > maxLine) {
            // 获取剪裁文本方法
            val (layout,ssBuilder,spannable) = buildTruncatedText()
            /*
                根据处理后的收起-展开span文本，重新设置整体view的组件
                内容——行数——高度——...样式的附加，
                 */
            ssBuilder.append(spannable)
            // Height comes from the layout of the full text, clipped at maxLine.
            val height: Int = measureHeight(layout)
            setMeasuredDimension(measuredWidth, height)
            // Replaces the view's text with the truncated version. The full original text is no
            // longer held by the view, so raising maxLine later does not bring it back.
            setText(ssBuilder)
        }
    }

    /**
     * 设置文字切换处理
     * 拦截触点判断
     * @param event
     * @return
     */
    private var touchConsumed = false
    /**
     * Set on DOWN and kept through the gesture. Cleared on UP, or on MOVE when the finger leaves
     * the span.
     */
    private var clickedSpan: ClickableSpan? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val text = text
        // Plain text is wrapped so span lookups and Selection calls have a Spannable to work on.
        val buffer = text as? Spannable ?: Spannable.Factory.getInstance().newSpannable(text)

        // 检查 MotionEvent 是否为 ACTION_DOWN，以确定是否触摸了某个 ClickableSpan
        if (event.action == MotionEvent.ACTION_DOWN) {
            // 处理 ACTION_DOWN 事件
            handleActionDown(buffer, event)
        }
        // 如果当前 span 是 ClickSpan 对象，则调用 SpanTouchHandler 实例处理触摸事件
        val currentSpan = clickedSpan
        // When DOWN hit a ClickSpan, the whole gesture goes to SpanTouchHandler and the MOVE and
        // UP logic below is skipped.
        if (currentSpan is ClickSpan) {
            return SpanTouchHandler
                .getInstance().onTouchEvent(this, text as Spannable, event)
        }
        // 检查 MotionEvent 是否为 ACTION_MOVE，以确定触摸是否移动到其他位置
        if (event.action == MotionEvent.ACTION_MOVE) {
            // 查找触摸位置是否有 ClickableSpan
            val moveSpan = findClickSpan(this, buffer, event)
            val oldSpan = clickedSpan
            if (oldSpan != null) {
                // 如果触摸移动到了另一个位置，则取消选择
                if (oldSpan !== moveSpan) {
                    clickedSpan = null
                    Selection.removeSelection(buffer)
                }
            }
        }
        // 检查 MotionEvent 是否为 ACTION_UP，以确定是否触摸了某个 ClickableSpan
        if (event.action == MotionEvent.ACTION_UP) {
            // 处理 ACTION_UP 事件
            handleActionUp(event, buffer)
        }
        // For MOVE events this returns the value decided on DOWN.
        return touchConsumed
    }

    /**
     * 处理 MotionEvent 的 ACTION_DOWN 事件
     * @param buffer Spannable
     * @param event MotionEvent
     */
    private fun handleActionDown(buffer: Spannable, event: MotionEvent) {
        // 查找触摸位置是否有 ClickableSpan
        val downSpan = findClickSpan(this, buffer, event)
        clickedSpan = downSpan
        if (downSpan != null) {
            // 检查 downSpan 是否为 MyClickSpan 对象
            if (downSpan is MyClickSpan) {
                // DOWN on a MyClickSpan is always consumed and its range is selected as visual
                // feedback.
                touchConsumed = true
                // 如果是，设置选择区域
                Selection.setSelection(
                    buffer, buffer.getSpanStart(downSpan),
                    buffer.getSpanEnd(downSpan)
                )
            } else {
                if(moreClickable){
                    // Outside a MyClickSpan, the touch counts as consumed only when moreClickable
                    // is set and the base TextView takes it.
                    touchConsumed = super.onTouchEvent(event)
                }else{
                    touchConsumed = false
                }
            }
        } else {
            if(moreClickable){
                touchConsumed = super.onTouchEvent(event)
            }else{
                touchConsumed = false
            }
        }
    }

    /**
     * 处理 MotionEvent 的 ACTION_UP 事件
     * @param event MotionEvent
     * @param buffer Spannable
     */
    private fun handleActionUp(event: MotionEvent, buffer: Spannable) {
        // 检查 clickedSpan 是否为 MyClickSpan 对象
        val clickedSpan = clickedSpan
        // onClick fires only if the span hit on DOWN is still held at UP.
        if (clickedSpan is MyClickSpan) {
            // 触发 onClick() 方法
            clickedSpan.onClick(this)
            touchConsumed = true
        } else {
            // 如果不是，调用 super.onTouchEvent 方法，但不消费事件
            if(moreClickable){
                super.onTouchEvent(event)
            }
            touchConsumed = false
        }
        this.clickedSpan = null
        // Clears the span and the selection highlight whatever the outcome, ready for the next
        // gesture.
        Selection.removeSelection(buffer)
    }

    /**
     * 重置最大行数
     *
     * @param maxLine 新的最大行数
     */
    fun setMaxLine(maxLine: Int) {
        // Only stores the value. It takes effect on the next measure pass.
        this.maxLine = maxLine
    }

    private var allSpanClickListener: MyClickSpan.OnAllSpanClickListener? = null

    /**
     * Must be set before measuring, because buildTruncatedText reads it when creating MyClickSpan.
     */
    fun setOnAllSpanClickListener(onAllSpanClickListener: MyClickSpan.OnAllSpanClickListener) {
        allSpanClickListener = onAllSpanClickListener
    }

}
