/*
 * Shows a fixed list of recommended communities as cards in a RecyclerView. onCreateViewHolder
 * inflates each card and gives it an 8dp top margin. onBindViewHolder fills the logo, playing
 * badge, counts and follow button from the item at that position, then sends taps to the caller's
 * ItemListener. Items are read by index from the list passed in, so the caller must notify the
 * adapter after changing it.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dalsalor.yiyuan.bean.RecommendCommunityBean
import com.dalsalor.yiyuan.databinding.ItemRecommendCommunityBinding
import com.dalsalor.yiyuan.utils.DensityUtils

class RecommendCommunityAdapter(
    private val items: List<RecommendCommunityBean>,
    private val listener: ItemListener,
) : RecyclerView.Adapter<RecommendCommunityAdapter.Holder>() {

    interface ItemListener {
        fun onItemClick(bean: RecommendCommunityBean)
        fun onFollowClick(bean: RecommendCommunityBean)

    }

    class Holder(val binding: ItemRecommendCommunityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemRecommendCommunityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        /**
         * The cast needs the parent to give the inflated root MarginLayoutParams, otherwise it
         * throws. The params are assigned back so the new margin is applied.
         */
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = DensityUtils.dp2px(8)
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        with(holder.binding) {
            sivIcon.load(bean.communityLogo)
            sivPlaying.isVisible = bean.inPlayingBoolean
            nameView.text = bean.communityName
            priceView.text = "${bean.hotNum}热度"
            timeView.text = "${bean.commentNum}帖子"
            // The selected state styles the follow button, and the text switches between the
            // followed and unfollowed labels.
            titleView.isSelected = bean.isFocused
            titleView.text = if (bean.isFocused) "已关注" else "关注"

            // Listeners are set again on every bind, so a recycled holder reports the bean it now
            // shows, not an earlier one.
            root.setOnClickListener { listener.onItemClick(bean) }
            titleView.setOnClickListener { listener.onFollowClick(bean) }
        }
    }

    override fun getItemCount(): Int = items.size

}
