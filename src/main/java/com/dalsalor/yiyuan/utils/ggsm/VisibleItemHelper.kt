/*
 * Walks the whole data list, maps each index to an adapter position with toAdapterPosition, and
 * keeps items whose laid-out ViewHolder is of an accepted class and at least partly on screen.
 */
package com.dalsalor.yiyuan.utils.ggsm

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * 找出列表中正在显示的数据项：数据类型为 itemClass，且对应位置上是 holderClasses 中的 ViewHolder
 */
object VisibleItemHelper {

    /**
     * @param toAdapterPosition 数据下标转为列表位置
     * @return 可见的数据项，按数据顺序；一个都没有时为 null
     */
    fun findVisibleItems(
        recyclerView: RecyclerView,
        dataList: List<*>,
        itemClass: Class<*>,
        holderClasses: List<Class<*>>,
        toAdapterPosition: (Int) -> Int
    ): List<Any>? {
        val visible = ArrayList<Any>()
        val rect = Rect()
        dataList.forEachIndexed { index, item ->
            if (item == null || !itemClass.isInstance(item)) return@forEachIndexed
            // Rows not currently laid out have no holder and are skipped; with one header row,
            // pass { it + 1 }.
            val holder = recyclerView.findViewHolderForAdapterPosition(toAdapterPosition(index)) ?: return@forEachIndexed
            if (holderClasses.none { it.isInstance(holder) }) return@forEachIndexed
            // True when any part of the item view is unclipped; rect is reused for every item.
            if (holder.itemView.getLocalVisibleRect(rect)) {
                visible.add(item)
            }
        }
        return visible.ifEmpty { null }
    }
}
