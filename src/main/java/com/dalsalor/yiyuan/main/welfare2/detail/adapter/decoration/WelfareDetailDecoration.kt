/*
 * Adds spacing above view type 1001 items and below 1006 items, and decorates each 1002 item that
 * directly follows a 1001 item. For those items, onDrawOver works in one offscreen layer per
 * frame. It paints the two top corner areas in the page background colour, then a dashed line
 * along the item's top edge. fillPaint is shared, and drawCardCutout leaves it white with no
 * transfer mode, which is the state the layer paint and the next item expect.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.WelfareDetailAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class WelfareDetailDecoration : RecyclerView.ItemDecoration() {

    val topSpacing = DensityUtils.dpToPx(14)

    val bottomSpacing = DensityUtils.dpToPx(24)

    // 卡片圆角
    val cornerRadius = DensityUtils.dpToPx(16)
    // 虚线元素
    val dashLength = DensityUtils.dpToPx(4).toFloat()
    val lineWidth = DensityUtils.dpToPx(1).toFloat()
    val lineInset = DensityUtils.dpToPx(20).toFloat()

    // 复用 Paint，避免反复 new 对象
    val cutoutXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    val fillPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    val dashPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        color = ResExpFun.getColor(R.color.color_E7EBF0)
        strokeWidth = lineWidth
        // Equal on and off intervals with phase 0 give 4dp dashes separated by 4dp gaps, starting
        // with a dash at the line's left end.
        pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? WelfareDetailAdapter ?: return

        // 获取当前 ViewHolder 的位置
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, keep zero offsets.
        if (position == RecyclerView.NO_POSITION) return

        val type = adapter.getItemViewType(position)

        if (type == 1001) {
            outRect.top = topSpacing
        }

        if (type == 1006) {
            outRect.bottom = bottomSpacing
        }
    }

    /**
     * This runs after the children are drawn, so the background fill would otherwise cover item
     * content. Drawing in a saved layer means DST_OUT erases only that fill and not the item
     * pixels already on the canvas. restoreToCount then composites the remaining corner pixels
     * back over the list.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // 1. 创建一个新的离屏图层，确保背景挖空不影响外层
        val saveCount = c.saveLayer(
            RectF(0f, 0f, parent.width.toFloat(), parent.height.toFloat()),
            fillPaint
        )

        // 遍历每个可视 item
        parent.children.forEach { child ->
            val adapter = parent.adapter as? WelfareDetailAdapter ?: return@forEach
            // 获取当前 ViewHolder 在 Adapter 中的绝对位置
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) return@forEach

            // 判断是否为区域分割线位置
            if (isSectionBoundary(position, adapter)) {
                // 拿到每个分割点的虚线坐标，为需要挖空的item先挖空
                drawCardCutout(c, child)
                // 画虚线
                drawDashedDivider(c, child)
            }
        }
        // 2. 恢复图层，将挖空结果合并回原 Canvas
        c.restoreToCount(saveCount)
    }

    /**
     * 判断是否为区域分割线位置
     */
    fun isSectionBoundary(position: Int, adapter: WelfareDetailAdapter): Boolean {
        // 获取当前位置两个Item的ViewType
        val currentViewType = adapter.getItemViewType(position)
        val lastViewType = adapter.getItemViewType(position - 1)

        // 判断规则：上一个类型为 1001 且当前类型为 1002
        return lastViewType == 1001 &&
                currentViewType == 1002
    }

    /**
     * 第一步：利用混合模式挖掉两侧背景
     * 先填充背景色，再用 DST_OUT 挖去带顶部圆角的区域
     */
    fun drawCardCutout(canvas: Canvas, child: View) {
        val rect = Rect(
            child.left,
            child.top,
            child.right,
            child.bottom
        )


        // 底层：先填充背景色
        fillPaint.xfermode = null
        fillPaint.color = ResExpFun.getColor(R.color.color_F7F8FA)
        fillRect(canvas, fillPaint, rect)

        // 上层：设置镂空模式
        fillPaint.xfermode = cutoutXfermode
        fillPaint.color = Color.WHITE
        // Only the top radius is passed, so DST_OUT erases the fill inside a rect with rounded top
        // corners and square bottom corners. The background colour survives only in each top
        // corner, between the rect's corner and the arc, which makes the card look rounded there.
        drawRoundedRect(canvas, fillPaint, rect, cornerRadius)

        // 重置 xfermode 供其他 item 使用
        fillPaint.xfermode = null
    }

    // 第二步：绘制虚线（在 item 顶部）
    fun drawDashedDivider(canvas: Canvas, child: View) {
        // The line runs from lineInset to the child's width minus lineInset, and its y spans
        // lineWidth around child.top, so the dash stroke is centred on the card's top edge.
        canvas.drawLine(
            lineInset, child.top.toFloat() - lineWidth / 2,  // 虚线垂直居中于 top
            child.width - lineInset, child.top.toFloat() + lineWidth / 2,
            dashPaint
        )
    }

    /**
     * 辅助方法：填充底层背景，例如：填充底部卡片与背景色保持了统一
     */
    fun fillRect(canvas: Canvas, paint: Paint, rect: Rect) {
        canvas.drawRect(rect, paint)
    }

    /**
     * 辅助方法：绘制顶层混合模式背景，例如：顶层绘制白色，与底部卡片镂空处相融合
     */
    fun drawRoundedRect(
        canvas: Canvas,
        paint: Paint,
        rect: Rect,
        topCornerRadius: Int = 0,
        bottomCornerRadius: Int = 0
    ) {
        // Radii are x,y pairs per corner, clockwise from top-left. A call with only
        // topCornerRadius 16 gives [16,16,16,16,0,0,0,0], which is a rect with rounded top corners
        // and square bottom corners.
        val radii = floatArrayOf(
            topCornerRadius.toFloat(), topCornerRadius.toFloat(),  // top-left
            topCornerRadius.toFloat(), topCornerRadius.toFloat(),  // top-right
            bottomCornerRadius.toFloat(), bottomCornerRadius.toFloat(),  // bottom-right
            bottomCornerRadius.toFloat(), bottomCornerRadius.toFloat()   // bottom-left
        )

        val path = Path().apply {
            addRoundRect(RectF(rect), radii, Path.Direction.CW)
        }

        canvas.drawPath(path, paint)
    }
}
