/*
 * Binds an award section: the deadline and description texts, each hidden when empty, and a nested
 * list of award rows. The list is fed by this holder's own WelfareDetailAwardListAdapter, which is
 * created once with the holder and reused on every bind.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailAwardBean
import com.dalsalor.yiyuan.custom.refresh.BanScrollLinearLayoutManager
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardBinding
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.WelfareDetailAwardListAdapter

class WelfareDetailAwardViewHolder(val binding: ItemWelfareDetailAwardBinding) : RecyclerView.ViewHolder(binding.root) {

    val awardListAdapter: WelfareDetailAwardListAdapter = WelfareDetailAwardListAdapter()

    fun bind(data: WelfareDetailAwardBean) {
        // 截止日期
        binding.tvWelfareLimit.text = data.limit
        binding.tvWelfareLimit.isVisible = data.limit.isNotEmpty()

        // 内容描述
        binding.tvAwardContent.text = data.awardContent
        binding.tvAwardContent.isVisible = data.awardContent.isNotEmpty()

        // 福利Item菜单
        if (data.awardList.isNotEmpty()) {
            binding.groupAwardList.isVisible = true
            binding.tvAwardHeader.text = data.awardHeader
            // A new layout manager is set on each bind that has rows, before the adapter is
            // attached and the list is submitted.
            binding.rvAwardList.layoutManager = BanScrollLinearLayoutManager(binding.root.context)
            binding.rvAwardList.adapter = awardListAdapter
            awardListAdapter.submitList(data.awardList)
        } else {
            // 完全不显示
            binding.groupAwardList.isGone = true
        }
    }
}
