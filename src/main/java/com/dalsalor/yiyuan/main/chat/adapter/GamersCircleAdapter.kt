package com.dalsalor.yiyuan.main.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

//游戏圈fragment的适配器
class GamersCircleAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragments: MutableList<Fragment> = mutableListOf()

    //添加碎片集合
    fun addFragments(fragments : List<Fragment>, isClear: Boolean) {
        if (isClear) {
            this.fragments.clear()
            notifyDataSetChanged()
        }
        // Fragments already held are skipped. Notify runs when the list was cleared or at least one
        // new fragment was added.
        fragments.filterNot { this.fragments.contains(it) }
            .takeIf { it.isNotEmpty() }
            ?.let {
                this.fragments.addAll(it)
                notifyDataSetChanged()
            }
    }

    //获取某个位置上对应的fragment
    fun getFragment(position: Int) = fragments.getOrNull(position)

    override fun createFragment(position: Int): Fragment {
        println("默认选中$position")
        // Returns the stored instance instead of building a new one.
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

    // Ids follow the held fragment instances, so a rebuilt tab list replaces the old pages.
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }
}
