/*
 * Lists VoucherGameBean items: each row inflates ItemVoucherApplyGameBinding, and
 * GameRangeViewHolder.bind fills it from datas at that position.
 */
package com.dalsalor.yiyuan.dialog.range

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.voucher.VoucherGameBean
import com.dalsalor.yiyuan.databinding.ItemVoucherApplyGameBinding

class GameRangeAdapter(private val datas: List<VoucherGameBean>) : RecyclerView.Adapter<GameRangeViewHolder>() {

    override fun onBindViewHolder(holder: GameRangeViewHolder, position: Int) {
        holder.bind(datas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameRangeViewHolder {
        // The false leaves the row unattached, because RecyclerView adds the row view to the
        // parent itself.
        val binding = ItemVoucherApplyGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameRangeViewHolder(binding)
    }

    override fun getItemCount() = datas.size

}
