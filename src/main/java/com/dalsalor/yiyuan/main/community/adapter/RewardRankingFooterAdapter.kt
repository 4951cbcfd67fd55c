/*
 * Adds a footer after the reward ranking list once paging reports there is nothing more to load.
 * displayLoadStateAsItem decides whether the footer item exists. onBindViewHolder sets its
 * visibility from the same load state, and onCreateViewHolder only inflates the footer binding.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemRewardRankingFooterBinding
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 赞赏排行榜 Footer
 */
class RewardRankingFooterAdapter : LoadStateAdapter<RewardRankingFooterAdapter.Holder>() {
    class Holder(val binding: ItemRewardRankingFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        val root = holder.binding.root
        /**
         * Only NotLoading keeps the footer visible; Loading and Error hide it with GONE.
         */
        val visibility = if (loadState is LoadState.NotLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        root.visibility = visibility
        /**
         * The new visibility is reported to VdsAgent after it is applied.
         */
        VdsAgent.onSetViewVisibility(root, visibility)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val binding = ItemRewardRankingFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    /**
     * NotLoading with endOfPaginationReached true shows the footer. NotLoading with false,
     * Loading, or Error all give no footer item.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.NotLoading &&
                loadState.endOfPaginationReached
    }
}
