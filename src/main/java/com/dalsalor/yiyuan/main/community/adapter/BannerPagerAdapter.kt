/*
 * Feeds a ViewPager with banner pages, creating each page view on demand and mapping the pager's
 * position back onto the banner list.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

/** 社区推荐页轮播图，多于一张时无限循环 */
class BannerPagerAdapter(
    private val items: List<BannerInfoBean>,
    private val onItemClick: (position: Int) -> Unit
) : PagerAdapter() {

    /**
     * With two or more banners the pager reports Int.MAX_VALUE pages, so swiping never reaches an
     * end. One banner or none is shown as is.
     */
    override fun getCount(): Int = if (items.size > 1) Int.MAX_VALUE else items.size

    /**
     * Virtual positions wrap onto the list: 3 banners at position 7 give 1. An empty list maps to
     * 0.
     */
    fun toRealPosition(position: Int): Int = if (items.isEmpty()) 0 else position % items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = toRealPosition(position)
        val binding = ItemCommunityBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
        container.addView(binding.root)
        binding.ivBanner.loadImage(items[realPosition].bannerImg)
        binding.root.setOnClickListener { onItemClick(realPosition) }
        return binding.root
    }
}
