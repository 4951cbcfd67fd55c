/*
 * Binds a followed game into a row and opens that game's detail screen on tap.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

/**
 * 我关注的游戏viewholder：点整行打开游戏详情
 */
class MyFollowGamesHolder(var binding: ItemMyFollowGamesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(context: Context, result: MyFollowGamesResult) {
        binding.result = result
        // Set on each bind, so a recycled row opens the game it currently shows, with newly built
        // track data.
        binding.root.setOnClickListener {
            GameInfoActivity.start(context, result.gameId, TrackData.create().build())
        }
        binding.executePendingBindings()
    }
}
