/*
 * Guide overlay that marks a full-screen-wide band over a target view and places an arrow icon
 * just above it. attachTo reads the target's on-screen position, either at once or after its next
 * layout pass, then stores the band and sets the icon's margin. The stored band drives both onDraw
 * and the touch check. Taps on the band or the first icon call onCallBack(true) and
 * removeFromParent. Taps on the content area go through hide, which also fires onClose.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.databinding.LayoutChatQuestionNextTipBinding
import com.dalsalor.yiyuan.main.home.widget.TipFrameLayout
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DensityUtils as SizeUtils

/**
 * The constructor casts context to Activity, so any other Context throws ClassCastException.
 */
class ChatRequestAtTipView(context: Context) : TipFrameLayout(context as Activity) {
    /**
     * Inflated and attached to this view on first access, which normally happens in attachTo.
     */
    private val tipBinding by lazy { LayoutChatQuestionNextTipBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Gap in pixels kept between the icon's bottom and the target's top.
     */
    private var tipOffset = SizeUtils.dpToPx(24)

    /**
     * Stays null until attachTo measures the target, and drawing and hit-testing are skipped while
     * it is null.
     */
    private var highlightRect: RectF? = null

    /**
     * Fired only from hide, not from the onCallBack paths.
     */
    private var onClose: (() -> Unit)? = null

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    /** 收起引导（如键盘弹出时） */
    fun hide() {
        removeFromParent()
        onClose?.invoke()
    }

    fun bindTipClickListener(){
        tipBinding.contentLayout.setOnClickListener {
            hide()
        }
    }

    fun attachTo(targetView: View): ChatRequestAtTipView {
        // With no contentRoot, nothing is bound and no band is set, yet the view is still returned
        // for chaining.
        contentRoot ?: return this
        bindTipClickListener()
        // 如果已经布局完成, 就直接用
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            // Screen coordinates are used so the band and margin match the target wherever it sits
            // in the hierarchy.
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            val currentViewTop = location[1].toFloat()
            val currentViewHeight = targetView.getHeight()
            highlightRect = RectF(
                0f, currentViewTop, DensityUtils.getScreenWidth(BTApp.getContext()).toFloat(), currentViewTop + currentViewHeight
            )
            tipBinding.secondIcon.layoutParams
                .apply {
                    if (this is ViewGroup.MarginLayoutParams) {
                        // Margin measured from the screen bottom. For example, screen height 2000,
                        // target top 1500 and tipOffset 72 give 2000 - 1428 = 572.
                        this.bottomMargin = DensityUtils.getScreenHeight(BTApp.getContext()) - (currentViewTop - tipOffset).toInt()
                        tipBinding.secondIcon.layoutParams = this
                    }
                }
            tipBinding.firstIcon.setOnClickListener {
                onCallBack?.invoke(true)
                removeFromParent()
            }
            // Needed so the changed icon margin and the new band take effect.
            requestLayout()
        } else {
            // 否则监听 layout 完成后再获取
            targetView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Unregistering first makes this run once per attachTo, rather than on
                        // every later layout of the target.
                        v.removeOnLayoutChangeListener(this)
                        val location = IntArray(2)
                        targetView.getLocationOnScreen(location)
                        val currentViewTop = location[1].toFloat()
                        val currentViewHeight = targetView.getHeight()
                        highlightRect = RectF(
                            0f,
                            currentViewTop, DensityUtils.getScreenWidth(BTApp.getContext()).toFloat(), currentViewTop + currentViewHeight
                        )
                        tipBinding.secondIcon.layoutParams
                            .apply {
                                if (this is ViewGroup.MarginLayoutParams) {
                                    this.bottomMargin = DensityUtils.getScreenHeight(BTApp.getContext()) - (currentViewTop - tipOffset).toInt()
                                    tipBinding.secondIcon.layoutParams = this
                                }
                            }
                        tipBinding.firstIcon.setOnClickListener {
                            onCallBack?.invoke(true)
                            removeFromParent()
                        }
                        requestLayout()
                    }
                })
        }
        return this
    }

    override fun onDraw(canvas: Canvas) {
        highlightRect?.let {
            // Zero corner radii draw a plain rectangle with the inherited paint.
            canvas.drawRoundRect(it, 0f, 0f, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the press is tested, so the callback fires on ACTION_DOWN, and the event still goes
        // on to super.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            if (highlightRect?.contains(x, y) == true) {
                onCallBack?.invoke(true)
                removeFromParent()
            }
        }
        return super.onTouchEvent(event)
    }
}
