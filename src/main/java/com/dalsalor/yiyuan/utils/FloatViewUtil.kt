/*
 * Shows one view as a draggable overlay window, using a single shared instance that is created
 * lazily. show must be called first: it builds the layout params, adds the view through
 * WindowManager and attaches the touch handler. Dragging moves the view with the finger. On
 * release the view slides sideways to the nearer screen edge, and a short press is passed to the
 * registered click listener. dismiss removes the view and clears both references.
 */
package com.dalsalor.yiyuan.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.dalsalor.yiyuan.app.BTApp

import kotlin.LazyThreadSafetyMode

class FloatViewUtil {

    companion object {

        /** 懒加载保证可靠性 */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatViewUtil()
        }

        val instance: FloatViewUtil
            get() = lazyInstance

        /** 修改偏移x */
        private fun updateLayoutX(lp: WindowManager.LayoutParams, floatUtil: FloatViewUtil, animation: ValueAnimator) {
            // ofInt produces Int values, so the cast holds; each animation frame re-lays out the
            // view at the new x.
            lp.x = animation.animatedValue as Int
            floatUtil.windowManager?.updateViewLayout(floatUtil.floatView, lp)
        }

        /** 控制偏移 */
        private fun handleFloatTouch(floatUtil: FloatViewUtil, view: View, event: MotionEvent): Boolean {
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    floatUtil.lastTouchDownTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // The view is centred under the finger: with rawX 500 and a width of 100, x
                    // becomes 450. For y, the status bar height is also subtracted.
                    floatUtil.lp.x = event.rawX.toInt() - floatUtil.floatView!!.measuredWidth / 2
                    floatUtil.lp.y = event.rawY.toInt() - floatUtil.floatView!!.measuredHeight / 2 - BTApp.getStatusBarHeight(floatUtil.floatView!!.context)
                    floatUtil.windowManager!!.updateViewLayout(floatUtil.floatView, floatUtil.lp)
                }
                MotionEvent.ACTION_UP -> {
                    floatUtil.snapToEdge()

                    //是否为点击
                    if (System.currentTimeMillis() - floatUtil.lastTouchDownTime < 200) {
                        floatUtil.clickListener?.onFloatClick()
                    }
                }
            }
            return false
        }
    }

    var windowManager: WindowManager? = null
    private lateinit var lp: WindowManager.LayoutParams
    private var floatView: View? = null
    private var lastTouchDownTime: Long = 0L //最后一次点击时间
    private var clickListener: FloatClickListener? = null


    /**
     * 显示悬浮视图
     */
    fun show(view: View, context: Context) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        lp = WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            gravity = Gravity.START or Gravity.TOP
            x = DensityUtils.dp(17,context)
            format = PixelFormat.RGBA_8888//使图片背景透明
            y = DensityUtils.getScreenHeight(context) - DensityUtils.dp(219,context)
            //需要将宽高设置成wrap_content或者精确值
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        //如果设置过此悬浮视图 需要先移除掉
        floatView?.apply { windowManager?.removeView(this) }
        floatView = view
        // A view that already belongs to another parent cannot be added to a window, so this case
        // fails at once.
        if (floatView?.parent != null) {
            throw RuntimeException("悬浮视图已存放父ViewGroup")
        }
        windowManager?.addView(floatView, lp)
        setTouchListener()
    }

    /**
     * 移除悬浮View并清除资源
     */
    fun dismiss() {
        floatView?.apply { windowManager?.removeView(this) }
        floatView = null
        windowManager = null
    }

    /**
     * 设置悬浮view的触摸监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        floatView ?: return
        windowManager ?: return
        floatView?.setOnTouchListener { view, event -> handleFloatTouch(this, view, event) }
    }

    interface FloatClickListener {
        fun onFloatClick()
    }

    fun setFloatClickListener(floatClickListener: FloatClickListener) {
        this.clickListener = floatClickListener
    }

    /** 悬浮窗贴边 */
    private fun snapToEdge() {
        val param = floatView?.layoutParams as WindowManager.LayoutParams
        // With a screen width of 1080, x = 300 is less than 540 and snaps to 0, while x = 700
        // animates to 1080.
        val endX = if (param.x < DensityUtils.getScreenWidth(floatView?.context) / 2) 0 else DensityUtils.getScreenWidth(floatView?.context)
        //动画效果
        val animator = ValueAnimator.ofInt(param.x, endX)
        animator.addUpdateListener { animation -> updateLayoutX(param, this@FloatViewUtil, animation) }
        // Waits 200 ms after the release before the slide begins.
        animator.startDelay = 200
        animator.start()
    }
}
