/*
 * Holds the inflated CardRankListLayoutBinding so RankRvCardAdapter can reach the card's views.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding

class RankRvCardAdapterViewHolder(val binding: CardRankListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
}
