/*
 * Tells DiffUtil how the old and new activity-bar lists differ, so only the rows that changed are
 * rebound or animated.
 */
package com.dalsalor.yiyuan.main.chat.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean

/**
 * 活动栏新旧列表的比较：同类型同 id 为同一项，展开状态与循环副本标记相同时内容不变
 */
class ChatActivityDiffCallback(
    private val oldList: List<ExpandableActivityBean>,
    private val newList: List<ExpandableActivityBean>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            // Items match only when both are the same bean type with equal ids. A red envelope and
            // a quick item with the same id stay distinct, and any other type never matches.
            old is RedEnvelopeBean && new is RedEnvelopeBean -> old.id == new.id
            old is NimQuickBean && new is NimQuickBean -> old.id == new.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // The same instance short-circuits. Otherwise expanded and extraData are compared
        // explicitly, so a change to either marks the row changed whatever equals covers.
        return old === new || (old.expanded == new.expanded && old.extraData == new.extraData && old == new)
    }
}
