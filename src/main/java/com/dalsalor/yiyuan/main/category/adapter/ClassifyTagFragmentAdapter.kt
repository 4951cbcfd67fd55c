/*
 * Keeps the tag list behind a ViewPager2 page set, with one ClassSubListFragment per tag.
 * updateTags diffs the old list against the new one with ClassifyTagCallback, swaps in the new
 * contents, then dispatches the changes so that pages are inserted, removed or moved instead of
 * all being rebuilt.
 */
package com.dalsalor.yiyuan.main.category.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.main.category.adapter.diff.ClassifyTagCallback
import com.dalsalor.yiyuan.main.category.fragment.ClassSubListFragment

/**
 * 分类标签数据对应的fragment适配器
 */
class ClassifyTagFragmentAdapter(
    parent: Fragment
) : FragmentStateAdapter(parent) {
    //分类标签
    private val tags = mutableListOf<GameTagBean>()

    fun updateTags(tags: List<GameTagBean>) {
        // calculateDiff runs synchronously here while this.tags still holds the old entries;
        // clearing first would diff against an empty list.
        val diffCallback = ClassifyTagCallback(this.tags, tags)
        val result = DiffUtil.calculateDiff(diffCallback)
        this.tags.clear()
        this.tags.addAll(tags)
        // Changes are dispatched after the list is replaced, so getItemCount and createFragment
        // already see the new tags when the pager reacts.
        result.dispatchUpdatesTo(this)
    }

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions in 0 until getItemCount(), so the index stays within
        // tags.
        val bean = tags[position]
        return ClassSubListFragment.newInstance(bean.tagId, bean.tagName, getItemType(bean.tagId))
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * 根据GameTagBean的tagId获取对应的itemType
     */
    fun getItemType(tagId: Int): Int {
        // -1002 and -1001 pass through unchanged; any other id, for example 7, maps to -1000.
        return when (tagId) {
            -1002 -> -1002
            -1001 -> -1001
            else -> -1000
        }
    }
}
