/*
 * Plain RecyclerView adapter over a list that its owner fills; the owner must notify the adapter
 * after changing it.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean
import com.dalsalor.yiyuan.databinding.ItemBalanceVoucherDetailBinding

/**
 * 面值代金券使用记录列表
 */
class BalanceVoucherDetailAdapter(private val dataList: List<FaceVoucherUseDetailBean>) :
    RecyclerView.Adapter<BalanceVoucherDetailAdapter.Holder>() {

    /**
     * Keeps the item binding so onBindViewHolder can set its views directly.
     */
    class Holder(val binding: ItemBalanceVoucherDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBalanceVoucherDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Null fields become empty text, so a recycled row never keeps the previous record's text.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = dataList[position]
        holder.binding.nameText.text = bean.gameName.orEmpty()
        holder.binding.amountText.text = bean.useAmount.orEmpty()
        holder.binding.timeText.text = bean.useTime.orEmpty()
    }

    /**
     * Count is read from the list on each call, so it follows in-place changes.
     */
    override fun getItemCount(): Int = dataList.size
}
