/*
 * Lets the user drag list items to reorder them, keeping the backing list and the adapter in step.
 * ItemTouchHelper calls onMove many times during one drag; each accepted step moves one element in
 * data, notifies the adapter and sets a flag. When the drag ends, clearView calls onDragEnd once,
 * only if at least one step was accepted, and resets the flag for the next drag.
 */
package com.dalsalor.yiyuan.main.community.adapter.impl

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 长按拖动排序：拖动时移动 data 中的位置并通知 adapter
 * @param forbidMove 返回 true 时不允许从 fromPosition 移到 toPosition
 * @param onDragEnd 一次拖动排序结束（位置有变化）时回调
 */
class DragCallBack<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private val data: MutableList<T>,
    private val forbidMove: (fromPosition: Int, toPosition: Int) -> Boolean,
    private val onDragEnd: () -> Unit
) : ItemTouchHelper.Callback() {

    /**
     * Set by any accepted onMove and cleared in clearView, so a drag that never changed the order
     * does not trigger onDragEnd.
     */
    private var moved = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // All four directions allow dragging, so grid layouts work as well as lists; the swipe
        // flags are 0, so no swipe reaches onSwiped.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // A holder that is not bound to an adapter position reports NO_POSITION, which is -1;
        // returning false tells ItemTouchHelper the move did not happen.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= data.size || forbidMove(fromPosition, toPosition)) {
            return false
        }
        // removeAt then add shifts the element; e.g. data [a, b, c] moved from 0 to 2: removing a
        // gives [b, c], adding at 2 gives [b, c, a], which matches notifyItemMoved(0, 2).
        data.add(toPosition, data.removeAt(fromPosition))
        adapter.notifyItemMoved(fromPosition, toPosition)
        moved = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (moved) {
            moved = false
            onDragEnd()
        }
    }
}
