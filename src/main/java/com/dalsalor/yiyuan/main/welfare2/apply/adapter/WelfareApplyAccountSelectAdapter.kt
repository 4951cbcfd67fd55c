/*
 * Shows sub-accounts (WelfareSubAccountBean) in a RecyclerView and diffs each submitted list with
 * CommonDiffCallback. The adapter keeps no selection state. Each view holder gets the
 * onAccountSelect callback once, when it is created, and binding only passes it the item at the
 * given position.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAccountSelectBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.WelfareApplyAccountSelectViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class WelfareApplyAccountSelectAdapter(
    val onAccountSelect: (WelfareSubAccountBean) -> Unit
) : ListAdapter<WelfareSubAccountBean, WelfareApplyAccountSelectViewHolder>(CommonDiffCallback()) {

    /**
     * Holders are reused across positions, so bind may get a different item each time while the
     * callback stays the one given at creation.
     */
    override fun onBindViewHolder(holder: WelfareApplyAccountSelectViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelfareApplyAccountSelectViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params are resolved.
        val binding = ItemWelfareApplyAccountSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WelfareApplyAccountSelectViewHolder(binding, onAccountSelect)
    }
}
