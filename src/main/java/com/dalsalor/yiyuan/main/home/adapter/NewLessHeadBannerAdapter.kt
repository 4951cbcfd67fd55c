/*
 * Supplies pages for a ViewPager banner that loops by reporting a very large page count and
 * mapping every page position onto displayList with a modulo. The init block builds displayList
 * and doubles a two-item list. instantiateItem creates a holder for each cache key or reuses one,
 * then attaches its view. destroyItem removes nothing, so every holder stays in mBannerCache until
 * releaseAll. updatePlayback is meant to be called when the page changes, so that only the video
 * holder at the current position plays and the others pause.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.click.BaseBannerHolder
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.viewholder.ImageBannerViewHolder
import com.dalsalor.yiyuan.main.home.adapter.viewholder.VideoBannerViewHolder

/**
 * 智能复用版本的NewLessHeadBannerAdapter
 */
class NewLessHeadBannerAdapter(
    private val mContext: Context,
    private val dataList: List<RecomTopResult.BannerListBean>,
    private val recommendListAdapter: RecommendListAdapter
) : PagerAdapter() {

    // 用于循环播放
    private var displayList: MutableList<RecomTopResult.BannerListBean> = mutableListOf()


    private val mBannerCache = hashMapOf<String, BaseBannerHolder>()

    init {
        displayList.apply {
            // A two-item list is stored twice and gives four entries, for example [A, B, A, B];
            // every other size is copied once.
            if (dataList.size == 2) {
                addAll(dataList)
                addAll(dataList)
            } else {
                addAll(dataList)
            }
        }

    }
    /**
     * The key joins the display index with the item id, so index 0 and index 2 of [A, B, A, B] get
     * separate holders even though both hold A.
     */
    private fun getCacheKey(realPosition: Int) = "key_${realPosition}_${displayList[realPosition].id}"

    private fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * 更新视频播放状态
     */
    fun updatePlayback(currentPosition: Int) {
        // Pager positions wrap onto display indices; with four entries, page 9 maps to index 1.
        val realPosition = currentPosition % displayList.size
         val activeKey = getCacheKey(realPosition)
        // Only cached video holders are touched, and at most the one whose key matches the current
        // index is told to play.
        mBannerCache.forEach { (key, holder) ->
            if (holder is VideoBannerViewHolder) {
                if (key == activeKey) {
                    holder.play()
                } else {
                    holder.pause()
                }
            }
        }
    }

    //释放所有player
    fun releaseAll() {
        mBannerCache.forEach {
            it.value.release()
        }
    }

    /**
     * Returns 0 or 1 for those sizes; any larger list reports Int.MAX_VALUE, so the modulo in
     * instantiateItem repeats the entries without end.
     */
    override fun getCount(): Int {
        return when (dataList.size) {

            0 ->0
            1 -> 1 // 只有1个时不轮播
            else -> Int.MAX_VALUE // 正常无限轮播
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = position % displayList.size
        val data = displayList[realPosition]
        val cacheKey = getCacheKey(realPosition)

        // 1. 检查缓存是否存在该位置的Holder
        var holder = mBannerCache[cacheKey]

        // On a cache hit the view may still sit in the container, because destroyItem never
        // removes it, and adding a view that already has a parent throws, so it is detached first.
        if (holder != null) {
            // 缓存命中：直接绑定数据并复用
            holder.bind(data, recommendListAdapter, realPosition)

            // 只有一个Banner且为视频时直接播放
            if (holder is VideoBannerViewHolder && dataList.size < 2) {
                holder.play()
            }

            val view = holder.view
            detachFromParent(view)
            container.addView(view)
            return view
        }

        // 创建新的Holder
        holder = if (data.isVideoBanner) {
            VideoBannerViewHolder(container)
        } else {
            ImageBannerViewHolder(container)
        }
        holder.bind(data, recommendListAdapter, realPosition)

        // 自动播放第一个视频
        if (mBannerCache.isEmpty() && holder is VideoBannerViewHolder && realPosition == 0) {
            holder.play()
        }

        // 缓存Holder
        mBannerCache[cacheKey] = holder



        val view = holder.view
        // Only newly created holders get their view tag set here; reused views keep the tag from
        // their first creation.
        view.tag = holder
        container.addView(view)
        return view
    }

    /**
     * Views are left attached and cached on purpose; instantiateItem detaches and re-adds them
     * when their position comes back.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    }

    fun getDisplayCount(): Int = displayList.size
    fun getBannerCount(): Int = dataList.size
}
