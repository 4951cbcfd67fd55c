/*
 * Shows a paged reward ranking list. Each row gets the user's nickname, an avatar loaded through
 * the context's Coil image loader, identity tags passed to titleList, and the rewarded coin sum
 * prefixed with "+". The row's text colour depends on one flag. Paging supplies the items and
 * diffs them with COMPARATOR. onCreateViewHolder inflates a binding into a Holder, and
 * onBindViewHolder fills it and sends row taps to the constructor's onItemClick.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.load
import com.dalsalor.yiyuan.bean.RewardRandingBean
import com.dalsalor.yiyuan.databinding.ItemRewardRankingBinding
import com.growingio.android.sdk.autoburry.VdsAgent

class RewardRankingAdapter(
    private val onItemClick: (RewardRandingBean) -> Unit
) : PagingDataAdapter<RewardRandingBean, RewardRankingAdapter.Holder>(COMPARATOR) {

    class Holder(val binding: ItemRewardRankingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * getItem yields null for placeholders that have not loaded yet; such rows are skipped and
         * keep whatever the recycled binding last showed.
         */
        val item = getItem(position) ?: return
        holder.binding.apply {
            rewardText.text = item.nickName

            val context = ivUserIcon.context
            val imgUrl = item.headImg
            ivUserIcon.load(imgUrl, context.imageLoader)
            titleList.setData(item.memberIdentityList)

            rankText.text = "+${item.rewardCoinSum}"
            // One of two fixed colours, chosen only by haveAdminAssociationBoolean.
            rankText.setTextColor(
                if (item.haveAdminAssociationBoolean) {
                    Color.parseColor("#FF6565")
                } else {
                    Color.parseColor("#29BCCC")
                }
            )

            // The listener is replaced on every bind, so a recycled row reports its current item
            // rather than the one it held before.
            this.root.setOnClickListener { view ->
                VdsAgent.lambdaOnClick(view)
                onItemClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemRewardRankingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<RewardRandingBean>() {
            override fun areItemsTheSame(
                oldItem: RewardRandingBean,
                newItem: RewardRandingBean
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: RewardRandingBean,
                newItem: RewardRandingBean
            ): Boolean {
                return false
            }
        }
    }
}
