/*
 * Draws a divider beneath every RecyclerView item except the last. getItemOffsets reserves a
 * bottom gap of dividerHeight pixels. onDraw then paints into that gap a full-width white line,
 * then a gray line inset by dividerPadding on each side.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.game.sdk.R

class NewGameCardDecoration: RecyclerView.ItemDecoration() {
    private var dividerHeight: Int = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.divider_gap_height)
    private var dividerPadding: Int = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.padding)

    private val dividerPaint: Paint
    private val gapPaint: Paint

    init {
        dividerPaint = Paint()
        dividerPaint.style = Paint.Style.STROKE
        dividerPaint.strokeWidth = dividerHeight.toFloat()
        dividerPaint.color = BTApp.getContext().resources.getColor(R.color.color_e5e5e5)

        gapPaint = Paint()
        gapPaint.style = Paint.Style.STROKE
        gapPaint.strokeWidth = dividerHeight.toFloat()
        gapPaint.color = Color.WHITE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view)

        adapter?.run {
            // The last item gets no gap, so no divider follows the final card.
            if (position < itemCount - 1) {
                outRect.set(0, 0, 0, dividerHeight)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        val adapter = parent.adapter
        adapter?.run {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position < itemCount - 1) {
                    // A stroke dividerHeight wide, centred at bottom + dividerHeight / 2, fills
                    // exactly the gap: for 10 px it is centred at bottom + 5 and spans bottom to
                    // bottom + 10.
                    c.drawLine(0F, (child.bottom + dividerHeight / 2f), parent.width.toFloat(), (child.bottom + dividerHeight / 2f), gapPaint)
                    // Drawn after the white line so it lies on top; with a width of 1080 and
                    // padding of 30 it runs from x 30 to 1050.
                    c.drawLine((dividerPadding).toFloat(), (child.bottom + dividerHeight / 2f), (parent.width - dividerPadding).toFloat(), (child.bottom + dividerHeight / 2f), dividerPaint)
                }
            }
        }
    }
}
