/*
 * Shows a list of new-game topics, where each topic's time header is followed by its game entries,
 * and auto-plays the video of one visible game card at a time. Responses from NewGameTopicVM's
 * topicsLiveData go to onDataLoaded, which flattens them into the shared items list that the
 * adapter renders, then schedules a delayed playback refresh. Playback is recomputed when
 * scrolling stops, after a load and on resume, and paused from onPause and onDestroyView.
 * playingIndex and isAutoPlaying carry the chosen card between these calls. Exposure of visible
 * cards is reported after each refresh that does not pause.
 */
package com.dalsalor.yiyuan.main.home.fragment.newGame

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.NewGameTimeBean
import com.dalsalor.yiyuan.bean.game.NewGameTopicBean
import com.dalsalor.yiyuan.databinding.FragmentRecentUpdateBinding
import com.dalsalor.yiyuan.main.category.widget.StickHeaderItemDecoration
import com.dalsalor.yiyuan.main.home.adapter.RecentUpdateAdapter
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecentGamesViewHolder
import com.dalsalor.yiyuan.main.home.viewmodel.NewGameTopicVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.growingio.android.sdk.autoburry.VdsAgent

class RecentUpdateFragment : BTBaseFragment() {

    companion object {
        /**
         * Only "tabDesc" is read back in the shown code, as the refresh header text.
         * requireArguments throws if the fragment was created without a Bundle.
         */
        fun newInstance(tagId: Int, name: String, tabDesc: String): RecentUpdateFragment {
            return RecentUpdateFragment().apply {
                val args = Bundle().apply {
                    putInt("tagId", tagId)
                    putString("tagName", name)
                    putString("tabDesc", tabDesc)
                }
                arguments = args
            }
        }
    }

    private var binding: FragmentRecentUpdateBinding? = null
    private val viewModel: NewGameTopicVM by viewModels()
    private var adapter: RecentUpdateAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds NewGameTimeBean headers mixed with game entries. The adapter gets this same list
     * instance, so changes here show after notifyDataSetChanged.
     */
    private val items = ArrayList<Any>()
    /**
     * Set in onPause. onResume reschedules a refresh only when this is set, so the first resume
     * after creation does nothing. It also blocks pull-to-refresh reloads.
     */
    private var paused = false
    /**
     * Set true by setItemPlaying when a card is picked to play. The fallback loops in
     * refreshPlaybackState stop at the first card that sets it.
     */
    private var isAutoPlaying = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * -1 means no card is recorded as playing.
     */
    private var playingIndex = -1

    /**
     * Keeps only the sign of the latest onScrolled dy. setItemPlaying reads this field for the
     * trigger zone.
     */
    private var isSlidingUp = false    // 是否上滑
    private var scrollY    = 0         // 标记RecyclerView的滚动位置
    /**
     * A single instance, so removeCallbacks in onPause and onDestroyView can cancel a pending
     * post.
     */
    private val refreshRunnable = Runnable { autoRefresh() }

    private fun autoRefresh() {
        // Not a pause, and it uses the top-to-bottom fallback order.
        refreshPlayback(false, false)
    }

    private fun getDataObserver(): Observer<BaseDataModel<ArrayList<NewGameTopicBean>>> {
        return Observer { resp: BaseDataModel<ArrayList<NewGameTopicBean>> ->
            onDataLoaded(resp)
        }
    }

    /**
     * On failure or null data, items stay unchanged, so the empty/content choice below uses the
     * previous list.
     */
    private fun onDataLoaded(it: BaseDataModel<ArrayList<NewGameTopicBean>>) {
        if (it.isSuccess() && it.data != null) {
            items.clear()
            // -1 is a sentinel, so the first header never gets a divider. For isTop values 1, 1, 0
            // the headers get dividers false, false, true.
            var prevStatus = -1
            it.data.forEach { bean ->
                val shouldShowDivider = prevStatus != -1 && prevStatus != bean.isTop
                // A header is added for every bean, even one whose dataList is empty.
                items.add(NewGameTimeBean(bean.upTimeStr, bean.isTop, shouldShowDivider))
                prevStatus = bean.isTop
                bean.dataList.forEach { item ->
                    items.add(item)
                }
            }
            // Sets the cache size to the item count, so rows scrolled away are kept rather than
            // rebound.
            binding?.recyclerView?.setItemViewCacheSize(items.size)
            // Playback is refreshed 200 ms later, after the next layout, when holders exist for
            // the new positions.
            adapter?.notifyDataSetChanged()
            // 延迟刷新播放状态
            handler.postDelayed(refreshRunnable, 200L)
        }
        if (items.isEmpty()) {
            TaskUtils.runOnUiThread { showEmpty() }
        } else {
            TaskUtils.runOnUiThread { showContent() }
        }
    }

    /**
     * Each visibility change is also passed to VdsAgent.onSetViewVisibility, here and in
     * showContent.
     */
    private fun showEmpty() {
        binding?.emptyView?.let { view ->
            view.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(view, View.VISIBLE)
        }
        binding?.recyclerView?.let { view ->
            view.visibility = View.GONE
            VdsAgent.onSetViewVisibility(view, View.GONE)
        }
    }

