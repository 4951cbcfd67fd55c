/*
 * Lists the user's replies above the shared footer row, with 暂无回复 as the footer's empty text. Each
 * bind gives PersonalReplayViewHolder the reply and whether it is the last item.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.viewHolder.PersonalReplayViewHolder

/**
 * 个人主页“回复”列表
 */
class PersonalReplayAdapter(data: List<PersonalReplayBean>) :
    PersonalFootAdapter<PersonalReplayBean>(data, "暂无回复") {

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PersonalReplayViewHolder(ItemPersonalReplayLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonalReplayViewHolder).bind(items[position], position == items.size - 1)
    }
}
