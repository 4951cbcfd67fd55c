/*
 * Binds one role's data into a game server list row.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameRoleListData
import com.dalsalor.yiyuan.databinding.LayoutGameServerListItemBinding

/**
 * 在玩游戏的一个角色：区服、角色名、等级
 */
class GameServerHolder(private val binding: LayoutGameServerListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setRoleData(data: GameRoleListData) {
        binding.setRoleData(data)
    }
}
