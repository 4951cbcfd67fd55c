/*
 * Binds a list of banner entries to a ViewPager inside a RecyclerView item, with a dot indicator
 * and optional auto-advance through a BannerLoopHelper. setData builds the pager adapter, starts
 * near Int.MAX_VALUE / 2 so paging works both ways, and attaches the page listener. For more than
 * one entry it also sets up the indicator and the loop. The listener turns each virtual page into
 * a data index, reports views, keeps the indicator in sync, and pauses or resumes the loop around
 * drags. userTouched is shared between the scroll-state and selection callbacks.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.utils.DownloadHelper
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.databinding.ItemArticleBannerBinding
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.community.adapter.ArticleItemAdapter
import com.dalsalor.yiyuan.main.community.adapter.BannerIndicatorAdapter
import com.dalsalor.yiyuan.main.community.adapter.BannerPagerAdapter
import com.dalsalor.yiyuan.main.community.fragment.ArticleItemFragment
import com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment
import com.dalsalor.yiyuan.main.community.helper.CommunityGioHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.setScrollEnabled

class BannerViewHolder(val binding: ItemArticleBannerBinding, val loopHelper: BannerLoopHelper?) : RecyclerView.ViewHolder(binding.root) {
    var indicatorAdapter: BannerIndicatorAdapter? = null
        private set
    /**
     * Holds the virtual pager index, not an index into dataList.
     */
    var currentPosition = 0
    var dataList: List<BannerInfoBean>? = null
        private set

    // 是否由用户拖动触发了翻页，上报后重置为false
    private var userTouched = false

    private val pageChangeCallback = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        override fun onPageSelected(position: Int) {
            // Skipping an already current position stops a repeated selection from reporting or
            // resetting the indicator twice.
            if (currentPosition == position) {
                return
            }

            currentPosition = position
            val adapter = binding.viewPager.adapter as? BannerPagerAdapter
            adapter?.let {
                val realPosition = it.toRealPosition(position)

                dataList?.get(realPosition)?.let { info ->
                    if (CommunityMainFragment.currentTab == 1 && !CommunityMainFragment.isPaused && ArticleItemFragment.isFirstLoad) {
                        CommunityGioHelper.reportClick(info.id, 1)
                        CommunityGioHelper.reportBanner(info)

                        // The slide event is sent only when this page change came from a drag, not
                        // from an auto tick.
                        if (userTouched) {
                            GGSMD.reportRecommendBannerSlideClick(
                                info.bannerName,
                                CommunityGioHelper.linkTypeName(info.linkType),
                                info.jumpurl
                            )
                            userTouched = false
                        }
                    }
                }

                binding.viewPager.setCurrentItem(position, false)
                indicatorAdapter?.selectPosition(realPosition)
            }

            loopHelper?.start()
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                userTouched = true

                // Pausing while dragging keeps the loop from moving the page under the user's
                // finger.
                loopHelper?.pause()
            } else {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Clearing on idle means a drag that settles back on the same page leaves no
                    // stale flag for the next auto tick.
                    userTouched = false
                }
                val dataList = dataList ?: return

                if (dataList.size > 1) {
                    loopHelper?.resume()
                }
            }
        }
    }

    fun initBannerLooper() {
        loopHelper?.apply {
            resume()
            // Each tick animates to the next virtual page, and onPageSelected then updates
            // currentPosition.
            setOnTick {
                binding.viewPager.setCurrentItem(currentPosition + 1, true)
            }
        }.also {
            loopHelper?.start()
        }
    }

    fun setData(dataList: List<BannerInfoBean>) {
        val adapter = BannerPagerAdapter(dataList) { position ->
            val info = dataList[position]
            DownloadHelper.openLink(binding.root.context, info.linkType, info.jumpurl, 0, createTrackData())
            CommunityGioHelper.reportClick(info.id, 2)
        }

        binding.viewPager.pageMargin = DensityUtils.dp2px(14)
        binding.viewPager.adapter = adapter

        // 从中间位置开始，使左右都能循环滑动
        val initialPosition = if (dataList.size > 1) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2).rem(dataList.size) else 0
        currentPosition = initialPosition
        binding.viewPager.setCurrentItem(initialPosition, false)
        // Clearing first keeps a recycled holder from stacking one callback per bind.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(pageChangeCallback)
        // The listener is attached after setCurrentItem, so the initial page is not reported.
        this.dataList = dataList

        val needLoop = dataList.size > 1
        binding.frameContainer.isVisible = needLoop
        if (!needLoop) return

        // Only the first dot is selected, to match the aligned starting page.
        val indicatorList = MutableList(dataList.size) { it == 0 }
        indicatorAdapter = BannerIndicatorAdapter(indicatorList)
        binding.recyclerView.setScrollEnabled(true)
        binding.recyclerView.adapter = indicatorAdapter
        initBannerLooper()
    }

    private fun createTrackData(): TrackData {
        // Tags link opens with the adapter and holder class names.
        return TrackData.create(
            ArticleItemAdapter::class.java.simpleName,
            BannerViewHolder::class.java.simpleName
        )
    }
}
