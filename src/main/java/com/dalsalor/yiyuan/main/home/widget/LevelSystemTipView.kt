/*
 * Shows a guide tip below a target view on a dimmed full-screen overlay, with the target's area
 * cut out so it stays visible. showAt reads the target's screen position, places the tip layout
 * under it and stores the cut-out rectangle. onDraw then clears that rectangle with the base
 * class's clearing paint. Tapping the tip's text reports the click, invokes onCallBack with true
 * and detaches the overlay.
 */
package com.dalsalor.yiyuan.main.home.widget

import android.app.Activity
import android.graphics.Canvas
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.LayoutLevelSystemBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class LevelSystemTipView constructor(val act: Activity) : TipFrameLayout(act) {
    private var cornerRadius = 8
    /**
     * Inflated and attached to this overlay on first access, so its root carries
     * FrameLayout.LayoutParams.
     */
    private val tipBinding: LayoutLevelSystemBinding by lazy {
        LayoutLevelSystemBinding.inflate(
            LayoutInflater.from(act),
            this,
            true
        )
    }

    private var screenX = 0f
    private var screenY = 0f
    private var targetWidth = 0f
    private var targetHeight = 0f
    private var highlightRect: RectF? = null

    /**
     * 显示在目标view下方
     *
     * @param targetView 目标view
     * @param offsetX 正为左负为右偏移
     */
    fun showAt(targetView: View, offsetX: Int = 0): LevelSystemTipView {
        (contentRoot ?: return this).run {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            screenX = location[0].toFloat()
            screenY = location[1].toFloat()
            targetWidth = targetView.width.toFloat()
            targetHeight = targetView.height.toFloat()
            // Only the tip position uses the shifted x; the highlight adds offsetX back so the
            // cut-out stays on the target. E.g. target x 100, width 60, offsetX 10, 40dp = 120px:
            // screenX 90, left margin 90 - (120 - 30) = 0, cut-out spans 100 to 160.
            screenX -= offsetX
            (tipBinding.root.layoutParams as FrameLayout.LayoutParams).setMargins(
                ((screenX - (DensityUtils.dpToPx(40) - targetWidth / 2))).toInt(),
                (screenY + targetHeight).toInt() + DensityUtils.dpToPx(4), 0, 0

            )

            tipBinding.textView.setOnClickListener {
                GGSMD.reportNewbieGuideKnowClick()
                onCallBack?.invoke(true)
                removeFromParent()
            }
            highlightRect =
                RectF(screenX + offsetX, screenY, screenX + offsetX + targetWidth, screenY + targetHeight)
        }
        return this
    }

    /**
     * Until showAt stores a rectangle nothing is cleared and the whole overlay stays dimmed.
     */
    override fun onDraw(canvas: Canvas) {
        // 挖空目标区域
        highlightRect?.let { rect ->
            canvas.drawRoundRect(
                rect,
                DensityUtils.dpToPx(cornerRadius).toFloat(),
                DensityUtils.dpToPx(cornerRadius).toFloat(),
                paint
            )
        }
    }
}
