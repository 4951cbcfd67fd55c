/*
 * Fills each claim-record row from a RedEnvelopeResultInfo. The avatar is loaded with Glide using
 * a placeholder, and nickname, claim time, reward name and reward amount go into four text views.
 * Implementing LoadMoreModule turns on the library's load-more module for this adapter.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeResultInfo
import com.dalsalor.yiyuan.databinding.ItemRedEnvelopeDetailsBinding

/**
 * 红包领取记录：头像、昵称、领取时间、领到的奖励
 */
class RedEnvelopeDetailsAdapter(data: MutableList<RedEnvelopeResultInfo>) :
    BaseQuickAdapter<RedEnvelopeResultInfo, BaseDataBindingHolder<ItemRedEnvelopeDetailsBinding>>(R.layout.item_red_envelope_details, data),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemRedEnvelopeDetailsBinding>, item: RedEnvelopeResultInfo) {
        // Rows without a data binding stay blank.
        val binding = holder.dataBinding ?: return
        Glide.with(binding.roundImage).load(item.headImg).placeholder(R.drawable.group_icon).into(binding.roundImage)
        binding.textOne.text = item.nickName
        binding.textTwo.text = item.receiveTime
        binding.textThree.text = item.rewardName
        binding.textFour.text = item.rewardNum
    }
}
