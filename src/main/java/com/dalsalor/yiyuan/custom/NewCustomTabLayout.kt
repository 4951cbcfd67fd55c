/*
 * A TabLayout that gives every tab added through addTab a LayoutNewCustomTabBinding view and keeps
 * the binding in the view's tag, so the Tab extension helpers can find it again. The text size is
 * read once, in init, from the tab text appearance in the layout attributes. The text colors
 * follow tabTextColors, both when a tab is added and whenever setTabTextColors is called. A
 * listener registered in init calls animateSelection to scale and bold the text1 view of the
 * selected tab and to set that tab's width. onMeasure lets the content set the height when the
 * parent gives only an upper bound.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.TextView

import com.dalsalor.yiyuan.databinding.LayoutNewCustomTabBinding
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

class NewCustomTabLayout constructor(context: Context, attrs: AttributeSet?) :
    TabLayout(context, attrs) {


    interface TabSelectListener {

    }

    // 字体大小
    private val tabTextSize: Int
    // 选中缩放
    private val selectedScale: Float = 1.3f

    private var onTabSelectedListener: TabSelectListener? = null

    init {

        val attr = context.obtainStyledAttributes(attrs, R.styleable.TabLayout)
        val textAppearance: Int =
            attr.getResourceId(
                22,
                R.style.TextAppearance_Design_Tab
            )

        // Resolves the text appearance style from the TabLayout attributes, falling back to
        // TextAppearance_Design_Tab when the attribute is absent, and then reads its size.
        val ta: TypedArray = context.obtainStyledAttributes(
            textAppearance, androidx.appcompat.R.styleable.TextAppearance
        )
        val fontSize: Int = try {
            // -1 marks a size missing from the text appearance, and addTab then keeps the
            // binding's own text size. Both arrays are recycled in finally even if this read
            // throws.
            ta.getDimensionPixelSize(0, -1)
        } finally {
            ta.recycle()
            attr.recycle()
        }

        tabTextSize = fontSize

        addOnTabSelectedListener(object :OnTabSelectedListener{
            // Reselecting runs the grow animation again from scale 1, so the text jumps back to
            // normal size before it scales up to 1.3 again.
            override fun onTabReselected(tab: Tab) {
                val tv = tab.view.findViewById<TextView>(android.R.id.text1)
                animateSelection(tab, tv!!, true, selectedScale)
                onTabSelectedListener
            }

            override fun onTabSelected(tab: Tab) {
                val tv = tab.view.findViewById<TextView>(android.R.id.text1)
                animateSelection(tab, tv!!, true, selectedScale)
                onTabSelectedListener
            }

            override fun onTabUnselected(tab: Tab) {
                val tv = tab.view.findViewById<TextView>(android.R.id.text1)
                // Unselecting shrinks the text from selectedScale back to 1 and returns the tab to
                // wrap-content width.
                animateSelection(tab, tv!!, false, selectedScale)

            }
        })
    }

    fun setTabSelectedListener(listener: TabSelectListener) {
        onTabSelectedListener = listener
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // The binding is inflated without attaching it to a parent. The tag must hold the binding
        // because every Tab extension reads it back from customView.tag.
        val bind = LayoutNewCustomTabBinding.inflate(LayoutInflater.from(context), tab.parent, false)
        // Color and size are applied before super.addTab using the current tabTextColors, so a tab
        // added later picks up the latest colors.
        bind.titleText.setTextColor(tabTextColors)
        tabTextSize.takeIf {
            it > 0
        }?.apply {
            bind.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,this.toFloat())
        }
        val root = bind.root
        root.tag = bind
        tab.customView = root
        super.addTab(tab, position, setSelected)
    }

    override fun setTabTextColors(textColor: ColorStateList?) {
        super.setTabTextColors(textColor)
        // super still receives null, but in that case the custom titles keep their current colors.
        if(textColor == null) return
        for (index in 0 until tabCount) {
            getTabAt(index)?.setTabTextColor(textColor)
        }
    }

    fun setSelectedTabColors(
        selectPosition: Int,
        selectColor: ColorStateList?,
        unselectColor: ColorStateList?
    ) {

        selectColor?:return
        unselectColor?: return

        // Example: with three tabs and selectPosition 1, tab 1 gets selectColor and tabs 0 and 2
        // get unselectColor. A position outside 0 until tabCount colors every tab as unselected,
        // and nothing changes if either color is null.
        for (index in 0 until tabCount) {
            if(selectPosition == index){
                getTabAt(index)?.setTabTextColor(selectColor)
            }else{
                getTabAt(index)?.setTabTextColor(unselectColor)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only an upper bound on height uses the child-first measurement; EXACTLY and UNSPECIFIED
        // go straight to TabLayout.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec,heightMeasureSpec)
            return
        }
        // Child 0 is measured with unlimited width and at most the offered height, and the layout
        // is then measured at exactly that child height. Example: the parent offers AT_MOST 200 px
        // and the child needs 48 px, so super.onMeasure gets EXACTLY 48 px.
        val childView = getChildAt(0)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val wtSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val htSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST)
        childView.measure(wtSpec,htSpec)

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(childView.measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    companion object {
        fun animateSelection(
            tab: Tab,
            tv: TextView,
            isSelect: Boolean,
            selectedScale: Float
        ) {
            val set = AnimationSet(true)
            // Both directions pivot at the center of the text (0.5 relative to self), so it grows
            // or shrinks in place.
            val animation = if (isSelect)
                ScaleAnimation(
                    1f,
                    selectedScale,
                    1f,
                    selectedScale,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            else
                ScaleAnimation(
                    selectedScale,
                    1f,
                    selectedScale,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            set.addAnimation(animation)

            tv.run {
                // Selected text gets a bold typeface plus fake bold on the paint; unselected text
                // has both cleared.
                typeface = null
                typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
                paint.isFakeBoldText = isSelect
            }

            // fillAfter on both the set and the animation keeps the final scale after the 200 ms
            // run, so a selected title stays at 1.3.
            set.apply {
                fillAfter = true
            }
            animation.apply {
                fillAfter = true
                duration = 200
            }

            tv.apply {
                // clearAnimation drops any animation still running, so a fast tab switch starts
                // from this animation's start scale.
                clearAnimation()
                startAnimation(set)
            }

            // Selected tabs get the fixed 55 dp width, and unselected tabs return to WRAP_CONTENT.
            if(isSelect) {
                tab.setTabViewDefaultWidth()
            } else {
                tab.resetTabViewWidth()
            }
        }
    }

}
