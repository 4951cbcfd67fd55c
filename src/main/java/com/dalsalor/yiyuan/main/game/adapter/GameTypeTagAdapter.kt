/*
 * Shows a game's type tags, one string per row, set directly as text.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemGameTypeTagBinding

/**
 * 游戏简介里的类型标签横排
 */
class GameTypeTagAdapter(private val tagList: ArrayList<String>) :
    RecyclerView.Adapter<GameTypeTagAdapter.Holder>() {

    class Holder(val binding: ItemGameTypeTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemGameTypeTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The text is set on the view directly; no binding variables are used.
        holder.binding.primaryText.text = tagList[position]
    }

    override fun getItemCount(): Int = tagList.size
}
