/*
 * Binds one row of the reserved-games list: the game card, its tag line, an action text and a
 * download button, each acting on the item's onlineStatus. bind fills the data-binding result,
 * then sets up the action text, the tags, the card handler and a deferred exposure report. Status
 * 2 turns the download button into a reservation button that calls ReserveListener, and status 0
 * wires a download task through bindDownload. Every tracking payload here comes from
 * createTrackData, so events from this row carry tab id "3".
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.OpenGameHelper
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DownloadCustomStyle
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.web.WebGameLauncher

/**
 * 我预约的游戏viewholder
 */
class MyReserveGamesHolder(var binding: ItemReserveGamesBinding, val listener: ReserveListener) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * 预约的回调
     */
    interface ReserveListener {
        /**
         * Called with the row's game ID and name in two cases: a tap on the action text when
         * status is not 0, or a tap on the download button when status is 2.
         */
        fun onReserve(gameId: Int, gameName: String)
    }

    private fun createTrackData(): TrackData {
        return TrackData.create().build().withTabId("3")
    }

    /**
     * 绑定下载按钮
     * @param context 上下文
     * @param result 游戏信息结果
     */
    private fun bindDownload(context: Context, result: MyReserveGamesResult) {
        // Without a download URL, the button is left unbound.
        if (!StringUtils2.isEmpty(result.gameDownUrl)) {
            // Reuses the stored download record for this game when one exists, so the button is
            // bound to it. Otherwise a new record with status 0 is built from the list item and
            // needInit is set.
            var downloadEntity = DownloadManager.getInstance(context).findByGameId(result.gameId)
            var needInit = false
            if (null == downloadEntity) {
                downloadEntity = DownloadEntity()
                downloadEntity.gameId = result.gameId
                downloadEntity.url = result.gameDownUrl
                downloadEntity.icon = result.gameIcon
                downloadEntity.status = 0
                downloadEntity.gameName = result.gameName
                needInit = true
            }

            binding.downloadButton.addStatusListener {
                if (it.status == 0) {
                    // 未下载状态下恢复按钮文本
                    binding.downloadButton.setCurrentText("下载")
                }
            }
            val trackData = createTrackData()
            // The click callback always reports a generic download click. It then reports a
            // reservation download click of type 1, 2 or 3 for entity status 0, 2 or 3. Any other
            // status, or a null entity, adds no second event.
            binding.downloadButton.bindTask(downloadEntity, trackData, 0) { entity, _, _ ->
                GGSMD.reportDownloadClick(result.gameName, result.gameId)
                entity?.let {
                    when (it.status) {
                        0 -> {
                            GGSMD.trackReservationDownloadClick(it.gameName, it.gameId, 1)
                        }

                        2 -> {
                            GGSMD.trackReservationDownloadClick(it.gameName, it.gameId, 2)
                        }

                        3 -> {
                            GGSMD.trackReservationDownloadClick(it.gameName, it.gameId, 3)
                        }
                    }
                }

            }
            binding.downloadButton.setOnCustomStyle(DownloadCustomStyle(context))

            // Only a newly built record forces state 0 and the "下载" text, and this happens after
            // bindTask and the custom style have been applied.
            if (needInit) {
                // 初始化按钮状态
                binding.downloadButton.state = 0
                binding.downloadButton.setCurrentText("下载")
            }
        }
    }

    /**
     * Statuses 0 and 2 give the action text state 1 or 2 with the "已预约" label. Any other status
     * leaves the action text's state as it was.
     */
    private fun bindButtonState(result: MyReserveGamesResult, activity: Activity) {
        when (result.onlineStatus) {
            0 -> {
                binding.h5GameText.bindState(1, 1, 1, createTrackData(), "已预约")
            }
            2 -> {
                binding.h5GameText.bindState(2, 1, 1, createTrackData(), "已预约")
            }
        }

        // The click re-reads onlineStatus. Status 0 launches the game: a mini game with
        // miniGameAppid when miniGame is 1, otherwise the H5 page with its screens, each reporting
        // the matching start event. Every other status hands off to listener.onReserve.
        binding.h5GameText.setOnClickListener {
            if (result.onlineStatus == 0) {
                val h5GameInfo = H5GameInfo(result.gameId, result.gameName, result.gameIcon)

                if (result.miniGame == 1) {
                    OpenGameHelper.getInstance().startMiniGame(activity, result.gameId, h5GameInfo, result.miniGameAppid)
                    GGSMD.reportStartGameClick(result.gameId, result.gameName, "已预约", result.h5url)
                } else {
                    WebGameLauncher.getInstance().launchH5Game(activity, result.h5url, h5GameInfo, result.gameScreens)
                    GGSMD.reportH5StartGameClick(result.gameId, result.gameName, "已预约", result.h5url)
                }
            } else {
                listener.onReserve(result.gameId, result.gameName)
            }
        }
    }

    /**
     * 绑定数据
     * @param activity 上下文
     * @param myReserveGamesResult 游戏信息结果
     */
    fun bind(activity: Activity, myReserveGamesResult: MyReserveGamesResult) {
        binding.result = myReserveGamesResult
        bindButtonState(myReserveGamesResult, activity)
        // One tag is shown alone, and two or more show the first two, e.g. "RPG | Card". An empty
        // list clears the text.
        if (myReserveGamesResult.tagList.size == 1) {
            binding.tagText.text = myReserveGamesResult.tagList[0].toString()
        } else if (myReserveGamesResult.tagList.size >= 2) {
            binding.tagText.text = String.format(
                "%s | %s",
                myReserveGamesResult.tagList[0],
                myReserveGamesResult.tagList[1]
            )
        } else {
            binding.tagText.text = ""
        }

        binding.setHandler {
            openGameInfo(activity, myReserveGamesResult.gameId, myReserveGamesResult.gameName)
        }

        // Posting defers the exposure report until after this bind returns, and layoutPosition is
        // read at that moment as the row index.
        binding.root.post {
            val trackData = createTrackData().withIndex(layoutPosition)
            TrackReporter.report(
                binding.root,
                trackData,
                null,
                myReserveGamesResult.gameId,
                myReserveGamesResult.gameName,
                myReserveGamesResult.gameOs
            )
        }

        // Only statuses 2 and 0 change the download button. Status 2 restyles it with the discount
        // color and complete drawable, and replaces its click with the reservation callback plus a
        // reservation-click event.
        when (myReserveGamesResult.onlineStatus) {
            2 -> {
                binding.downloadButton.setCurrentText("已预约")
                binding.downloadButton.textView.setTextColor(ContextCompat.getColor(activity, R.color.discount))
                binding.downloadButton.progressBar.progressDrawable =
                    ContextCompat.getDrawable(activity, R.drawable.bt_download_complete_discount)
                // 跳转到预约的地方
                binding.downloadButton.setOnClickListener {
                    listener.onReserve(myReserveGamesResult.gameId, myReserveGamesResult.gameName)

                    // 预约点击
                    GGSMD.trackReservationButtonClick(
                        2,
                        NimManager.getInstance().roomIdValue,
                        "1",
                        "5",
                        NimManager.getInstance().roomNameValue
                    )
                }
            }
            0 -> bindDownload(activity, myReserveGamesResult)
        }
    }

    /**
     * Opens the game detail screen with tab "3" tracking, then reports both the reserved-card
     * click and a my-game-list click of type 3.
     */
    private fun openGameInfo(context: Context, gameId: Int, gameName: String) {
        val trackData = createTrackData()
        GameInfoActivity.start(context, gameId, trackData)

        // 预约游戏卡片点击事件
        GGSMD.trackReservedGameCardClick(gameName, gameId)
        GGSMD.trackMyGameListClick(gameName, gameId, 3)
    }
}
