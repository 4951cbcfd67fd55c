/*
 * Binds a horizontal list of discover header games. Each holder gets its item along with the
 * shared typeBean.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadGameBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverHeadGameViewHolder

/**
 * desc:发现-头部卡片的横向游戏列表
 */
class DiscoverHeadGameAdapter(
    private val dataList: List<Any>,
    private val typeBean: DiscoverTypeBean
) : RecyclerView.Adapter<DiscoverHeadGameViewHolder>() {

    override fun onBindViewHolder(holder: DiscoverHeadGameViewHolder, position: Int) {
        val item = dataList[position]
        // Only DiscoverGameBean items are bound. Items of any other type are left unbound.
        if (item is DiscoverGameBean) {
            holder.bind(item, typeBean)
            // Runs pending data binding immediately, so a recycled holder does not show the
            // previous item's values until the next frame.
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Every position uses the same holder type, whatever the item's class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverHeadGameViewHolder {
        return DiscoverHeadGameViewHolder(
            LayoutDiscoverHeadGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The count includes items that will not be bound.
     */
    override fun getItemCount(): Int = dataList.size
}
