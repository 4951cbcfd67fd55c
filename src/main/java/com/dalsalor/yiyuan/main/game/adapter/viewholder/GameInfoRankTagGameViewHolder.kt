/*
 * Binds one ranked game row in a game-detail rank list. bind stores the tag id and name, shows the
 * rank, then calls bindRankItem and bindDownloadState. Those fields are holder state that
 * createTrackData and createGrowingData read later, so they must be set first. Clicks open
 * GameInfoActivity, and an exposure report is posted after binding; both rebuild tracking data
 * when they run.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ListItemBinder
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.GameInfoRankTagGameItemBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.LogUtil2
import app.utils.ToastUtil

/**
 * 游戏详情内嵌排行榜游戏项 ViewHolder
 */
class GameInfoRankTagGameViewHolder(val binding: GameInfoRankTagGameItemBinding) : RecyclerView.ViewHolder(binding.getRoot()),
    ListItemBinder {

    /**
     * Overwritten on every bind and empty until the first one.
     */
    private var tagId = ""
    private var tagName = ""

    /**
     * Copies attribution only when downloadSubType is non-null. Subtype and event id are parsed
     * from their string form, so a value like "abc" becomes 0. Exceptions are logged and
     * swallowed, which can leave the entity partly filled.
     */
    fun fillDownloadEntity(downloadEntity: DownloadEntity, gameInfo: GrowingData) {
        try {
            if (gameInfo.downloadSubType != null) {
                downloadEntity.subType = gameInfo.downloadSubType?.let { (it.toString().toIntOrNull() ?: 0) } ?: 0
                downloadEntity.pagerName = gameInfo.downloadEventType ?: ""
                downloadEntity.eventId = gameInfo.downloadEventId?.let { (it.toString().toIntOrNull() ?: 0) } ?: 0
                downloadEntity.eventName = gameInfo.downloadEventName
            }
        } catch (e: Exception) {
            LogUtil2.e("----GameInfoActivity----", e.toString())
        }
    }

    /**
     * Tab title and id are read from the view's tags at call time, not cached.
     */
    fun createTrackData(v: View, index: Int): TrackData {
        val tabTitle = TrackTagHelper.getTag(v, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(v, "load_source_1_id") as String?
        return TrackData.create().withName(tagName).withId(tagId)
            .withIndex(index)
            .withTabTitle(tabTitle)
            .withTabId(tabId)
    }

    fun createGrowingData(item: RankListBean.DataPage.Result): GrowingData {
        return GrowingData.createRankData(
            item.gameId.toString(),
            item.gameName,
            tagId
        )
    }

    /**
     * 统一处理下载/预约状态及游戏入口
     */
    fun bindDownloadState(activity: Activity, index: Int, item: RankListBean.DataPage.Result) {
        // Reuses the entity the download manager already tracks for this game; otherwise it builds
        // one from the list item.
        var downloadEntity = DownloadManager.getInstance(activity).findByGameId(item.gameId)
        if (downloadEntity == null) {
            downloadEntity = DownloadEntity()
            downloadEntity.gameId = item.gameId
            downloadEntity.url = item.downloadUrl
            // item.status 0 gives 16, 2 gives 12, and any other value gives 0.
            downloadEntity.status = when (item.status) {
                0 -> 16
                2 -> 12
                else -> 0
            }
            downloadEntity.gameName = item.gameName
            downloadEntity.gameNamePrefix = item.gameNamePrefix
            downloadEntity.gameNameSuffix = item.gameNameSuffix
        }

        val trackData = createTrackData(binding.getRoot(), index)
        val growingData = createGrowingData(item)

        // 预约
        binding.lightBadge.updateState(
            downloadEntity.status,
            item.userReserveStatus,
            item.reserveStatus,
            trackData,
            "排行榜"
        )

        // 下载
        fillDownloadEntity(downloadEntity, growingData)
        // The entity was filled just before this call so the button receives the attribution; the
        // callback ignores its arguments.
        binding.downloadButton.bindDownloadButton(
            downloadEntity,
            trackData,
            0
        ) { _, _, _ ->
        }


        // Only miniGame 1 passes as 1; any other value, for example 2, is sent as 0.
        binding.lightBadge.bindOpenClick(
            activity, H5GameInfo(item.gameId, item.gameName, item.iconUrl),
            if (item.miniGame == 1) 1 else 0,
            item.h5url,
            item.miniGameAppid,
            item.gameScreens
        )
    }

    /**
     * Takes the zero-based position, not the one-based rank.
     */
    fun bindRankItem(
        activity: Activity,
        position: Int,
        result: RankListBean.DataPage.Result
    ) {
        bindRankNumber(activity, position, binding.viewBg, binding.topBadge, binding.rankText)
        bindSortDesc(binding.root.context, position, result.keyPoint, binding.llSortDescRoot, binding.ivSortDesc, binding.tvSortDesc)
        bindRankTags(result, binding.tagDivision2, binding.tagDivision3, binding.tvTag1, binding.tvTag2)
    }

    /**
     * 绑定数据
     */
    fun bind(
        activity: Activity,
        tagId: String,
        tagName: String,
        index: Int,
        result: RankListBean.DataPage.Result
    ) {
        // Assigned first because every later call here reads them.
        this.tagId = tagId
        this.tagName = tagName
        binding.setRankItem(result)
        // Index 2 gives rank 3 with the flag on; index 3 gives rank 4 with it off.
        val rankNum = index + 1
        binding.setFlagEnabled(
            rankNum >= 1 && rankNum <= 3)
        binding.rankText.setText(rankNum.toString())

        bindRankItem(activity, index, result)
        bindDownloadState(activity, index, result)

        // Captures this bind's index and result, and reads the tab tags only when the row is
        // clicked.
        binding.setClickHandler { _ ->
            val d = createTrackData(binding.root, index)

            GameInfoActivity.start(
                activity,
                result.gameId,
                growingData = GrowingData.createRankData(result.gameId.toString(), result.gameName, tagId),
                trackData = d
            )
        }
        // 曝光埋点
        binding.root.post {
            // Runs after bind returns, so the report reads the view's tags as they are then.
            val d = createTrackData(binding.root, index)

            TrackReporter.report(
                v = binding.root,
                data = d,
                groupIndex = null,
                gameId = result.gameId.toString(),
                gameName = result.gameName,
                gameOs = result.gameOs
            )
        }
    }

}
