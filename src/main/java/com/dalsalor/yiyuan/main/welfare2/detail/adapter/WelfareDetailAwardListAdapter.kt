/*
 * Lists award tiers, one inflated row per WelfareAwardBean, and each row is filled by its holder's
 * bind.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.welfare2.WelfareAwardBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailAwardListBinding
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder.WelfareDetailAwardListViewHolder

/**
 * 福利详情中的奖励档位列表
 */
class WelfareDetailAwardListAdapter :
    ListAdapter<WelfareAwardBean, WelfareDetailAwardListViewHolder>(object : DiffUtil.ItemCallback<WelfareAwardBean>() {
        /**
         * Items match only when they are the same instance, so new but equal beans are shown as
         * removed and inserted rows.
         */
        override fun areItemsTheSame(oldItem: WelfareAwardBean, newItem: WelfareAwardBean): Boolean = oldItem === newItem

        /**
         * Relies on WelfareAwardBean's equals to skip rebinding rows that have not changed.
         */
        override fun areContentsTheSame(oldItem: WelfareAwardBean, newItem: WelfareAwardBean): Boolean = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareDetailAwardListViewHolder =
        WelfareDetailAwardListViewHolder(ItemWelfareDetailAwardListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WelfareDetailAwardListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
