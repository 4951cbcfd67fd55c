/*
 * Binds each group item and its title through data binding.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.databinding.NimGroupItemBinding

/**
 * 我的群列表：群名、未读数与最近消息时间
 */
class MyGroupAdapter(val activity: Activity, data: MutableList<GroupItemBean>) :
    BaseQuickAdapter<GroupItemBean, BaseDataBindingHolder<NimGroupItemBinding>>(R.layout.nim_group_item, data) {

    override fun convert(holder: BaseDataBindingHolder<NimGroupItemBinding>, item: GroupItemBean) {
        val binding = holder.dataBinding ?: return
        binding.setItem(item)
        // The title uses rooName when it is non-null, otherwise the team's teamName.
        binding.setTitle(item.rooName ?: item.team.teamName)
        binding.executePendingBindings()
    }
}
