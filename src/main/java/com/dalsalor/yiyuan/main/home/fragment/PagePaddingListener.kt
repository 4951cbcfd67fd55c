/*
 * Shifts the pager's horizontal padding when a page is selected: page 1 gets firstPadding on the
 * left and secondPadding on the right, and any other page gets the reverse.
 */
package com.dalsalor.yiyuan.main.home.fragment

import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.databinding.FragmentHome4Binding

class PagePaddingListener(
    private val binding: FragmentHome4Binding,
    private val firstPadding: Int,
    private val secondPadding: Int
) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Example: with 20 and 60, page 1 pads 20 left and 60 right, pages 0 or 2 pad 60 left and
        // 20 right; top and bottom become 0.
        if (position==1){
            binding.pager.setPadding(firstPadding,0, secondPadding,0)
        }else{
            binding.pager.setPadding(secondPadding,0, firstPadding,0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
