/*
 * Shows recommended users as cards in a RecyclerView, each with avatar, frame, nickname, a
 * horizontal medal row, identity badges, fan count, description and a follow button.
 * onCreateViewHolder inflates the card and sets an 8dp top margin. onBindViewHolder reads the item
 * at that position and builds a nested MedalAdapter for its medals. Card and follow taps go to the
 * caller's ItemListener, and medal taps are dropped.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dalsalor.yiyuan.bean.RecommendUserBean
import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.databinding.ItemRecommendUserBinding
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class RecommendUserAdapter(
    private val items: List<RecommendUserBean>,
    private val listener: ItemListener,
) : RecyclerView.Adapter<RecommendUserAdapter.Holder>() {

    interface ItemListener {
        fun onItemClick(bean: RecommendUserBean)
        fun onFollowClick(bean: RecommendUserBean)
    }

    class Holder(val binding: ItemRecommendUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemRecommendUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rvMedal.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        /**
         * The cast needs the parent to give the root MarginLayoutParams, otherwise it throws.
         */
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = DensityUtils.dp2px(8)
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        val context = holder.binding.root.context
        val medal = bean.userMedalDetailList
        with(holder.binding) {
            sivIcon.load(bean.headImg)
            ivFrame.load(bean.frameImg)
            nicknameView.text = bean.nickName
            // An empty medal list hides the nested row. The adapter is still replaced below, so no
            // medals from an earlier bind stay behind.
            rvMedal.isVisible = medal.isNotEmpty()
            // Each bind installs a new horizontal layout manager, replacing the one set in
            // onCreateViewHolder.
            rvMedal.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // MedalAdapter gets this user's medal list and an 18dp size converted to pixels.
            rvMedal.adapter = MedalAdapter(medal, DensityUtils.dp2px(18), object : MedalAdapter.OnItemClickListener2 {
                override fun onItemClick(position: Int, userMedal: UserMedal) {
                    // medal clicks are ignored in this list
                }
            })

            memberIdentityView.setData(bean.memberIdentityList)
            fansCountView.text = "${bean.fansCount}粉丝"
            // A null description shows as empty text. The divider shows only when the description
            // is non-null and non-empty, so null and "" both hide it.
            membersDescView.text = bean.membersDesc.orEmpty()
            ivSplit.isVisible = !bean.membersDesc.isNullOrEmpty()
            followView.isSelected = bean.isFocused
            followView.text = if (bean.isFocused) "已关注" else "关注"

            // Listeners are set again on every bind, so a recycled holder reports its current
            // bean.
            root.setOnClickListener { listener.onItemClick(bean) }
            followView.setOnClickListener { listener.onFollowClick(bean) }
        }
    }

    override fun getItemCount(): Int = items.size
}
