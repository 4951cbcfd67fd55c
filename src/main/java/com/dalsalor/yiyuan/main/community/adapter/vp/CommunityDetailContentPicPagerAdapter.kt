/*
 * Pages through a list of image sources with one view per page. Each page inflates its own layout,
 * starts an asynchronous Coil load into its ImageView, and reports clicks with its position and
 * source.
 */
package com.dalsalor.yiyuan.main.community.adapter.vp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import com.dalsalor.yiyuan.databinding.ItemCommunityDetailContentPicBinding

class CommunityDetailContentPicPagerAdapter(
    private val items:List<String>,
    private val onItemClick:(position: Int, item: String) -> Unit
): PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page view itself is the key returned by instantiateItem, so a page matches only its
        // own view.
        return view == `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = ItemCommunityDetailContentPicBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        // The page has to be added to the container here because ViewPager does not add the
        // returned view itself; destroyItem removes this same view.
        container.addView(binding.root)
        Coil.imageLoader(binding.iv.context).enqueue(
            ImageRequest.Builder(binding.iv.context)
                .data(item)
                .target(binding.iv)
                .build()
        )
        binding.root.setOnClickListener {
            onItemClick(position,item)
        }
        return binding.root
    }
}
