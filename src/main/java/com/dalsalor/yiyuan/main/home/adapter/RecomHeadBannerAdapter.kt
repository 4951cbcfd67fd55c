/*
 * Pages banner items endlessly. With two or more items it reports Int.MAX_VALUE pages and maps
 * each page position to a cache key. Pages are built once per key and moved between containers
 * instead of destroyed. Video pages store their player in videoCache, so updatePlayback can play
 * the video for the current key and pause the rest.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView
import com.dalsalor.yiyuan.databinding.ItemRecommendImageBannerBinding
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoBannerBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.ImageLoader2

/**
 * 推荐页头部轮播：图片页与视频页，无限循环；轮到的视频页播放，其余暂停。
 * 设置了换一批回调时，图片页显示“换一批”入口
 */
class RecomHeadBannerAdapter(
    private val mContext: Context,
    private val dataList: List<RecomTopResult.BannerListBean>
) : PagerAdapter() {

    // 每个缓存位置的页面只建一次，循环时复用
    private val pageCache = hashMapOf<Int, View>()
    private val videoCache = hashMapOf<Int, BannerCardVideoView>()
    private var onChangeClick: (() -> Unit)? = null

    fun setOnChangeClick(listener: () -> Unit) {
        onChangeClick = listener
    }

    /**
     * 当前页是视频时播放，其余视频暂停
     */
    fun updatePlayback(currentPosition: Int) {
        if (dataList.isEmpty()) return
        // The page position becomes a cache key. For example, with 3 banners page 7 becomes key 1.
        // Only video pages that have already been built are in videoCache.
        val realPosition = cacheKey(currentPosition)
        videoCache.forEach { (position, videoView) ->
            if (position == realPosition) {
                // The key modulo the item count gives the data index. For example, with two
                // banners key 3 gives item 1.
                videoView.setVideoUrl(dataList[position % dataList.size].video)
            } else {
                videoView.pause()
            }
        }
    }

    override fun getCount(): Int = when (dataList.size) {
        0 -> 0
        // An empty list gives no pages, and a single item gives one page with no looping.
        1 -> 1 // 只有1个时不轮播
        else -> Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    // 只有2个时相邻三页会落到同一真实位置，按4取模各自建页
    private fun cacheKey(position: Int): Int =
        if (dataList.size == 2) position % 4 else position % dataList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = cacheKey(position)
        val view = pageCache.getOrPut(realPosition) { createPage(container, realPosition) }
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    private fun createPage(container: ViewGroup, realPosition: Int): View {
        val data = dataList[realPosition % dataList.size]
        val inflater = LayoutInflater.from(mContext)
        val view = if (data.isVideoBanner) {
            val binding = ItemRecommendVideoBannerBinding.inflate(inflater, container, false)
            binding.setBannerBean(data)
            binding.videoView.setThumb(data.images)
            // Stored under the cache key so that updatePlayback can find this player.
            videoCache[realPosition] = binding.videoView
            binding.root
        } else {
            val binding = ItemRecommendImageBannerBinding.inflate(inflater, container, false)
            ImageLoader2.load(binding.coverImage, data.images)
            binding.changeText.text = "换一批"
            // Visibility is set only when the page is first built, so setOnChangeClick must be
            // called before pages are created for the entry to appear.
            binding.changeText.visibility = if (onChangeClick != null) View.VISIBLE else View.GONE
            binding.changeText.setOnClickListener { onChangeClick?.invoke() }
            binding.root
        }
        view.setOnClickListener {
            // Tapping any page opens the game detail for that banner's gameId, with no track data.
            GameInfoActivity.start(mContext, data.gameId, trackData = null)
        }
        return view
    }

    /**
     * 页面留在容器与缓存中，复用时由 instantiateItem 取下
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    fun getDisplayCount(): Int = dataList.size

    fun getBannerCount(): Int = dataList.size
}
