/*
 * Shows the footer row of the personal collect list in one of three states, whose constants are
 * defined on PersonalCollectAdapter: loading more, no more data, or empty.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutPersonalFootBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter

class PersonalFootViewHolder(private val binding: LayoutPersonalFootBinding): RecyclerView.ViewHolder(binding.root) {

    fun showFootState(footState: Int, emptyTips: String) {
        val status = PersonalCollectAdapter
        with(binding){
            // Both dividers are hidden first on every call, so only the NO_MORE branch shows them.
            // A footState that matches none of the three constants changes nothing else, and the
            // previous progress, icon and text stay in place.
            dividerTop.isVisible = false
            dividerBottom.isVisible = false
            if (footState == status.LOADING) {
                progressBar.isVisible = true
                ivEmpty.isVisible = false
                tvEmpty.text = "正在加载更多数据..."
            } else if (footState == status.NO_MORE) {
                progressBar.isVisible = false
                ivEmpty.isVisible = false
                tvEmpty.text = "没有更多了~"
                dividerTop.isVisible = true
                dividerBottom.isVisible = true
            }else if (footState == status.EMPTY){
                // 显示空view
                ivEmpty.isVisible = true
                progressBar.isVisible = false
                // The empty-state text comes from the caller, while the loading and no-more texts
                // are fixed.
                tvEmpty.text = emptyTips
            }
        }

    }
}
