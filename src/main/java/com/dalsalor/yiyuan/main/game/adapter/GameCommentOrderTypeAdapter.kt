/*
 * Shows the server-provided sort options as centered text rows, with the selected one drawn in the
 * app color. On an item click, tapping the current selection calls onReselected. Tapping another
 * row calls onUnselected for the old one, when it is still in range, then moves the selection with
 * setSelectPosition. onSelected fires in both cases. The layout id is 0 because rows are built in
 * code by onCreateDefViewHolder.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.bean.details.OrderType
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 评价列表的排序方式（服务端下发）；选中项高亮
 */
class GameCommentOrderTypeAdapter(data: ArrayList<OrderType>) :
    BaseQuickAdapter<OrderType, BaseViewHolder>(0, data) {

    /**
     * Starts at 0, so the first option is selected before any tap.
     */
    private var selectPosition = 0
    private var selectListener: BaseMVVMSelectedAdapter.OnSelectedListener<OrderType>? = null

    init {
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            val old = selectPosition
            if (old == position) {
                selectListener?.onReselected(view, item, position)
            } else {
                // The range check skips onUnselected when the old index is past the end, for
                // example after the data was replaced with a shorter list.
                if (old in 0 until itemCount) selectListener?.onUnselected(null, getItem(old), old)
                setSelectPosition(position)
            }
            // Fires on reselection too, so listeners see one onSelected for every tap.
            selectListener?.onSelected(view, item, position)
        }
    }

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // Redraws every row so the old and new rows both update their highlight.
        notifyDataSetChanged()
    }

    fun setSelectClickListener(listener: BaseMVVMSelectedAdapter.OnSelectedListener<OrderType>) {
        selectListener = listener
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val padding = DensityUtils.dp2px(parent.context, 12)
        val textView = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return BaseViewHolder(textView)
    }

    override fun convert(holder: BaseViewHolder, item: OrderType) {
        val textView = holder.itemView as TextView
        // Headers are subtracted first: with one header, adapter position 3 is data index 2.
        val selected = holder.bindingAdapterPosition - headerLayoutCount == selectPosition
        textView.text = item.desc
        textView.isSelected = selected
        textView.setTextColor(ContextCompat.getColor(textView.context, if (selected) R.color.appColor else android.R.color.black))
    }
}
