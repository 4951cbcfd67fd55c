/*
 * Creates WelfareTypeItemViewHolder rows from WelfareTypeItemBinding. Each row receives its bean,
 * its adapter position and the listener, and the holder's bind does the rest.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.WelfareTypeSelectBean
import com.dalsalor.yiyuan.databinding.WelfareTypeItemBinding
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.WelfareTypeItemViewHolder

/**
 * 福利类型筛选列表，点选后回调列表下标与类型自身的 position
 */
class WelfareTypeSelectAdapter(
    private val list: List<WelfareTypeSelectBean>,
    private val listener: OnTypeSelectListener
) : RecyclerView.Adapter<WelfareTypeItemViewHolder>() {

    interface OnTypeSelectListener {
        /**
         * position is a nullable string, separate from the row index.
         */
        fun onTypeSelected(index: Int, position: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WelfareTypeItemViewHolder(WelfareTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WelfareTypeItemViewHolder, position: Int) {
        holder.bind(list[position], position, listener)
    }

    /**
     * Reads the list passed in; this adapter never changes it.
     */
    override fun getItemCount() = list.size
}
