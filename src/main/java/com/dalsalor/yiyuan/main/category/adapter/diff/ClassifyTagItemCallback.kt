/*
 * Gives DiffUtil item checks for a list with mixed row types. GameTagBean rows match by tagId,
 * other rows match by equals, and content checks always use equals.
 */
package com.dalsalor.yiyuan.main.category.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.category.GameTagBean

class ClassifyTagItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldVal = oldItem
        val newVal = newItem
        // Two tags with the same tagId but different fields are the same row, so DiffUtil rebinds
        // that row rather than removing and re-inserting it.
        if (oldVal is GameTagBean && newVal is GameTagBean) {
            return oldVal.tagId == newVal.tagId
        }
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem == newItem) {
            return true
        }
        return false
    }

}
