/*
 * Decorates the welfare application list by drawing over its items after they are drawn. On each
 * pass it scans the visible children twice. The first scan finds the reached-tier header and the
 * last visible reached-tier item and strokes a rounded border spanning them. The second draws a
 * dashed line above any sub-account row that directly follows a header row. View types are matched
 * by the hashCode of each bean class's simple name, so drawing relies on WelfareApplyAdapter
 * returning types in that form; with any other adapter nothing is drawn.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.decoration

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubAccountBean
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun

/**
 * 福利申请
 */
class WelfareApplyDecoration : RecyclerView.ItemDecoration() {

    private val cornerRadius = DensityUtils.dp(8)
    private val strokeWidth = DensityUtils.dp(1).toFloat()
    private val dashLength = DensityUtils.dp(4).toFloat()
    private val dividerWidth = DensityUtils.dp(1).toFloat()
    private val horizontalPadding = DensityUtils.dp(20).toFloat()

    private val borderPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeWidth = this@WelfareApplyDecoration.strokeWidth
        color = ResExpFun.getColor(R.color.c_welfare_apply_decoration_color)
    }

    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        color = ResExpFun.getColor(R.color.c_welfare_apply_decoration_color_2)
        strokeWidth = dividerWidth
        // dashLength serves as both dash and gap, giving 4dp dashes separated by 4dp gaps,
        // starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // 绘制带圆角和颜色的边框
        drawRoundedBorder(c, parent)

        parent.children.forEach { child ->
            val adapter = parent.adapter
            if (adapter is WelfareApplyAdapter) {
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) {
                    return@forEach
                }
                // 为子账号绘制虚线
                if (isSubAccountStart(position, adapter)) {
                    drawDivider(c, child)
                }
            }
        }
    }

    private fun drawRoundedBorder(canvas: Canvas, parent: RecyclerView) {
        var hasTierHeader = false
        var itemLeft = 0
        var itemRight = 0
        var tierTop = 0
        var tierBottom = 0

        parent.children.forEach { child ->
            val adapter = parent.adapter
            if (adapter is WelfareApplyAdapter) {
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) {
                    return@forEach
                }
                val cellType = adapter.getItemViewType(position)
                if (cellType == WelfareApplyReachedTierHeaderBean::class.java.simpleName.hashCode()) {
                    hasTierHeader = true
                    itemLeft = child.left + child.paddingLeft
                    itemRight = child.right - child.paddingRight
                    tierTop = child.top
                }
                // Later tier items overwrite tierBottom, so the border ends at the bottom of the
                // last visible one in child order.
                if (cellType == WelfareApplyReachedTierBean::class.java.simpleName.hashCode()) {
                    tierBottom = child.bottom
                }
            }
        }

        // Skips when the header is scrolled off, or when no tier item is visible: tierBottom then
        // stays 0 and fails tierTop < tierBottom.
        if (!hasTierHeader || tierTop >= tierBottom) {
            return
        }

        val rectF = RectF(
            itemLeft.toFloat(),
            tierTop.toFloat(),
            itemRight.toFloat(),
            tierBottom.toFloat()
        )

        // 内缩边框一半线宽，确保边框完全显示
        val inset = strokeWidth / 2
        // The stroke straddles the path, so insetting by half its width keeps it within the
        // rectangle; a 3px stroke is inset 1.5px on each side.
        rectF.inset(inset, inset)

        // 创建圆角路径
        val radii = FloatArray(8) { cornerRadius.toFloat() }
        // radii holds an x and a y radius for each of the four corners, all equal to cornerRadius.
        val path = Path().apply {
            addRoundRect(rectF, radii, Path.Direction.CW)
        }

        // 绘制边框
        canvas.drawPath(path, borderPaint)
    }

    private fun drawDivider(canvas: Canvas, view: View) {
        val left = horizontalPadding
        // The line runs from horizontalPadding to width minus horizontalPadding, with its midpoint
        // on the child's top edge, the boundary with the row above.
        val top = view.top.toFloat() - dividerWidth / 2
        val right = view.width - horizontalPadding
        val bottom = view.top.toFloat() + dividerWidth / 2
        canvas.drawLine(left, top, right, bottom, dividerPaint)
    }

    private fun isSubAccountStart(position: Int, adapter: WelfareApplyAdapter): Boolean {
        // Position 0 has no previous row, so it returns early instead of asking the adapter for
        // position -1.
        if (position == 0) {
            return false
        }
        val cellType = adapter.getItemViewType(position)
        val lastCellType = adapter.getItemViewType(position - 1)

        val headerType =
            WelfareApplyHeaderBean::class.java.simpleName.hashCode()
        val subAccountType =
            WelfareApplySubAccountBean::class.java.simpleName.hashCode()

        // True only for the first sub-account row right after a header; sub-account rows that
        // follow other sub-accounts get no dash.
        return lastCellType == headerType && cellType == subAccountType
    }

}
