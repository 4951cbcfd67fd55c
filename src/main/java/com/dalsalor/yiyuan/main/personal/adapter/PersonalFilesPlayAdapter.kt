/*
 * Binds each recently played game (PlayGamesObj) to an ItemPersonalFilesPlayBinding row through
 * the layout's play variable. It applies the binding at once, so a recycled row shows the new game
 * before it is drawn. The list has no load-more support.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.PlayGamesObj
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesPlayBinding

/**
 * 个人档案：最近在玩的游戏
 */
class PersonalFilesPlayAdapter(data: ArrayList<PlayGamesObj>) :
    MVVMBaseQuickAdapter<PlayGamesObj, MVVMBaseViewHolder<ItemPersonalFilesPlayBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemPersonalFilesPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemPersonalFilesPlayBinding>, item: PlayGamesObj) {
        holder.binding.setPlay(item)
        holder.binding.executePendingBindings()
    }
}
