/*
 * Shows vouchers of any type with one title each, using the item's toString() as the text; items
 * come through submitList.
 */
package com.dalsalor.yiyuan.main.game.dialog.spread_gift

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemSpreadGameVoucherBinding

/**
 * 推广游戏弹窗里的代金券；每项按其文字显示
 */
class SpreadGameVoucherAdapter : ListAdapter<Any, SpreadGameVoucherAdapter.Holder>(DIFF) {

    class Holder(val binding: ItemSpreadGameVoucherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSpreadGameVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.voucherTitle.text = getItem(position).toString()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // Only the same instance counts as the same item, so new objects always replace the
            // old rows.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

            // Suppressed because lint cannot tell whether an arbitrary type overrides equals; for
            // a type that does not, this falls back to the same identity check.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
