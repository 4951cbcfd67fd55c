/*
 * Shows a game's promotional videos and images as a horizontal banner list, kept in step with a
 * separate indicator strip, and decides which visible video player starts or is handed
 * resumePlayback. setDataList builds the item, image and indicator lists on a background coroutine
 * and then refills the shared lists on the main thread. The scroll listener, registered only by
 * setDataList, moves the indicator selection while scrolling and runs the autoplay pass when
 * scrolling stops. Autoplay state lives in hasAutoPlayed and pendingPosition, which
 * resetPendingPosition clears. The hosting page drives players with its vertical scroll through
 * updatePlayers, resume and autoPlayByScroll, and GGSMD receives the tracking events.
 */
package com.dalsalor.yiyuan.main.game.view

import listener.BannerListener
import listener.IndicatorClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean
import com.dalsalor.yiyuan.bean.game.GameVideoBannerBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.adapter.GameInfoIndicatorAdapter
import com.dalsalor.yiyuan.main.game.adapter.NewGameInfoBannerAdapter
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExtension
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.util.PlayerUtils
import com.lqsy.liuqi00.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs

/**
 * The view is built from XML attributes, and attrs is not nullable, so the plain (context)
 * overload is never usable. Both adapters are created in init around the field lists, so those
 * lists must keep their identity.
 */
class GameInfoBannerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : RecyclerView(context, attrs), IndicatorClickListener {
    /**
     * Coordinates of the last ACTION_DOWN, used by dispatchTouchEvent to measure how far a move
     * has gone in each direction.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    private var isScrolling: Boolean = false
    /**
     * Holds GameVideoBannerBean entries for videos and video covers, and plain String URLs for
     * images, in display order. Its indices are adapter positions.
     */
    private val bannerDataList: ArrayList<Any> = ArrayList()
    /**
     * Holds only the URLs that the image reader can open: video covers and images, but no playable
     * videos.
     */
    private val imageUrlList: ArrayList<String> = ArrayList()
    /**
     * One entry per material that produced at least one banner item. Each entry covers the adapter
     * range from its start position up to, but not including, its end position.
     */
    private val indicatorBeanList: ArrayList<GameInfoIndicatorBean> = ArrayList()
    private var touchSlop: Int = 0

    private var dataBean: GameInfoResult.DataBean? = null
    var networkType: Int = 3//4为移动网络
    private var scrollOffset = 0//可横向滚动的距离
    /**
     * Gate for updatePlayerVisibility. Once one player has been started, no other player starts
     * until resetPendingPosition clears this flag.
     */
    private var hasAutoPlayed = false
    private var bannerAdapter: NewGameInfoBannerAdapter? = null
    /**
     * Holds whether the last onScrolled delta was negative. When scrolling settles, it decides
     * whether visible players are checked right to left.
     */
    private var hasVideoBanner = false
    var indicatorAdapter: GameInfoIndicatorAdapter? = null

    /**
     * 是否是锁定状态
     */
    private var isLocked = false

    private var pendingPosition = -1//跟踪待自动播放项

    init {
        // The threshold is 10dp, converted to pixels, that a vertical move must beat a horizontal
        // one by before the parent may take the gesture.
        touchSlop = DensityUtils.dp(context, 10)
        // 获取当前网络类型
        networkType = PlayerUtils.getNetworkType(context)

        val screenWidth = DensityUtils.screenWidth(context)
        val dp = DensityUtils.dp(context, 28)
        // The height is 9/16 of the screen width minus 28dp. Example: on a 1080px screen at
        // density 3, 28dp is 84px, so the height is (1080 - 84) * 0.5625 = 560.25, stored as 560.
        val itemHeight = (screenWidth - dp) * 0.5625f//根据比例设置高度
        bannerAdapter = NewGameInfoBannerAdapter(context, bannerDataList, itemHeight.toInt())

        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = bannerAdapter
        addItemDecoration(GameInfoBannerItemDecoration(context))

        // The indicator adapter calls back into onIndicatorClicked, so taps on the strip scroll
        // this list.
        indicatorAdapter = GameInfoIndicatorAdapter(indicatorBeanList, this)
    }

    private fun getReportTitle(): String {
        // With no indicator adapter, this falls back to position 0.
        return getReportTitleAt(indicatorAdapter?.selectedPosition ?: 0)
    }

