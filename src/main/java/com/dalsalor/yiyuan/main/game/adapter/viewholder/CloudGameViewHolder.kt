/*
 * Marks a cloud game cell as selected from the result and sets the game name as its content
 * description for accessibility services.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.ItemCloudGameBinding

/**
 * 功能模块：云挂机可选的游戏
 */
class CloudGameViewHolder(val binding: ItemCloudGameBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(result: CloudGameResult) {
        binding.root.isSelected = result.selected
        binding.root.contentDescription = result.gameName
    }
}
