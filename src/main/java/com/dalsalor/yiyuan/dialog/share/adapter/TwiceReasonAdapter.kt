/*
 * Shows a single-choice list of CommunityReasonBean. Holders are bound with an internal listener
 * rather than the caller's. A tap first marks only the tapped bean as selected, redraws the whole
 * list, and then forwards the position and bean to the caller's listener.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.databinding.LayoutTwiceReasonItemBinding
import com.dalsalor.yiyuan.dialog.share.adapter.viewholder.TwiceReasonViewHolder

/**
 * 管理原因/分类的单选列表：点击的一项选中，其余取消
 */
class TwiceReasonAdapter(
    private val list: List<CommunityReasonBean>,
    private val listener: OnReasonClickListener
) : RecyclerView.Adapter<TwiceReasonViewHolder>() {

    interface OnReasonClickListener {
        fun onReasonClick(position: Int, reasonBean: CommunityReasonBean)
    }

    private val selectListener = object : OnReasonClickListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReasonClick(position: Int, reasonBean: CommunityReasonBean) {
            // Compares by identity, so only the exact tapped object ends up selected even if two
            // beans are equal. The flags are stored on the beans in list, which the caller passed
            // in and still refers to.
            list.forEach { it.selected = it === reasonBean }
            notifyDataSetChanged()
            // The caller is told last, so it already sees the updated selected flags.
            listener.onReasonClick(position, reasonBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwiceReasonViewHolder {
        val binding = LayoutTwiceReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TwiceReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TwiceReasonViewHolder, position: Int) {
        holder.bind(list[position], position, selectListener)
    }

    override fun getItemCount(): Int = list.size
}
