package com.dalsalor.yiyuan.dialog.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.databinding.ItemCloudSearchGameBinding

/**
 * 云挂机选择游戏列表，点击条目回调该游戏
 */
class CloudOnHookGameListAdapter(
    private val list: List<CloudGameResult>,
    private val onItemClick: (CloudGameResult) -> Unit
) : RecyclerView.Adapter<CloudOnHookGameListAdapter.Holder>() {

    class Holder(val binding: ItemCloudSearchGameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCloudSearchGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.setResult(item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
