/*
 * Binds each game of a group or rank list through data binding and writes its rank number and name
 * directly; LoadMoreModule adds the library's load-more support.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.databinding.ItemRankGroupBinding

/**
 * 合集/榜单里的游戏，左侧显示名次（从 1 开始），支持加载更多
 */
class RankTagAdapter(games: ArrayList<GroupGameBean>) :
    MVVMBaseQuickAdapter<GroupGameBean, MVVMBaseViewHolder<ItemRankGroupBinding>>(games), LoadMoreModule {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemRankGroupBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convertItem(holder: MVVMBaseViewHolder<ItemRankGroupBinding>, item: GroupGameBean) {
        holder.binding.setGroupGame(item)
        // The rank is the item's index in the adapter's data plus one; for example, index 0 shows
        // 1 and index 9 shows 10.
        holder.binding.tvRank.text = (getItemPosition(item) + 1).toString()
        holder.binding.nameText.text = item.gameName
        holder.binding.executePendingBindings()
    }
}
