/*
 * Drives a home-screen header carousel: bind picks one of two page adapters by bannerType, wires a
 * page indicator list and registers a page-change listener that keeps currentPosition, the
 * indicator, playback and reporting in step. Pages are addressed by a large virtual index, mapped
 * back to real banners by modulo so the pager can scroll on in either direction. Auto-scrolling
 * runs through the loop helper, whose task calls autoScroll to step currentPosition forward.
 * autoScroll does nothing until bind has set itemCount above one, and dragging pauses it until the
 * pager goes idle again.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.ViewPagerCustomDuration
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.helper.RecommendBannerPostHelper
import com.dalsalor.yiyuan.main.home.adapter.BannerIndicatorAdapter
import com.dalsalor.yiyuan.main.home.adapter.NewLessHeadBannerAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecomHeadBannerAdapter
import com.dalsalor.yiyuan.main.home.helper.ShareElementJumpHelper
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.lqsy.liuqi00.R

class HeadBannerViewHolder(view: View, loopHelper: BannerLoopHelper?) :
    RecyclerView.ViewHolder(view) {
    /**
     * The non-null assertion makes construction throw if the inflated layout lacks this id.
     */
    private var viewPager: ViewPagerCustomDuration = view.findViewById<ViewPagerCustomDuration>(R.id.viewPager)!!
    private var recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.rv_i)!!
    private var rootView: View = view
    val loopHelper: BannerLoopHelper? = loopHelper

    /**
     * Starts at 1073741823; bind rounds this down to a multiple of the display count, e.g. with 5
     * pages 1073741823 % 5 = 3, giving 1073741820, so the first page shown maps to banner index 0.
     */
    private var currentPosition: Int = Int.MAX_VALUE / 2
    /**
     * Cleared while the user drags and set again when scrolling goes idle, so the loop task cannot
     * fight a manual swipe.
     */
    private var autoScrollEnabled: Boolean = true

    /**
     * Taken from the active adapter's banner count in bind; autoScroll and the loop start both
     * need it above one.
     */
    private var itemCount: Int = 0
    private var recomAdapter: RecomHeadBannerAdapter? = null
    private var newLessAdapter: NewLessHeadBannerAdapter? = null

    private var popObserved: Boolean = false
    private var bannerType: Int = 0

    /**
     * The transformer fades each page by its distance from centre: offset 0.5 or -0.5 gives alpha
     * 0.5, a fully side page gives 0.
     */
    init {
        // 设置淡入淡出过渡动画
        viewPager.setPageTransformer(true) { page, position ->
            page.alpha = 1 - if (position <= 0f) -position else position
        }
        // 设置 ViewPager 滑动速度为 300ms
        viewPager.setScrollDuration(300L)
    }

    /**
     * 自动轮播逻辑
     */
    fun autoScroll() {
        // 判断是否启用自动滚动
        if (!autoScrollEnabled || itemCount <= 1) return

        try {
            // onPageSelected later writes the same value back, so both paths agree on the current
            // index.
            currentPosition++
            viewPager.setCurrentItem(currentPosition, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Folds a virtual page index into the banner list, e.g. position 7 with 3 banners gives index
     * 1; bind only calls this after checking the list is non-empty.
     */
    private fun getBanner(position: Int, data: RecomTopResult): RecomTopResult.BannerListBean? {
        val size = data.bannerList.size

        val realOriginal = position % size

        return if (realOriginal < size) {
            data.bannerList.get(realOriginal)
        } else {
            null
        }
    }

    /**
     * The flag ensures one observer per holder, and the observer removes itself after its first
     * value, so only the first PopBean starts a shared-element jump; the context cast throws if
     * the pager is not hosted in an AppCompatActivity.
     */
    private fun observePop() {
        if (popObserved) {
            return
        }
        popObserved = true
        ShareElementJumpHelper.instance
            .popLiveData
            .observe((viewPager.context as AppCompatActivity), object : Observer<PopBean> {
                override fun onChanged(t: PopBean) {
                    ShareElementJumpHelper.instance
                        .popLiveData
                        .removeObserver(this)
                    viewPager?.let {
                        // The transition name is set before the jump so the pager can act as the
                        // shared element.
                        it.transitionName =
                            ResExpFun.getString(R.string.share_banner_element_name)
                        ShareElementJumpHelper.instance
                            .jumpWithShareElement(it, t)
                    }
                }
            })

    }

    /**
     * Nothing is reported when getBanner yields null.
     */
    private fun reportBannerExposure(position: Int, data: RecomTopResult) {
        getBanner(position, data)?.let {
            RecommendBannerPostHelper.postBannerExposure(
                it.id,
                it.gameId
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        root: View,
        adapter: RecomHeadBannerAdapter?,
        newLessAdapter: NewLessHeadBannerAdapter?,
        indicatorAdapter: BannerIndicatorAdapter?,
        data: RecomTopResult?,
        bannerChangeClick: (() -> Unit)? // 回调定义
    ) {
        // An empty or missing list returns before any adapter or listener is changed, leaving the
        // previous binding in place.
        if (data == null || data.bannerList.isNullOrEmpty()) {
            return
        }

        // In exchange mode the loop helper is cleared rather than restarted, and slides are
        // reported instead.
        val isExchange = data.exchangeGame == 1
        bannerType = data.bannerType
        if (bannerType == 1) {
            this.newLessAdapter = newLessAdapter
            itemCount = newLessAdapter?.getBannerCount() ?: 0
        } else {
            this.recomAdapter = adapter
            itemCount = adapter?.getBannerCount() ?: 0
        }

        if (bannerType == 1) {
            viewPager.adapter = newLessAdapter
        } else {
            viewPager.adapter = adapter
        }

        val linearLayoutManager = LinearLayoutManager(itemView.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // With a null indicator adapter the indicator's visibility is left unchanged.
        indicatorAdapter?.let {
            if (indicatorAdapter.itemCount > 1) {
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = indicatorAdapter
            } else {
                recyclerView.visibility = View.GONE
            }
        }


        viewPager.pageMargin = DensityUtils.dp(17, root.context)
        // 将 itemView 的触摸事件转交给 ViewPager
        itemView.setOnTouchListener { _, event ->
            viewPager.dispatchTouchEvent(event)
        }

        // 设置 ViewPager 滑动监听，更新页面状态
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 预留用于处理滑动过程（可选）
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position

                // Stopping and restarting on every selection resets the auto-scroll delay after
                // each page change.
                if (!isExchange) {
                    loopHelper?.stop()
                    if (itemCount > 1) loopHelper?.start()
                }
                indicatorAdapter?.setSelectedPosition(position % data.bannerList.size)

                if (bannerType == 1) {
                    this@HeadBannerViewHolder.newLessAdapter?.updatePlayback(position)
                } else {
                    adapter?.updatePlayback(position)

                    reportBannerExposure(position, data)
                }
                if (isExchange) {
                    getBanner(position, data)?.let {
                        GGSMD.reportBannerSlide(it)
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // Dropping autoScrollEnabled on drag and restoring it here bounds each
                        // pause to one gesture.
                        viewPager.offscreenPageLimit = 1
                        autoScrollEnabled = true
                    }

                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        autoScrollEnabled = false
                    }
                }
            }
        })

        // 启动轮播
        if (bannerType == 1) {
            // Zero banners stops here; a null adapter falls through and is caught by mod being 0
            // below.
            if (newLessAdapter != null && newLessAdapter.getBannerCount() < 1) return
        } else {
            if (adapter != null && adapter.getBannerCount() < 1) return

        }


        val mod = if (bannerType == 1) {
            newLessAdapter?.getDisplayCount() ?: 0
        } else {
            adapter?.getDisplayCount() ?: 0
        }
        // Alignment happens only on the untouched start value; a rebind keeps the page the user
        // reached.
        if (currentPosition == Int.MAX_VALUE / 2) {
            if (mod == 0) return
            if (currentPosition % mod != 0) {
                currentPosition -= currentPosition % mod
            }
        }

        viewPager.setCurrentItem(currentPosition, true)
        // The loop task is replaced on every bind so it always calls this holder's autoScroll.
        loopHelper?.apply {
            if (isExchange) {
                clear()
            } else {
                if (itemCount > 1) {
                    stop()
                    setTask { autoScroll() }
                    start()
                } else {
                    clear()
                }
            }
        }

        // The pop observer is only registered for a single-banner list.
        if (data.bannerList.size == 1) {
            // 初始化一下，只执行一次
            observePop()
        }

        // 展示推荐游戏→换一批
        if (data.showExchangeGame()) {
            // The click reports the banner under the pager's current item before handing off to
            // the caller's callback.
            adapter?.setOnChangeClick {
                // 换游戏了
                getBanner(viewPager.currentItem, data)?.let {
                    GGSMD.reportBannerChangeClick(it)
                }
                bannerChangeClick?.invoke()
            }
        }

        // Reports the page shown at bind, which has not come through onPageSelected.
        reportBannerExposure(currentPosition, data)
    }

    // 更新当前选中位置
    fun updateSelectedPosition(position: Int) {
        // Routes to whichever adapter the last bind stored for the current bannerType.
        if (bannerType == 1) {
            newLessAdapter?.updatePlayback(position)
        } else {
            recomAdapter?.updatePlayback(position)
        }
    }
}
