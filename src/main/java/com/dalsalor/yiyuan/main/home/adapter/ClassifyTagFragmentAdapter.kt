/*
 * Creates each ViewPager page by reflection from a list of fragment classes. Titles match pages by
 * position.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 找游戏页的页面适配器，按页面类创建fragment
 */
class ClassifyTagFragmentAdapter(
    fm: FragmentManager,
    val fragmentClasses: List<Class<*>>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment =
        fragmentClasses[position].getDeclaredConstructor().newInstance() as Fragment

    override fun getCount(): Int = fragmentClasses.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
