/*
 * Both item identity and content use equals. An item whose equals result changes is therefore
 * treated as removed and re-added, not as updated in place.
 */
package com.dalsalor.yiyuan.utils.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * 列表通用比较：同一项与内容相同都按 equals 判断
 */
class CommonDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
