/*
 * Lets screens pass the back press to a page that wants it: a ViewPager's current fragment or a
 * visible child fragment. A page consumes the press by returning true.
 */
package backpress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 返回键分发：实现者返回 true 表示已消费返回键
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean

    companion object {
        /** 交给 ViewPager 当前页的 Fragment 处理 */
        @JvmStatic
        fun handle(viewPager: ViewPager?): Boolean {
            val pager = viewPager ?: return false
            val adapter = pager.adapter ?: return false
            if (adapter !is FragmentPagerAdapter && adapter !is FragmentStatePagerAdapter) return false
            // Guards instantiateItem against an empty adapter or an out-of-range index; with count
            // 0, every index fails.
            if (pager.currentItem !in 0 until adapter.count) return false
            // instantiateItem 取回已添加的当前页，而不是新建
            val page = adapter.instantiateItem(pager, pager.currentItem)
            return page is BackPressHandler && page.onBackPressed()
        }

        /** 交给 fragment 中可见的子 Fragment 处理 */
        @JvmStatic
        fun handleBackPressed(fragment: Fragment): Boolean {
            if (!fragment.isAdded) return false
            // any stops at the first visible handler that consumes the press, so later children
            // are not asked.
            return fragment.childFragmentManager.fragments.any {
                it.isVisible && it is BackPressHandler && it.onBackPressed()
            }
        }
    }
}
