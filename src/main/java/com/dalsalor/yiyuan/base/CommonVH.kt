package com.dalsalor.yiyuan.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 持有 ViewBinding 的通用 ViewHolder
 */
class CommonVH<B : ViewBinding>(@JvmField val binding: B) : RecyclerView.ViewHolder(binding.root)
