/*
 * Item count follows the vouchers list; a tap on a row passes its current adapter position to
 * callback.onStepEnd.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.status.StatusCallback
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.databinding.ItemForeshowVoucherBinding

/**
 * 预告代金券列表；点击条目交给 callback.onStepEnd(position)
 */
class ForeShowVoucherAdapter(
    private val vouchers: List<VoucherBase>,
    private val callback: StatusCallback
) : RecyclerView.Adapter<CommonVH<ItemForeshowVoucherBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemForeshowVoucherBinding> =
        CommonVH(ItemForeshowVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommonVH<ItemForeshowVoucherBinding>, position: Int) {
        // bindingAdapterPosition is read at click time, so the value stays right after inserts or
        // moves; it is NO_POSITION (-1) if the row has just been removed.
        holder.binding.root.setOnClickListener { callback.onStepEnd(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = vouchers.size
}
