/*
 * Lists the home-page function modules, inflating one ItemMyModuleBinding row per MyOptionsBean
 * and passing each bean to MyModuleViewHolder for display. The list is fixed at construction, and
 * no method here changes it.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.databinding.ItemMyModuleBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.MyModuleViewHolder

/**
 * @description 首页功能模块
 */
class MyModuleAdapter(private val data: List<MyOptionsBean>) :
        RecyclerView.Adapter<MyModuleViewHolder>() {

    override fun onBindViewHolder(holder: MyModuleViewHolder, position: Int) {
        val item = data[position]
        // The holder receives only the single bean for this position.
        holder.bindData(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyModuleViewHolder {
        // Passing parent with attachToRoot false gives the row correct layout params without
        // attaching it.
        val binding = ItemMyModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyModuleViewHolder(binding)
    }

    override fun getItemCount() = data.size
}
