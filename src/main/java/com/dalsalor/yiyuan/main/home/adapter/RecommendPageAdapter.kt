/*
 * Serves the home top tabs as pager pages, one fragment per tab, with the title at the same index;
 * only the visible page is resumed.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 首页顶部tab的页面适配器；模板刷新后整页重建
 */
class RecommendPageAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * If the title list is shorter than the fragment list, the missing titles are null instead of
     * throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    // 模板变化时旧页面全部失效
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
