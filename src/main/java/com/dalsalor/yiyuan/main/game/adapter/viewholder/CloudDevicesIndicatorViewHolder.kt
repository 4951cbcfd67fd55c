package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemCloudDevicesIndicatorBinding

/**
 * 功能模块：云设备指示器的一个点
 */
class CloudDevicesIndicatorViewHolder(val binding: ItemCloudDevicesIndicatorBinding) :
    RecyclerView.ViewHolder(binding.root)
