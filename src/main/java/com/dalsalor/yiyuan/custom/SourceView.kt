/*
 * Draws a row of star icons held in a child LinearLayout and shows a score by setting each star to
 * full, half or unlit. Styled attributes give the starting score, the number of visible stars, the
 * icon size, the spacing and whether touches are handled, and init applies them through the same
 * public setters callers use. Stars are hidden by making leading children invisible. Both painting
 * methods reset all icons, count the hidden ones and start lighting from the first visible star.
 * In interactive mode, a touch down turns its x into a half-step score that goes through
 * setSource.
 */
package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.ViewGameSourceBinding
import com.dalsalor.yiyuan.utils.DensityUtils
import java.math.BigDecimal

class SourceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 1):
    FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewGameSourceBinding
    private var sourceValue = 0f
    /**
     * Last score passed to setSource or derived from a touch, kept before clamping and rounding;
     * setSources leaves it unchanged.
     */
    var realSource = 0f
    private var starCount = 0
    private var iconHeight = 0f
    private var iconWidth = 0f
    private var intervalMargin = 0f
    private var interactive = false

    init {
        binding = ViewGameSourceBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SourceView)
        sourceValue = typedArray.getFloat(R.styleable.SourceView_sourceValue, 0f)
        // Defaults to 5, the same 5 that setAllStart subtracts from.
        starCount = typedArray.getInt(R.styleable.SourceView_starNum, 5)
        iconWidth = typedArray.getDimension(R.styleable.SourceView_iconWidth, 0f)
        iconHeight = typedArray.getDimension(R.styleable.SourceView_iconHeight, 0f)
        intervalMargin = typedArray.getDimension(R.styleable.SourceView_horizontalMargin, 0f)
        interactive = typedArray.getBoolean(R.styleable.SourceView_interactive, false)
        typedArray.recycle()
        setSource(sourceValue)
        setAllStart(starCount)
        if (iconWidth != 0f && iconHeight != 0f) {
            setIconSize(iconWidth, iconHeight)
        }
        if (intervalMargin != 0f) {
            setStartInterval(intervalMargin)
        }
    }

    // Every star offers two thresholds; each one passed by x adds half a point.
    fun updateSourceFromX(x: Float) {
        var pointList = mutableListOf<Int>()
        for (index in 0 until binding.contentLayout.childCount) {
            if (binding.contentLayout.getChildAt(index).visibility == View.INVISIBLE) continue
            // Thresholds sit 5dp inside each edge and use contentLayout's child coordinates,
            // compared with x unchanged.
            pointList.add(binding.contentLayout.getChildAt(index).left + DensityUtils.dp(5, context))
            pointList.add(binding.contentLayout.getChildAt(index).right - DensityUtils.dp(5, context))
        }

        // For example, an x past the left threshold of the third visible star but short of its
        // right one passes five thresholds, which gives 2.5.
        realSource = 0f
        pointList.forEach { point ->
            if (x > point) {
                realSource += 0.5f
            }
        }
        setSource(realSource)
    }


    /**
     * Sets every child, hidden or not, to the unlit icon, so earlier lighting never carries over.
     */
    fun resetIcons() {
        for (index in 0 until binding.contentLayout.childCount) {
            val icon = binding.contentLayout.getChildAt(index) as ImageView
            icon.setImageResource(R.mipmap.ic_source_normal)
        }
    }

    fun setIconSize(sizeWidth: Float, sizeHeight: Float) {
        for (index in 0 until binding.contentLayout.childCount) {
            val icon = binding.contentLayout.getChildAt(index) as ImageView
            val params = icon.layoutParams
            // Float sizes are truncated to whole pixels.
            params.width = sizeWidth.toInt()
            params.height = sizeHeight.toInt()
            icon.layoutParams = params
        }
        // Adds 10 pixels of right padding, not dp, only when interactive.
        if (interactive) binding.contentLayout.setPadding(0, 0, 10, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (interactive) {
            // Only the down event sets the score; whether later events of the gesture arrive
            // depends on what super returns.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                updateSourceFromX(event.x)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setAllStart(count: Int) {
        for (index in 0 until binding.contentLayout.childCount) {
            val icon = binding.contentLayout.getChildAt(index) as ImageView
            // Hides the first 5 - count children, so count 3 hides indexes 0 and 1; nothing here
            // makes them visible again.
            if (index < 5 - count) icon.visibility = View.INVISIBLE
        }
    }

    fun setSource(value: Float) {
        realSource = value
        // Clamps to 0..5 regardless of how many stars are visible, then rounds to one decimal half
        // up.
        var fullCount = if (value > 5f) 5f else if (value < 0f) 0f else value
        var source = BigDecimal(fullCount.toDouble())
        source = source.setScale(1, BigDecimal.ROUND_HALF_UP)
        fullCount = source.toDouble().toFloat()
        resetIcons()
        val hidden = (0 until binding.contentLayout.childCount).count { binding.contentLayout.getChildAt(it).visibility == View.INVISIBLE }
        for (index in hidden until binding.contentLayout.childCount) {
            val icon = binding.contentLayout.getChildAt(index) as ImageView
            // Positions count from the first visible star: 2.5 lights positions 0 and 1,
            // half-lights 2 because 2.5 - 2 is exactly 0.5, and stops at 3. A remainder such as
            // 0.3 in 2.3 lights the third star fully.
            if (fullCount <= index - hidden) break
            icon.setImageResource(R.mipmap.ic_source_light)
            if (fullCount - (index - hidden) == 0.5f) icon.setImageResource(R.mipmap.ic_source_half_light)
        }
    }

    // Works in tenths of a point: 2.0 per full star, the remainder decides a full or half last star.
    fun setSources(value: Float) {
        val allNum = (value * 10).toInt()
        // For example, 7.3 gives 73 tenths, 3 full stars and a remainder of 13, which lights a
        // fourth star; 6.5 leaves 5 and half-lights it, and a remainder of 4 or less adds nothing.
        val fullCount = allNum / 20
        val halfCount = allNum % 20

        resetIcons()
        val hidden = (0 until binding.contentLayout.childCount).count { binding.contentLayout.getChildAt(it).visibility == View.INVISIBLE }
        for (index in hidden until  binding.contentLayout.childCount) {
            val icon = binding.contentLayout.getChildAt(index) as ImageView
            // With no full stars, only the first visible star shows the remainder.
            if (fullCount == 0) {
                if (halfCount > 10) icon.setImageResource(R.mipmap.ic_source_light)
                else if (halfCount > 4) icon.setImageResource(R.mipmap.ic_source_half_light)
                break
            }
            if (fullCount > index - hidden) {
                icon.setImageResource(R.mipmap.ic_source_light)
                continue
            }
            if (halfCount > 10) icon.setImageResource(R.mipmap.ic_source_light)
            else if (halfCount > 4) icon.setImageResource(R.mipmap.ic_source_half_light)
            break
        }
    }

    fun setStartInterval(margin: Float) {
        // Starts at index 1 so the first star gets no left margin, and reapplies the attribute
        // icon size to the stars after the first.
        for (index in 1 until binding.contentLayout.childCount) {
            val icon = binding.contentLayout.getChildAt(index) as ImageView
            val params = icon.layoutParams as LinearLayout.LayoutParams
            if (iconWidth != 0f && iconHeight != 0f) {
                params.width = iconWidth.toInt()
                params.height = iconHeight.toInt()
            }
            params.leftMargin = margin.toInt()
            icon.layoutParams = params
        }
    }
}
