/*
 * Lists NewGameDetailBean entries from the list given at construction and binds each together with
 * the single DiscoverTypeBean also passed in. Only one view type is used, and getItemCount caps
 * the visible rows at ten. Because the list is held as given, later changes to it are shown only
 * after a notify call.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.bean.game.NewGameDetailBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBodyGameBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBodyGameViewHolder

import java.util.ArrayList

/**
 * desc:发现-适配器
 */
class DiscoverBodyGameAdapter(
    private val dataList: ArrayList<Any>,
    private val typeBean: DiscoverTypeBean
) :
    RecyclerView.Adapter<DiscoverBodyGameViewHolder>() {

    override fun onBindViewHolder(holder: DiscoverBodyGameViewHolder, position: Int) {
        val item = dataList[position]
        // Entries of any other type are skipped, which leaves the holder with whatever it showed
        // before.
        when (item) {
            is NewGameDetailBean -> {
                holder.bind(item, typeBean)
                // Applies the data-binding values immediately, so the row is measured with its new
                // content and not on a later frame.
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverBodyGameViewHolder {
        val binding: LayoutDiscoverBodyGameBinding =
            LayoutDiscoverBodyGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscoverBodyGameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With 15 entries this returns 10, and with 7 it returns 7. Entries after index 9 are
        // never shown.
        return if (dataList.size <= 10) dataList.size else 10
    }

}
