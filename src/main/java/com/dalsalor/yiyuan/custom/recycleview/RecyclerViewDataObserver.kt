/*
 * Adapts RecyclerView's AdapterDataObserver to a single callback. Each change notification runs
 * onChange without passing on any details about the change.
 */
package com.dalsalor.yiyuan.custom.recycleview

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDataObserver(private val onChange: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        super.onChanged()
        onChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        onChange()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onChange()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        onChange()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        onChange()
    }

    /**
     * The payload variant does not call onChange itself. Its super implementation forwards to the
     * two-argument onItemRangeChanged above, and that method does call it.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
    }
}
