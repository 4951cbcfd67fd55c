/*
 * Lists the home-page function options, inflating one ItemMyOptionBinding row per OptionBean and
 * handing each bean to MyOptionViewHolder. The list is fixed at construction, so the item count
 * always equals its size.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.init.OptionBean
import com.dalsalor.yiyuan.databinding.ItemMyOptionBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.MyOptionViewHolder

/**
 * @description 首页功能选项
 */
class MyOptionAdapter(private val data: List<OptionBean>) : RecyclerView.Adapter<MyOptionViewHolder>() {

    override fun onBindViewHolder(holder: MyOptionViewHolder, position: Int) {
        // Only the bean at this position is passed; the holder gets no index or list.
        holder.bindData(data[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOptionViewHolder {
        val binding = ItemMyOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Passing parent with attachToRoot false lets RecyclerView attach the row.
        return MyOptionViewHolder(binding)
    }

    override fun getItemCount() = data.size
}
