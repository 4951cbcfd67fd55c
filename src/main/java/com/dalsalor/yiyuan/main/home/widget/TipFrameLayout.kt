/*
 * Base for full-screen guide overlays: it attaches itself to the activity's content frame with a
 * translucent background and sets up a pixel-clearing paint that subclasses use in onDraw to cut
 * holes. It swallows touches until removeFromParent runs. Without a content frame nothing is
 * attached.
 */
package com.dalsalor.yiyuan.main.home.widget

import android.app.Activity
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.MotionEvent
import android.widget.FrameLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.extension.ResExpFun

abstract class TipFrameLayout (activity: Activity) : FrameLayout(activity)  {
    var onCallBack: ((Boolean) -> Unit)? = null
    val paint = Paint()
    var contentRoot: FrameLayout? = activity.findViewById<FrameLayout>(android.R.id.content)

    init {
        contentRoot?.let { layout ->
            // 设置半透明背景
            setBackgroundColor(Color.parseColor("#80000000"))
            // 使用Paint挖空区域
            paint.color = ResExpFun.color(R.color.clear_bg)
            paint.isAntiAlias = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+
                paint.blendMode = BlendMode.CLEAR
            } else { // 兼容旧版本
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            layout.addView(this)
            // 关键：启用离屏渲染
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            // FrameLayout skips onDraw by default; subclasses need it to draw the cut-out.
            setWillNotDraw(false)
        }
    }

    fun setCallBack(callBck: (Boolean) -> Unit){
        onCallBack = callBck
    }

    fun removeFromParent(){
        contentRoot?.removeView(this)
    }

    /**
     * Children such as the tip's text view still get touches first.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
