package com.dalsalor.yiyuan.dialog.label.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.databinding.LayoutItemUserTitleBinding

/**
 * 头衔卡片里的头衔列表，点击条目回调该头衔
 */
class MemberTitleCardAdapter(
    private val list: List<UserTitleBean>,
    private val onItemClick: (UserTitleBean) -> Unit
) : RecyclerView.Adapter<MemberTitleCardAdapter.Holder>() {

    class Holder(val binding: LayoutItemUserTitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutItemUserTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.setUserTitle(item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
