/*
 * Shows one row per gift, or a single empty-state row when the list is empty and emptyView is set.
 * Tab start positions are built lazily from the isShowTop flags.
 */
package com.dalsalor.yiyuan.main.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.databinding.ItemGiftBinding

/**
 * 游戏礼包列表。没有礼包时显示 emptyView；各类型礼包的起始位置（isShowTop）作为页签位置
 */
class GiftListAdapter(private val gifts: List<GiftEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class GiftHolder(val binding: ItemGiftBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    var emptyView: View? = null
    private var listener: GiftItemListener? = null
    private val tabPositions = mutableListOf<Int>()

    fun setItemListener(listener: GiftItemListener) {
        this.listener = listener
    }

    /** 各页签在列表中的起始位置；被清空后按当前礼包重新计算 */
    fun getTabPositions(): MutableList<Int> {
        // The list is cached once filled, and callers get the mutable list itself, so clearing it
        // forces a rebuild on the next call. If no gift has isShowTop, the list is rebuilt on
        // every call.
        if (tabPositions.isEmpty()) {
            gifts.forEachIndexed { index, gift -> if (gift.isShowTop) tabPositions.add(index) }
        }
        return tabPositions
    }

    /**
     * Every position is type 1 when the list is empty, which getItemCount allows only when
     * emptyView exists.
     */
    override fun getItemViewType(position: Int): Int = if (gifts.isEmpty()) 1 else 0

    override fun getItemCount(): Int = if (gifts.isEmpty() && emptyView != null) 1 else gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) EmptyHolder(emptyView!!.also { (it.parent as? ViewGroup)?.removeView(it) })
        else GiftHolder(ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is GiftHolder) return
        holder.binding.setEntity(gifts[position])
        holder.binding.setListener(listener)
        holder.binding.executePendingBindings()
    }
}
