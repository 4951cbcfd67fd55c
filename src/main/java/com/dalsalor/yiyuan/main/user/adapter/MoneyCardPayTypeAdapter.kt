/*
 * Lists payment methods as rows with an icon and a name, and keeps exactly one row marked as
 * selected. convertItem fills each row and sets its selected state by comparing layoutPosition
 * with selectedPosition, which starts at 0. Callers read the user's choice through
 * getSelectedPosition.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPayTypeObj
import com.dalsalor.yiyuan.databinding.ItemMoneyCardPayTpyeBinding

class MoneyCardPayTypeAdapter(data: ArrayList<MoneyCardPayTypeObj>) :
    MVVMBaseQuickAdapter<MoneyCardPayTypeObj, MVVMBaseViewHolder<ItemMoneyCardPayTpyeBinding>>(data) {

    private var previousPosition = -1;

    private var selectedPosition: Int = 0
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemMoneyCardPayTpyeBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun convertItem(
        holder: MVVMBaseViewHolder<ItemMoneyCardPayTpyeBinding>,
        item: MoneyCardPayTypeObj
    ) {
        holder.binding.icon.setBackgroundResource(item.icon)
        holder.binding.titleText.text = item.name
        // Recomputed on every bind, so a recycled view never keeps another row's selected state.
        holder.itemView.isSelected = (holder.layoutPosition == selectedPosition)
        // The clicked view is marked selected directly. Only the old row is rebound, and its
        // isSelected recomputes to false; previousPosition is overwritten before use, so its
        // initial -1 is never passed.
        holder.itemView.setOnClickListener {
            holder.itemView.isSelected = true;
            previousPosition = selectedPosition;
            selectedPosition = holder.layoutPosition;
            notifyItemChanged(previousPosition);
        }
    }
}
