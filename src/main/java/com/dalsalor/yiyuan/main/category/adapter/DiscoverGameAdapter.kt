/*
 * Builds the discover page from a list of ClassifyDiscoverGameBean, choosing one of three section
 * layouts for each entry from discoverTypeBean.cartType. getItemViewType turns the cartType into
 * 0, 1 or 2, onCreateViewHolder turns those same numbers into head, body or bottom holders, and
 * onBindViewHolder then dispatches on the holder class. Every holder gets the context, but only
 * head holders receive the optional click listener.
 */
package com.dalsalor.yiyuan.main.category.adapter

import listener.OnDiscoverItemClickListener as DiscoverGameListener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyItemBinding
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomItemBinding
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadItemBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBodyViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBottomViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverHeadViewHolder

import java.util.ArrayList

/**
 * desc: 发现页-适配器
 */
class DiscoverGameAdapter(
    private val context: Context,
    private val dataList: ArrayList<ClassifyDiscoverGameBean>,
    private val listener: DiscoverGameListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps cartType 4 to 1 and cartType 5 to 2; every other value gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        // A position outside the list returns 0 instead of indexing dataList, which would throw.
        if (position < 0 || position >= dataList.size) {
            return 0
        }
        // For example, an entry with cartType 5 fails this check, matches the next one and gets 2,
        // which becomes a bottom holder.
        return if (dataList[position].discoverTypeBean.cartType == 4) {
            1
        } else if (dataList[position].discoverTypeBean.cartType == 5) {
            2
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class, fixed by the view type at creation, decides which bind call runs, so
        // an entry is always bound by the holder built for its cartType.
        when (holder) {
            is DiscoverHeadViewHolder -> {
                // listener may be null; the head holder receives it as given.
                holder.bind(context, dataList[position], listener)
                holder.binding.executePendingBindings()
            }
            is DiscoverBodyViewHolder -> {
                // Body and bottom holders receive no listener.
                holder.bindData(context, dataList[position])
                holder.binding.executePendingBindings()
            }
            is DiscoverBottomViewHolder -> {
                holder.bindData(context, dataList[position])
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // These numbers must stay in step with getItemViewType. A value of 0, or any other value
        // not handled here, produces a head holder.
        return if (viewType == 1) {
            val binding: LayoutDiscoverBodyItemBinding =
                LayoutDiscoverBodyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            DiscoverBodyViewHolder(binding)
        } else if (viewType == 2) {
            val binding: LayoutDiscoverBottomItemBinding =
                LayoutDiscoverBottomItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            DiscoverBottomViewHolder(binding)
        } else {
            val binding: LayoutDiscoverHeadItemBinding =
                LayoutDiscoverHeadItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            DiscoverHeadViewHolder(binding)
        }

    }

    /**
     * Unlike the capped adapters above, every entry in dataList becomes a row.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

}