    /**
     * Reading the title yields the error string for an out-of-range position and for any item that
     * is not a GameVideoBannerBean. This includes image items, which are plain Strings.
     */
    private fun getReportTitleAt(selectedPosition: Int): String {
        if (selectedPosition < 0 || selectedPosition >= bannerDataList.size) {
            return BTApp.getContext().getString(R.string.string_get_video_type_error)
        }
        val o = bannerDataList[selectedPosition]
        if (o is GameVideoBannerBean) {
            val bannerIndicatorTitle: String = o.bannerIndicatorTitle
            val customizeText: String = BTApp.getContext().getString(R.string.string_get_video_customize)
            // If a video's title contains the customize text, the whole title is reported as the
            // fixed customize-video string instead of the title itself.
            if (bannerIndicatorTitle.contains(customizeText)) {
                return BTApp.getContext().getString(R.string.string_get_video_customize_video)
            }
            return o.bannerIndicatorTitle
        }else {
            return BTApp.getContext().getString(R.string.string_get_video_type_error)
        }
    }

    /**
     * 获取在屏幕中的所有播放器
     * @return 可见的播放器列表
     */
    private fun getVisibilityDkPlayerLogic(): ArrayList<YiYuanPlayerView> {
        val visibilityPlayer: ArrayList<YiYuanPlayerView> = ArrayList()
        val layoutManager: RecyclerView.LayoutManager? = layoutManager
        if (layoutManager != null) {
            // The cast assumes the LinearLayoutManager that init installs. Any other manager would
            // throw here.
            val linearLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
            //获取可见区域的条目位置（注意，这是条目位置，不是播放器池的位置）
            val start: Int = linearLayoutManager.findFirstVisibleItemPosition()
            val end: Int = linearLayoutManager.findLastVisibleItemPosition()
            val playerMap = bannerAdapter?.getPlayerMap()
            //通过每个条目的位置去找到对应的播放器
            if (start <= end) {
                for (i in start..end) {
                    val dkPlayerView = playerMap?.get(i)
                    if (dkPlayerView != null) {
                        // The player's item position is stored in its tag, so that
                        // getPlayerPosition can read it back later in updatePlayerVisibility.
                        dkPlayerView.tag = i
                        visibilityPlayer.add(dkPlayerView)
                    }
                }
            }
        }
        // When no player is on screen, the autoplay gate is fully reset, so the next video to
        // appear may autoplay again.
        if (visibilityPlayer.isEmpty()) {
            //没有视频了，则可以完全重置了
            resetPendingPosition(-1, true)
        }
        return visibilityPlayer
    }

    /**
     * 获取播放器对应的条目位置
     * @param dkPlayerView DkPlayerView
     * @return Int
     */
    private fun getPlayerPosition(dkPlayerView: YiYuanPlayerView): Int {
        // A missing or non-Int tag gives -1. That value never matches a real pendingPosition in
        // resetPendingPosition.
        return dkPlayerView.tag?.takeIf { it is Int }?.run { this as Int } ?: -1
    }

    /**
     * 判断是横版还是竖版图片 true 是横版图片 false 是竖版图片
     */
    private suspend fun isLandBanner(otherImgUrls: List<String>): Boolean {
        // An empty list counts as landscape, as do a failed load and a non-bitmap drawable.
        if (otherImgUrls.isEmpty()) {
            return true
        }
        val imageLoader = Coil.imageLoader(context)
        // Only the last URL in the group is loaded and measured, and its shape decides the whole
        // group.
        val request = ImageRequest.Builder(context).data(otherImgUrls.last()).build()
        // The function suspends until Coil finishes the request. This is why setDataList calls it
        // from a coroutine.
        val result = imageLoader.enqueue(request).job.await()
        val drawable = result.drawable ?: return true
        if (drawable is BitmapDrawable) {
            // A square image (width equal to height) counts as landscape.
            return drawable.intrinsicWidth >= (drawable.intrinsicHeight)
        }
        return true
    }

