/*
 * Binds one game of an open-server card; a tap opens the game's details and then reports the click
 * if a tracker is present.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.yiyuan.bean.game.OpenServiceGameData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceGameBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

/**
 * 开服卡片中的一个游戏：点击进入游戏详情，并上报卡片内游戏点击
 */
class OpenServiceGameViewHolder(val binding: ItemOpenServiceGameBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: OpenServiceGameData, listener: ClickTracker?) {
        binding.setGameData(data)
        binding.root.setOnClickListener {
            GameInfoActivity.start(binding.root.context, data.gameId, trackData = null)
            // The card-level fields are zero or empty here, because this holder only has the
            // game's id and name prefix.
            listener?.trackClick(0, 0, "", "", "", 2, data.gameId.toString(), data.gameNamePrefix)
        }
        binding.executePendingBindings()
    }
}
