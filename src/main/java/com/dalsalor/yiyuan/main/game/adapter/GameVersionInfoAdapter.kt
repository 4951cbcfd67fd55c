/*
 * Creates one row per VersionInfoBean entry, inflated with the context given at construction.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.VersionInfoBean
import com.dalsalor.yiyuan.databinding.LayoutVersionInfoItemBinding

/**
 * 游戏简介里的版本信息，每个版本一行
 */
class GameVersionInfoAdapter(private val context: Context, private val versionInfList: List<VersionInfoBean>) :
    RecyclerView.Adapter<GameVersionInfoAdapter.Holder>() {

    class Holder(val binding: LayoutVersionInfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * The inflater uses the constructor context rather than the parent's.
         */
        return Holder(LayoutVersionInfoItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Applies any binding changes still pending on the row right away.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = versionInfList.size
}