    override fun onIndicatorClicked(indicatorBean: GameInfoIndicatorBean) {
        try {
            //防止重复触发
            indicatorAdapter?.apply {
                // Tapping the indicator that is already selected causes no scroll and no report.
                if (indicatorBean.position == selectedPosition) {
                    return
                }
            }
            if (indicatorBean.position >= 0 && indicatorBean.position < (bannerAdapter?.itemCount
                    ?: 0)
            ) {
                val itemView = findViewHolderForAdapterPosition(indicatorBean.position)?.itemView
                // A bound holder means the target item is laid out, so an exact smooth scroll can
                // be computed. Otherwise the list jumps to the position first.
                if (bannerAdapter != null && itemView != null) {
                    scrollToCenterAndScroll(
                        this@GameInfoBannerRecyclerView, itemView, indicatorBean
                    )
                } else {
                    scrollToPositionCentered(indicatorBean)
                }
                indicatorAdapter?.apply { selectedPosition = indicatorBean.position }
                pendingPosition = indicatorBean.position
            }
            // The report runs even when the position was out of range. In that case it uses the
            // title of the selection that has not changed.
            val reportTitle = getReportTitle()
            val gameId = dataBean?.gameId ?: 0
            val gameName = dataBean?.gameName ?: ""
            GGSMD.trackPublicityMaterialsTabClick(gameId, gameName, reportTitle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新播放器可见性
     */
    private fun updatePlayerVisibility(dkPlayerView: YiYuanPlayerView) {
        val childCount = dkPlayerView.childCount
        // A player view with no children is skipped.
        if (childCount == 0) return

        val playerWidth = dkPlayerView.width
        val visibilityRect = Rect()
        dkPlayerView.getLocalVisibleRect(visibilityRect)
        //当前播放器的状态
        val playerState = dkPlayerView.isPlayerReady()
        //获取当前播放器的位置（请注意，这是条目位置，不是播放器池位置）
        val position = getPlayerPosition(dkPlayerView)
        // At least half of the player's width must be visible locally. Example: for a width of
        // 900, a visible rect 450 wide qualifies, and 449 does not.
        if (visibilityRect.width() >= playerWidth / 2) {
            // A network type of 4 allows autoplay only if the video manager permits playback on
            // mobile networks.
            val allowPlayOnMobile = networkType != 4 || VideoViewManager.instance()
                .playOnMobileNetwork()
            if (!playerState && allowPlayOnMobile && !hasAutoPlayed) {
                dkPlayerView.handlePlaybackState()
                hasAutoPlayed = true
                // pendingPosition records which item was started, so that later scrolling can
                // clear the gate only for that item.
                pendingPosition = position
            }
        } else {
            if (playerState) {
                dkPlayerView.resumePlayback()
            }
            // Only resets the gate if this player is the one recorded in pendingPosition.
            resetPendingPosition(position, false)
        }
    }

    private fun isInScreenHalf(view: View, slideLeft: Boolean): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // For a leftward slide, the test is true when the view's right edge lies past the screen's
        // middle. Otherwise, it is true when the view's left edge lies before the middle. Example:
        // on a 1080px screen, a view with left 300 passes the non-slide test, because 300 < 540.
        return if (slideLeft) {
            DensityUtils.screenWidth(context) - location[0] - view.width < DensityUtils.screenWidth(
                context
            ) / 2
        } else {
            location[0] < DensityUtils.screenWidth(context) / 2
        }
    }

    /**
     * 页面纵向滚动时按滚动距离更新播放器；isPause 为 true（页面不可见）时暂停所有播放器
     */
    fun updatePlayers(scrollY: Int = 0, oldScrollY: Int = 0, isPause: Boolean = false) {
        if (isPause) {
            // Covers every player in the adapter's map, not only the visible ones, and skips the
            // visibility logic entirely.
            bannerAdapter?.getPlayerMap()?.values?.forEach { it.resumePlayback() }
            return
        }
        updatePlayersByScroll(scrollY)
    }

    /**
     * 页面回到前台：按当前滚动距离恢复自动播放
     */
    fun resume(scrollY: Int) {
        autoPlayByScroll(scrollY)
    }

    /**
     * 根据滚动更新播放器可见性
     */
    private fun updatePlayersByScroll(height: Int) {
        val dkPlayerViewHashMap = getVisibilityDkPlayerLogic()
        for (dkPlayerView in dkPlayerViewHashMap) {
            // Integer division runs first. Example: a height of 600 gives 600 / 3 * 2 = 400, so a
            // scrollY of 350 updates the player and 400 does not.
            if (height < dkPlayerView.measuredHeight / 3 * 2) {
                updatePlayerVisibility(dkPlayerView)
            }
        }
    }

    /**
     * 根据滚动距离更新播放器状态
     */
    fun autoPlayByScroll(height: Int = 0, screenHeight: Int = 0, forcePlay: Boolean = false) {
        val dkPlayerViewHashMap = getVisibilityDkPlayerLogic()
        //如果是强制播放状态，则重置接力播放状态
        if (forcePlay) {
            resetPendingPosition(-1, true)
        }
        for (dkPlayerView in dkPlayerViewHashMap) {
            //获取播放器的状况
            val playerStatus = dkPlayerView.isPlayerReady()
            // In the forced case only the first visible player is looked at, because the branch
            // returns after it.
            if (forcePlay) {
                if (playerStatus) {
                    dkPlayerView.resumePlayback()
                }
                return
            }
            //播放器高度的三分之二
            val halfHeight = dkPlayerView.measuredHeight / 3 * 2
            // Every branch below returns except the last one. So the loop moves on to the next
            // player only after updatePlayerVisibility has run. When height equals halfHeight,
            // neither of the first two branches is taken.
            if (height > halfHeight && !playerStatus) {
                //将接力播放更新为-1，表示退出接力播放状态
                resetPendingPosition(-1, true)
                return
            }
            if (height < halfHeight && playerStatus) {
                return
            }
            // With the default screenHeight of 0, which resume uses, this branch is never taken,
            // because halfHeight cannot be negative.
            if (halfHeight < screenHeight) {
                dkPlayerView.resumePlayback()
                return
            }
            updatePlayerVisibility(dkPlayerView)
        }
    }

    /**
     * 如果目标条目是视频，则在下一帧处理可见播放器并记录待播放位置
     * @param indicatorBean GameInfoIndicatorBean
     */
    private fun scrollToBannerIfVideo(indicatorBean: GameInfoIndicatorBean) {
        if (isLocked) return
        //2为视频条目
        if (bannerAdapter?.getItemViewType(indicatorBean.position) == 2) {
            // Posting delays the work to the next frame, after the scroll has begun. This gives
            // the visible-item lookup a fresh layout.
            post {
                val dkPlayerViewHashMap = getVisibilityDkPlayerLogic()
                dkPlayerViewHashMap.forEach {
                    if (it.isPlayerReady()) {
                        it.resumePlayback()
                        resetPendingPosition(-1, true)
                    }
                }
                //默认播放最后一个视频
                dkPlayerViewHashMap.lastOrNull()?.handlePlaybackState()
            }
            // This is set at once, before the posted block runs. That block may then reset it to
            // -1 if a player was already ready.
            pendingPosition = indicatorBean.position
        }
    }

    private fun reportVisibleItems(view: RecyclerView) {
        try {
            val layoutManager = view.layoutManager
            if (layoutManager != null) {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                val start = linearLayoutManager.findFirstVisibleItemPosition()
                val end = linearLayoutManager.findLastVisibleItemPosition()
                for (i in start..end) {
                    // Positions are only ever added to reportedPositions, so each position is
                    // reported at most once for this view.
                    if (reportedPositions.contains(i)) continue
                    val itemViewType = bannerAdapter?.getItemViewType(i)
                    val itemView = view.findViewHolderForAdapterPosition(i)?.itemView
                    val rect = Rect()
                    if (itemViewType != null && itemView != null && itemView.getGlobalVisibleRect(
                            rect
                        )
                    ) {
                        val visibleWidth = abs(rect.right - rect.left)
                        //假设一个条目的宽度是width，那么当前条目可见宽度visibleWidth应该 如下关系 0.5＜visibleWidth/width＜1.0
                        val visibleRatio = (visibleWidth.toFloat() / itemView.width)
                        // More than half of the item must be on screen. Example: an item 900px
                        // wide with 500px visible gives 0.55 and is reported, while 450px gives
                        // exactly 0.5 and is not.
                        if (visibleRatio > 0.5) {
                            // The title comes from the item at position i.
                            val reportTitle = getReportTitleAt(i)
                            val gameId = dataBean?.gameId ?: 0
                            val gameName = dataBean?.gameName ?: ""
                            GGSMD.trackPublicityMaterialsView(reportTitle, gameId, gameName)
                            reportedPositions.add(i)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val reportedPositions = ArrayList<Int>()//记录已上报的position

    /**
     * 重置接力播放状态
     * @param expectedPosition Int
     * @param isTrue Boolean
     */
    private fun resetPendingPosition(expectedPosition: Int, isTrue: Boolean) {
        // Passing isTrue clears the state no matter which item it was recorded for. Passing false
        // clears it only when expectedPosition matches.
        if (pendingPosition == expectedPosition || isTrue) {
            pendingPosition = -1
            hasAutoPlayed = false
        }
    }

    private fun scrollToCenterAndScroll(
        recyclerView: RecyclerView, targetView: View, indicatorBean: GameInfoIndicatorBean
    ) {
        // Scrolls by the target's left edge minus 14dp, so the item comes to rest with its left
        // edge 14dp from the list's start. Example: a left of 700 with 14dp = 42px scrolls by 658.
        val dx = targetView.left - DensityExtension.dpToPx(14)
        recyclerView.smoothScrollBy(dx, 0)
        scrollToBannerIfVideo(indicatorBean)
    }

    private fun scrollToPositionCentered(indicatorBean: GameInfoIndicatorBean) {
        // Jumps to the item first, then places it 6dp from the start. This way an item that is not
        // laid out gets a view.
        scrollToPosition(indicatorBean.position)
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val offset = DensityExtension.dpToPx(6)
        linearLayoutManager.scrollToPositionWithOffset(indicatorBean.position, offset)

        //1为图片条目
        if (bannerAdapter?.getItemViewType(indicatorBean.position) == 1) {
            // For image items, a 100ms delay lets the jump lay out before the item is smoothly
            // aligned to the 14dp offset. That offset is the one scrollToCenterAndScroll uses. If
            // the holder is still missing, a fresh view is measured instead.
            postDelayed({
                val view = findViewHolderForAdapterPosition(indicatorBean.position)?.itemView ?: View(
                    context
                )
                val dx = view.left - DensityExtension.dpToPx(14)
                smoothScrollBy(dx, 0)
            }, 100L)
        }
        scrollToBannerIfVideo(indicatorBean)
    }

    private val bannerListener = object : BannerListener {
        // These hold the indicator positions already reported for this playback, one list for the
        // half-play report and one for the 10-second report.
        private val playedHalfHourPositions: ArrayList<Int?> = ArrayList()
        private val played10sPositions: ArrayList<Int?> = ArrayList()

        //点击进入图片查看器
        override fun onImageClicked(url: String, position: Int) {
            val gameId = dataBean?.gameId ?: 0
            val gameName = dataBean?.gameName ?: ""
            GGSMD.trackScreenshotsClick(gameId, gameName)

            //视频条目不在图片列表中，需减去视频条目的数量
            val currentPos = if (isScrolling) {
                // Video items have no entry in imageUrlList, so the video items before the
                // position are subtracted to map a banner position to an image index. For example,
                // with a video at banner position 1, banner position 3 opens image 2. isScrolling
                // is only set once some video item was added.
                position - (0 until position).count { bannerAdapter?.getItemViewType(it) == NewGameInfoBannerAdapter.TYPE_VIDEO }
            } else {
                position
            }
            if (currentPos >= 0 && currentPos < imageUrlList.size) {
                ImageReaderActivity.launch(context, currentPos, imageUrlList)
            }
        }

        override fun onFullscreenClick() {
            val gameId = dataBean?.gameId ?: 0
            val gameName = dataBean?.gameName ?: ""
            GGSMD.reportVideoFullScreenClick(gameId, gameName, getReportTitle())
        }

        override fun onVideoProgress(currentPosition: Int, duration: Int) {
            if (indicatorAdapter == null) return
            // Each report fires once per selected indicator position. onVideoPlayEnd removes that
            // position again, so a replay reports anew. The player reports (duration, position)
            // and the banner adapter passes them on in that order, so here currentPosition holds
            // the video's duration and duration the played position. The duration is 0 until it
            // is known, and no half-play is reported before then.
            if (duration >= 10 * 1000 && !played10sPositions.contains(indicatorAdapter?.selectedPosition)) {
                val gameId = dataBean?.gameId ?: 0
                val gameName = dataBean?.gameName ?: ""
                GGSMD.trackPlayVideo10sCount(gameId, gameName, getReportTitle())
                played10sPositions.add(indicatorAdapter?.selectedPosition ?: 0)
            }

            if (currentPosition > 0 && duration >= currentPosition / 2 && !playedHalfHourPositions.contains(indicatorAdapter?.selectedPosition)) {
                val gameId = dataBean?.gameId ?: 0
                val gameName = dataBean?.gameName ?: ""
                GGSMD.trackPlayVideoHalfHourCount(gameId, gameName, getReportTitle())
                playedHalfHourPositions.add(indicatorAdapter?.selectedPosition ?: 0)
            }
        }

        // Pausing a video triggers no report.
        override fun onVideoPause() {

        }

        override fun onVideoPlayEnd() {
            played10sPositions.remove(indicatorAdapter?.selectedPosition)
            playedHalfHourPositions.remove(indicatorAdapter?.selectedPosition)
        }

        override fun onSoundClick() {
            val gameId = dataBean?.gameId ?: 0
            val gameName = dataBean?.gameName ?: ""
            // 上报声音点击
            GGSMD.reportVideoSoundClick(gameId, gameName, getReportTitle())
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                SCROLL_STATE_IDLE -> {
                    val yiYuanPlayerViews = getVisibilityDkPlayerLogic()
                    if (yiYuanPlayerViews.isNotEmpty()) {
                        if (hasVideoBanner) {
                            // Reversing makes the rightmost player the first one checked. Since
                            // hasAutoPlayed lets only one player start, the player on the side
                            // that is moving in wins after a negative-delta scroll.
                            yiYuanPlayerViews.reverse()
                        }
                        yiYuanPlayerViews.forEach {
                            updatePlayerVisibility(it)
                        }
                    }
                    reportVisibleItems(recyclerView)
                    // Runs after the visibility pass, so the next idle state starts with a cleared
                    // autoplay gate.
                    resetPendingPosition(-1, true)
                    isLocked = false
                }

                else -> {
                    isLocked = true
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Zero means all items fit on screen. In that case a scroll moves nothing, and the
            // indicator is left as it is.
            scrollOffset =
                computeHorizontalScrollRange() - computeHorizontalScrollExtent()
            if (scrollOffset != 0) {
                recyclerView.layoutManager?.apply {
                    val linearLayoutManager = this as LinearLayoutManager
                    // Tracks the item next to the leading visible one. Example: with items 0 to 2
                    // visible and a positive dx, item 1 becomes selected once its left edge passes
                    // the screen's middle.
                    var visiblePos = linearLayoutManager.findFirstVisibleItemPosition() + 1
                    hasVideoBanner = dx < 0
                    if (dx < 0) {
                        visiblePos = linearLayoutManager.findLastVisibleItemPosition() - 1
                    }
                    if (visiblePos in 0..<linearLayoutManager.itemCount) {
                        linearLayoutManager.findViewByPosition(visiblePos)?.apply {
                            if (isInScreenHalf(this, dx < 0)) {
                                indicatorAdapter?.apply {
                                    selectedPosition = visiblePos
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged, SetTextI18n")
    fun setDataList(
        activity: AppCompatActivity, dataBean: GameInfoResult.DataBean,
        rvIndicator: RecyclerView, gameInfoFragment: GameInfoFragment
    ) {
        try {
            // The listener and fragment are set before the lists are loaded. They must be in place
            // before the adapter binds the new items.
            this.dataBean = dataBean
            bannerAdapter?.setBannerListener(bannerListener)
            bannerAdapter?.setGameInfoFragment(gameInfoFragment)
            // The lists are built on the IO dispatcher because isLandBanner suspends while loading
            // an image. Local lists shadow the fields, so the shared lists stay unchanged until
            // the main-thread block runs.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val colourBean = dataBean.videoColourPicture
                var landsType = 0
                val bannerDataList = ArrayList<Any>()
                val imageUrlList = ArrayList<String>()
                val indicatorBeanList = ArrayList<GameInfoIndicatorBean>()
                var currentPosition = bannerDataList.size
                var isScrolling = false

                val publicityMaterialList = dataBean.publicityMaterialList ?: ArrayList()
                var isFirstItem = true
                for (gameInfoBannerBean in publicityMaterialList) {
                    // The indicator starts at the current list size, and its end is set after the
                    // items for this material have been added. Example: a video and then three
                    // images give indicators 0 to 1 and 1 to 4.
                    val indicatorBean = GameInfoIndicatorBean(
                        gameInfoBannerBean.title, isFirstItem, currentPosition
                    )
                    val oldSize = bannerDataList.size
                    // A type 0 material with a video URL becomes a playable item tagged 2, and it
                    // is left out of the image reader. With only a cover URL, it becomes an item
                    // tagged 0, and its cover can be opened in the reader.
                    if (gameInfoBannerBean.type == 0 && StringUtils2.isNotEmpty(gameInfoBannerBean.videoUrl)) {//视频
                        val gameVideoBannerBean = GameVideoBannerBean(
                            gameInfoBannerBean.videoCoverUrl,
                            colourBean?.colour ?: "", gameInfoBannerBean.videoUrl,
                            2,
                            gameInfoBannerBean.title
                        )
                        bannerDataList.add(gameVideoBannerBean)
                        isScrolling = true
                    } else if (gameInfoBannerBean.type == 0 && StringUtils2.isNotEmpty(gameInfoBannerBean.videoCoverUrl)) {//视频封面
                        val gameVideoBannerBean = GameVideoBannerBean(
                            gameInfoBannerBean.videoCoverUrl, colourBean?.colour
                                ?: "", gameInfoBannerBean.videoUrl, 0,
                            gameInfoBannerBean.title
                        )
                        bannerDataList.add(gameVideoBannerBean)
                        imageUrlList.add(gameInfoBannerBean.videoCoverUrl)
                    } else if (gameInfoBannerBean.type == 1) {//图片
                        if (gameInfoBannerBean.imgColourList.isNotEmpty()) {
                            val mutableListOf: MutableList<String> = mutableListOf()
                            gameInfoBannerBean.imgColourList.forEach {
                                mutableListOf.add(it.img)
                            }
                            // Each image group overwrites landsType, so the group processed last
                            // decides the value passed to setLandsType.
                            landsType = if (isLandBanner(mutableListOf)) {//横版图片
                                0
                            } else {//竖版图片
                                1
                            }
                            // Image URLs go in as plain Strings, one item per image, so one
                            // material can cover several positions.
                            bannerDataList.addAll(mutableListOf)
                            imageUrlList.addAll(mutableListOf)
                        }
                    }
                    isFirstItem = false
                    val newSize = bannerDataList.size
                    currentPosition = newSize
                    indicatorBean.setEndPosition(currentPosition)
                    // A material that added no items gets no indicator. It also has no effect on
                    // later positions.
                    if (newSize > oldSize) {
                        indicatorBeanList.add(indicatorBean)
                    }
                }
                withContext(Dispatchers.Main) {
                    // The lists are refilled in place, so they stay the same instances that init
                    // passed to both adapters.
                    this@GameInfoBannerRecyclerView.bannerDataList.clear()
                    this@GameInfoBannerRecyclerView.bannerDataList.addAll(bannerDataList)
                    this@GameInfoBannerRecyclerView.imageUrlList.clear()
                    this@GameInfoBannerRecyclerView.imageUrlList.addAll(imageUrlList)
                    this@GameInfoBannerRecyclerView.indicatorBeanList.clear()
                    this@GameInfoBannerRecyclerView.indicatorBeanList.addAll(indicatorBeanList)
                    this@GameInfoBannerRecyclerView.isScrolling = isScrolling
                    bannerAdapter?.setLandsType(landsType)
                    bannerAdapter?.notifyDataSetChanged()
                    // The 200ms delay gives the new items time to lay out before the first
                    // visibility report.
                    postDelayed({
                        reportVisibleItems(this@GameInfoBannerRecyclerView)
                    }, 200)
                    // With one indicator or none, the strip's height is set to 0 before its
                    // adapter is attached.
                    if (indicatorBeanList.size <= 1) {
                        val layoutParams: ViewGroup.LayoutParams =
                            rvIndicator.layoutParams as ViewGroup.LayoutParams
                        layoutParams.height = 0
                        rvIndicator.layoutParams = layoutParams
                        rvIndicator.visibility = VISIBLE
                    }

                    rvIndicator.adapter = indicatorAdapter
                    rvIndicator.layoutManager =
                        LinearLayoutManager(context, HORIZONTAL, false)
                    indicatorAdapter?.notifyDataSetChanged()
                }
            }
            // This is registered synchronously when setDataList is called, before the coroutine
            // has delivered any data.
            addOnScrollListener(scrollListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    // Takes the gesture away from the parent on touch-down. The move that follows
                    // then decides who keeps it.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    val deltaX = abs(moveX - downX)
                    val deltaY = abs(moveY - downY)

                    //垂直滑动, 允许父布局拦截事件
                    if (deltaY > deltaX && abs(deltaY - deltaX) > touchSlop) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {    //水平滑动, 通知父布局不要拦截事件
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                else -> {
                    // Up, cancel and other actions all return interception to the parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
