/*
 * Serves a fixed list of fragments as pager pages, with each title taken from the same index; only
 * the current page is resumed.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 榜单、新游等首页子tab的页面适配器
 */
class RecommendMainAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    /**
     * POSITION_NONE makes the pager drop and recreate every page on each data change notification.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