    private fun showContent() {
        binding?.emptyView?.let { view ->
            view.visibility = View.GONE
            VdsAgent.onSetViewVisibility(view, View.GONE)
        }
        binding?.recyclerView?.let { view ->
            view.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(view, View.VISIBLE)
        }
    }

    /**
     * Uses absolute screen coordinates. A true result means the view is near leaving the screen,
     * and setItemPlaying starts playback only on false. For a screen height of 1920, triggerHeight
     * is 640. Sliding up, a bottom at or above 640 counts as in the zone.
     */
    private fun isViewInTriggerZone(view: View, upSlideAction: Boolean): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewTop = location[1]
        val viewBottom = location[1] + view.height
        val screenHeight = DensityUtils.getScreenHeight(context)
        val triggerHeight = screenHeight / 3
        return if (upSlideAction) {
            viewBottom <= triggerHeight  // 上滑时，底部在屏幕顶部 1/3 以上
        } else {
            // Integer division happens first: (1920 / 4) * 3 = 1440, so a top at 1440 or lower
            // counts as in the zone.
            viewTop >= (screenHeight / 4) * 3  // 下滑时，顶部位于屏幕底部四分之一以内
        }
    }

    /**
     * Clears state only when the index matches, so releasing another card keeps the current one.
     */
    private fun resetPlayingIndex(index: Int) {
        if (playingIndex == index) {
            playingIndex = -1
            isAutoPlaying = false
        }
    }


    private fun refreshPlaybackState(pause: Boolean, upSlideAction: Boolean) {
        // 判断一下可见，看看视频状态
        binding?.recyclerView?.let { recyclerView ->
            adapter?.let { adapter ->
                val total = adapter.itemCount
                // Re-applies the current card first, so it can keep playing or be released before
                // the visible range is scanned.
                if (playingIndex in 0 until total) {
                    setItemPlaying(playingIndex, pause)
                }
                val visibleRange = getVisibleRange(recyclerView)
                visibleRange?.let {
                    // 校验合法
                    val range = it.takeIf { it.first in 0 until total && it.second in 0 until total }
                    range?.let { range ->
                        // 当前可见列表播放规则
                        if (!pause) {
                            isAutoPlaying = false
                            // 默认情况找中间位置的View进行播放处理
                            val centerPos = findCenterPosition(range.first, range.second)
                            if (!isAutoPlaying) {
                                setItemPlaying(centerPos, false)
                            }
                            // With a single visible item the center was the only candidate, so no
                            // fallback scan runs.
                            if (range.second <= range.first) return@let
                            // 找中间位置的Item播放失败, 根据滑动方向依次尝试播放：
                            // 下滑（从上往下播放）上滑（从下往上播放）
                            if (!isAutoPlaying && upSlideAction) {
                                // 上滑从下往上播放
                                for (i in range.second downTo range.first) {
                                    if (isAutoPlaying) break
                                    setItemPlaying(i, false)
                                }
                            } else {
                                if (!isAutoPlaying) {
                                    for (i in range.first .. range.second) {
                                        if (isAutoPlaying) break
                                        setItemPlaying(i, false)
                                    }
                                }
                            }
                        } else {
                            // Pausing only clears the record here. The loop below pauses the
                            // players.
                            resetPlayingIndex(playingIndex)
                        }
                    }
                }
                // 暂停除当前播放项外的视频
                for (idx in 0 until total) {
                    // When not pausing, every index except the chosen one is paused. When pausing,
                    // all indices are.
                    if (idx != playingIndex || pause) {
                        setItemPlaying(idx, true)
                    }
                }
            }
        }
        // 上报曝光
        if (!pause) {
            // Cards are reported again on each such refresh while they stay visible.
            reportExposure()
        }
    }


    /**
     * Does nothing when no holder is laid out at pos or the holder has no playerView.
     */
    private fun setItemPlaying(pos: Int, pause: Boolean) {
        val holder = binding?.recyclerView?.findViewHolderForLayoutPosition(pos)
        if (holder is RecentGamesViewHolder) {
            val playerView = holder.playerView
            playerView ?: return
            // The first branch is the pause request. The second starts a visible player that is
            // outside the trigger zone. Anything else is released and its record cleared.
            when {
                (playerView.visibility == View.VISIBLE && pause) -> {
                    playerView.resumePlayback()
                }
                (playerView.visibility == View.VISIBLE && !isViewInTriggerZone(playerView, isSlidingUp)) -> {
                    // Even when mobile data blocks playback, the card is still recorded as
                    // playing. This stops the fallback scan.
                    if (!playerView.shouldBlockMobileData()) {
                        playerView.handlePlaybackState()
                    }
                    playingIndex = pos
                    isAutoPlaying = true
                }
                else -> {
                    playerView.resumePlayback()
                    resetPlayingIndex(pos)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecentUpdateBinding.inflate(inflater, container, false)
        // Setup needs the binding, so it runs right after inflation.
        setupRecyclerView(binding!!)
        return binding!!.root
    }

    private fun setupRecyclerView(binding: FragmentRecentUpdateBinding) {
        setupRefreshLayout(binding)
        recyclerView = binding.recyclerView
        // The adapter is created before the decoration because StickHeaderItemDecoration takes it.
        adapter = RecentUpdateAdapter(requireContext(), items)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(StickHeaderItemDecoration(adapter!!))
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties the observer to this view. The load is requested
        // only after observing starts.
        viewModel.topicsLiveData.observe(viewLifecycleOwner,  getDataObserver())
        viewModel.getNewGameTopicInfo()
        setupScrollListener(binding)
    }

    private fun setupScrollListener(binding: FragmentRecentUpdateBinding) {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 means the content moves up.
                isSlidingUp = dy > 0
                scrollY += dy
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is recomputed only once scrolling settles, using the last direction
                // seen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止
                    refreshPlayback(false, isSlidingUp)
                }
            }
        })
    }

    private fun setupRefreshLayout(binding: FragmentRecentUpdateBinding) {
        binding.smartRefreshLayout.setDragRate(0.5f)
        binding.smartRefreshLayout.setReboundDuration(300)
        binding.smartRefreshLayout.setEnableNestedScroll(true)//是否启用嵌套滚动
        binding.smartRefreshLayout.setEnableAutoLoadMore(false)//是否在列表滚动到底部时触发加载更多事件
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableOverScrollBounce(false)//是否启用越界回弹
        binding.smartRefreshLayout.setEnableOverScrollDrag(false)
        binding.smartRefreshLayout.setEnablePureScrollMode(false)
        // Defaults to an empty header text when the key is absent.
        val tabDesc = requireArguments().getString("tabDesc", "")
        binding.smartRefreshLayout.setHeaderText(tabDesc)
        //刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(1000)
            // No reload is requested while the fragment is paused.
            if (!paused) viewModel.getNewGameTopicInfo()
        }
    }


    /**
     * Example: for range 3..8, center is 3 + 5 / 2 = 5. If position 5 is laid out but is not a
     * game card, 6 is used. A null holder keeps 5.
     */
    private fun findCenterPosition(firstVisible: Int, lastVisible: Int): Int {
        // When lastVisible is not greater than firstVisible, this returns firstVisible.
        var centerPos = firstVisible
        if (lastVisible > firstVisible) {
            centerPos = firstVisible + (lastVisible - firstVisible) / 2
            val nextCenterPos = centerPos + 1
            val holder = binding?.recyclerView?.findViewHolderForLayoutPosition(centerPos)
            if (holder != null && nextCenterPos in firstVisible ..lastVisible) {
                // 中间项不是游戏卡片时取下一项
                if (holder !is RecentGamesViewHolder) {
                    centerPos = nextCenterPos
                }
            }
        }
        return centerPos
    }


    private fun getVisibleRange(rv: RecyclerView): Pair<Int, Int>? {
        if (rv.layoutManager is LinearLayoutManager) {
            (rv.layoutManager as LinearLayoutManager).let {
                val firstVisible = it.findFirstVisibleItemPosition()
                val lastVisible = it.findLastVisibleItemPosition()
                // LinearLayoutManager returns -1 when nothing is visible, so the caller receives
                // null.
                if (firstVisible != -1 && lastVisible != -1) {
                    return Pair(firstVisible, lastVisible)
                }
            }
        }
        return null
    }

    /**
     * 可见范围进行上报曝光
     */
    private fun reportExposure() {
        val recyclerView = binding?.recyclerView ?: return
        val adapter = adapter ?: return
        getVisibleRange(recyclerView)?.let {
            val total = adapter.itemCount
            // first is never -1 here, so only the upper bounds and a non-empty adapter are
            // checked.
            val range = it.takeIf { total > 0 && it.first < total && it.second < total }
            range ?: return
            for (i in range.first..range.second) {
                val holder = recyclerView.findViewHolderForLayoutPosition(i)
                if (holder is RecentGamesViewHolder) {
                    holder.currentBean?.let {
                        // Only game cards with a bound currentBean are reported, one call each.
                        GGSMD.reportCardInfo(
                            23, "新游列表卡片", 0, it.gameId, it.gameName
                        )
                    }
                }
            }
        }
    }


    private fun refreshPlayback(pause: Boolean, upSlideAction: Boolean) {
        // The single entry point used by the scroll listener, the delayed runnable and the
        // lifecycle methods.
        refreshPlaybackState(pause, upSlideAction)
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Cancels any pending refresh first, so playback cannot restart after pausing.
        handler.removeCallbacks(refreshRunnable)
        refreshPlayback(true, false)
    }

    override fun onResume() {
        super.onResume()
        // Skipped unless onPause ran, so the initial resume relies on the refresh posted by
        // onDataLoaded.
        if (!paused) return
        paused = false
        handler.postDelayed(refreshRunnable, 200L)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(refreshRunnable)
        // Pauses every player while the binding still exists, because setItemPlaying reaches
        // holders through it.
        refreshPlayback(true, false)
        binding = null
        recyclerView = null
        adapter = null
        super.onDestroyView()
    }

}
