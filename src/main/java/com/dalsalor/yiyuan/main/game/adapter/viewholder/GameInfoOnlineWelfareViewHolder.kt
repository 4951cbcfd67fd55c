/*
 * Binds an online welfare item into its row, sets the title and description with null shown as
 * empty, then applies pending bindings at once.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.WelfareContent
import com.dalsalor.yiyuan.databinding.LayoutGameInfoNewOnlineWelfareItemBinding

/**
 * 游戏详情的上线福利条目
 */
class GameInfoOnlineWelfareViewHolder(val binding: LayoutGameInfoNewOnlineWelfareItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(content: WelfareContent, position: Int, gameId: String, gameName: String) {
        binding.setContent(content)
        binding.titleText.text = content.title ?: ""
        binding.descText.text = content.desc ?: ""
        binding.executePendingBindings()
    }
}
