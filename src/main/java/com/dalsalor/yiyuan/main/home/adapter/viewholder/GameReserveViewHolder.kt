/*
 * Binds one reservable-game row in a RecyclerView. setData fills the tag, count and spacing views,
 * opens the game detail screen on a debounced root click, reports an exposure track after the row
 * is laid out, and wires the download button and H5 view to analytics. A successful reservation
 * from the download button goes through handleReserveSuccess to GameReserveHelper. Its continue
 * callback can call autoClick, which sets autoClicking and replays the root click, so the detail
 * screen opens with autoDownload enabled.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import download.DownloadStateView
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.game.HomeReserveGame
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.ItemGameReserveBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.helper.GameReserveHelper
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.bindDownload

class GameReserveViewHolder(val binding: ItemGameReserveBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only in setData. autoClick reads it for tracking and falls back to 0 and null when no
     * item has been bound yet.
     */
    var reserveGame: HomeReserveGame? = null
        private set

    /**
     * autoClick sets this just before callOnClick, and the click listener clears it. If the 800 ms
     * guard drops that click, the flag stays set until the next accepted click.
     */
    private var autoClicking = false

    private fun buildReserveTrack() = TrackData.create("通用", "预约表").withName("预约")

    private fun buildNewPlayerTrack(position: Int) = TrackData.create("首页", "新游列表")
        .withIndex(position).withTabTitle("新游").withTabName("")
        .withName("预约")
        .withId("")



    /**
     * This is the default click and exposure track. It is replaced by the home reserve track when
     * enterType is 1 and by the new-player track when enterType is 3.
     */
    private fun buildGameTrack(position: Int, gameId: String, gameName: String) = TrackData.create("首页", "游戏")
        .withName(gameName)
        .withId(gameId)
        .withIndex(position)


    /**
     * 首页预约专用track
     */
    private fun buildHomeReserveTrack() = TrackData.create("首页", "预约表")
        .withTabName(TrackStackHelper.currentTemplate()?.name ?: "")
        .withName("新游列表卡片")
        .withFirstHomeTabId(TrackStackHelper.currentTemplate()?.id ?: "")

    /**
     * If the context does not resolve to an AppCompatActivity, nothing runs, including
     * notifyReserved.
     */
    private fun handleReserveSuccess(context: Context, game: HomeReserveGame) {
        ActivityEx.findAppCompatActivity(context)?.let { activity ->
            val isEnterRoom = game.canEnterRoom() && !game.hasEnterRoom()
            GameReserveHelper.onReserveSuccess(
                activity = activity,
                isEnterRoom = isEnterRoom,
                gameId = game.gameId,
                isH5Game = game.isH5Game(),
                needPreDownload = game.canPreDownload(),
                continueReserve = {
                    autoClick()
                },
                onRecordAction = {
                    if (it) {
                        // onRecordAction gets true for the confirm button and false for close.
                        GGSMD.recordBookingSureClick(game)
                    } else {
                        GGSMD.recordBookingCloseClick(game)
                    }
                }
            )
            GameReserveHelper.notifyReserved(game.gameId)
        }
    }

    private fun autoClick() {
        GGSMD.trackReservationPredownloadClick(reserveGame?.gameId ?: 0, reserveGame?.gameName, false)
        autoClicking = true
        // callOnClick runs the listener set in setData synchronously, so that listener sees
        // autoClicking as true.
        binding.root.callOnClick()
    }

    /**
     * The suppression covers the touch listener on h5GameTextView. Top padding is 24 dp for a
     * non-first row when total is non-zero and 12 dp otherwise, so total 0 gives 12 dp even for
     * later rows.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setData(activity: Activity, item: HomeReserveGame, enterType: Int, isFirst: Boolean, total: Int) {
        binding.setItem(item)
        reserveGame = item
        // 新游列表调整第一项间距
        binding.root.setPadding(
            binding.root.paddingLeft,
            DensityUtils.dp2px(if (total != 0 && !isFirst) 24 else 12),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        val tags = item.tagList

        /**设置标签*/
        if (tags != null && tags.size > 0) {
            // With exactly one tag, only tagText is filled and tagLayout stays hidden. tagLayout
            // shows only from two tags, and any tags past the second are ignored.
            binding.tagLayout.visibility = View.GONE
            binding.tagText.text = tags[0]
            if (tags.size > 1) {//支持两个标签
                binding.tagLayout.visibility = View.VISIBLE
                binding.tagText2.text = tags[1]
            }
        } else {
            binding.tagLayout.visibility = View.GONE
            binding.reserveTotalView.visibility = View.GONE
        }
        // This overrides the earlier GONE: the reserve total shows only with at least one tag and
        // a non-empty reserveTotal.
        if (tags != null && tags.size > 0 && item.reserveTotal.isNotEmpty()) {
            binding.reserveTotalView.visibility = View.VISIBLE
        } else {
            binding.reserveTotalView.visibility = View.GONE
        }
        /**  -> 关键逻辑[GameInfoActivity] */
        val clickView = binding.root
        clickView.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is stored per view. For example, with lastClickTime at 1000 a click at
            // 1700 is ignored (700 ≤ 800) and a click at 1900 passes.
            if (currentTimeMillis - clickView.lastClickTime > 800L || clickView is Checkable) {
                clickView.lastClickTime = currentTimeMillis
                // The checks run in order, so enterType 3 wins, 1 gives the home reserve track,
                // and any other value keeps the game track. Position is read at click time, not at
                // bind time.
                val data = buildGameTrack(bindingAdapterPosition, item.gameId.toString(), item.gameName).let {
                    if (enterType == 1) buildHomeReserveTrack() else it
                }.let {
                    if (enterType == 3) {
                        buildNewPlayerTrack(bindingAdapterPosition)
                    } else {
                        it
                    }
                }
                // Only an autoClick-driven click passes autoDownload and leaves out the
                // GrowingData payload.
                if (autoClicking) {
                    autoClicking = false
                    GameInfoActivity.start(activity, item.gameId, null, data, autoDownload = true)
                } else {
                    GameInfoActivity.start(
                        activity,
                        item.gameId,
                        GrowingData.createHomeReserveData(item.gameId.toString(), item.gameName),
                        data
                    )
                }
                // enterType 1 reports a home click, and every other type records a detail click.
                if (enterType == 1) {
                    GGSMD.trackHomeClick(23, 0, "首页预约", "", "", 2, item.gameId.toString(), item.gameName, 2)
                } else {
                    GGSMD.recordBookingGameDetailClick(item)
                }
            }
        }

        // The report runs after the current layout pass, with the same track choice as a click.
        binding.root.post {
            val track = buildGameTrack(bindingAdapterPosition, item.gameId.toString(), item.gameName)
                .let {
                    if (enterType == 1) {
                        buildHomeReserveTrack()
                    } else {
                        it
                    }
                }
                .let {
                    if (enterType == 3) buildNewPlayerTrack(bindingAdapterPosition) else it
                }
            TrackReporter.report(binding.root, track, null, item.gameId, item.gameName, item.gameOs)
        }

        /**  -> 关键逻辑[DownloadButton] */
        val track = buildReserveTrack()
        // Only statuses 0, 1, 2 and 7 are recorded; any other status logs nothing.
        binding.download.bindDownload(
            gameId = item.gameId,
            onDownloadListener = { it, _, _ ->
                when (it.status) {
                    0 -> GGSMD.recordBookingDownloadClick(item)
                    1 -> GGSMD.recordBookingPauseClick(item)
                    2 -> GGSMD.recordBookingInstallClick(item)
                    7 -> GGSMD.recordBookingContinueDownloadClick(item)
                    else -> { }
                }
            },
            track = track,
            key = item,
            stateView = DownloadStateView(),
            onClickDownload = {
                if (it) {
                    // The success flow runs only when the callback reports true, while the booking
                    // click is recorded either way.
                    handleReserveSuccess(binding.root.context, item)
                }
                GGSMD.recordBookingClick(item)
                if (enterType == 3) {
                    GGSMD.trackReserveGameEvent(item.gameId, item.gameName, "", "7", "20", "", "", track)
                }
            },
        )

        binding.h5GameTextView.bindState(item.status, item.reserve, item.reserveStatus, buildReserveTrack(), "预约榜")

        val miniGame = item.miniGame
        binding.h5GameTextView.setSubscribeInfo(
            activity,
            H5GameInfo(item.gameId, item.gameName, item.gameIcon), if (miniGame == 1) 1 else 0, item.h5url, item.miniGameAppid,
            item.gameScreens
        )

        // It returns false, so the view still handles the touch itself. The event is logged only
        // on ACTION_UP and only when enterType is 3.
        binding.h5GameTextView.setOnTouchListener { _, event ->
            if (enterType == 3 && event.action == MotionEvent.ACTION_UP) {
                GGSMD.trackReserveGameEvent(item.gameId, item.gameName, "", "7", "20", "", "", track)
            }
            false
        }
        // This applies setItem now instead of on the next frame, so the row shows this item's data
        // before it is drawn.
        binding.executePendingBindings()
    }
}
