/*
 * Compares two fixed GameTagBean lists for DiffUtil. Rows match when their tagId is equal, and a
 * matched row counts as unchanged only when the two beans are equal.
 */
package com.dalsalor.yiyuan.main.category.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.category.GameTagBean

class ClassifyTagCallback(
    val oldList: List<GameTagBean>, val newList: List<GameTagBean>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].tagId == newList[newItemPosition].tagId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This uses GameTagBean's equals, so what counts as changed content depends on how that
        // class defines equality.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
