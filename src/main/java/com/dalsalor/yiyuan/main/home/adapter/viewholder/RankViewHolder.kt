/*
 * Binds one game row of a ranking list in a RecyclerView. bindItem is the entry point: it stores
 * the row's position and tag name first, because the track and growing data builders read those
 * fields. It then fills the rank visuals, the download and open state, and the click handler, and
 * queues exposure reporting. The download entity comes from the download manager when one exists;
 * otherwise it is built from the ranking result. That entity is then enriched with growing data
 * before it is handed to the download button.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.style.styleOfPackage
import app.ui.binder.ListItemBinder
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.LogUtil2
import app.utils.ToastUtil

/**
 * Holds its binding and per-bind state, so it must be rebound through bindItem whenever it is
 * reused for another row.
 */
class RankViewHolder(mBinding: ItemRankGameBinding) : RecyclerView.ViewHolder(mBinding.root), ListItemBinder {

    private var binding: ItemRankGameBinding = mBinding
    private var itemPosition = 0
    private var tagName = ""


    /**
     * Copies download event fields onto the entity only when a sub type is present. Non-numeric
     * sub type or event id values become 0. Any exception is logged and swallowed, which can leave
     * the entity partly filled.
     */
    fun fillDownloadEntity(entity: DownloadEntity, data: GrowingData) {
        try {

            if (data.downloadSubType != null) {
                entity.subType = data.downloadSubType?.let { (it.toString().toIntOrNull() ?: 0) } ?: 0
                entity.pagerName = data.downloadEventType ?: ""
                entity.eventId = data.downloadEventId?.let { (it.toString().toIntOrNull() ?: 0) } ?: 0
                entity.eventName = data.downloadEventName
            }
        } catch (e: Exception) {
            LogUtil2.e("----GameInfoActivity----", "$e")
        }
    }

    /**
     * Combines the tab name and id tags stored on the view with this holder's tagName and
     * itemPosition. bindItem must set those fields before this is called.
     */
    fun buildTrackData(view: View, position: Int): TrackData {
        val tabName = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        return TrackData.create()
            .withDefaults()
            .withTabName(tagName)
            .withTabTitle(itemPosition.toString())
            .withIndex(position)
            .withTabTitle(tabName)
            .withTabId(tabId)
    }

    fun buildGrowingData(item: RankListBean.DataPage.Result): GrowingData {
        return GrowingData.createRankData(
            item.gameId.toString(),
            item.gameName,
            itemPosition.toString()
        )
    }

    fun bind(fragment: Fragment, i: Int, result: RankListBean.DataPage.Result) {
        // Reuses the existing download record for this game when there is one, so the button shows
        // its real progress.
        var gameInfo = DownloadManager.getInstance(fragment.requireContext())
            .findByGameId(result.gameId)
        if (null == gameInfo) {
            gameInfo = DownloadEntity()
            gameInfo.gameId = result.gameId
            gameInfo.url = result.downloadUrl
            gameInfo.icon = result.iconUrl
            // Maps the ranking status onto an entity status: 0 becomes 16, 2 becomes 12, and any
            // other value becomes 0.
            gameInfo.status = when (result.status) {
                0 -> 16
                2 -> 12
                else -> 0
            }
            gameInfo.gameName = result.gameName
            gameInfo.packageName = result.packageName
            gameInfo.gameNamePrefix = result.gameNamePrefix
            gameInfo.gameNameSuffix = result.gameNameSuffix
        }
        val trackData = buildTrackData(binding.root, i)
        val growingData = buildGrowingData(result)
        binding.lightGameView.updateState(
            result.status,
            result.userReserveStatus,
            result.reserveStatus,
            trackData,
            "排行榜"
        )
        fillDownloadEntity(gameInfo, growingData)
        // When an entity with status 0 reports while the download manager's running slots are
        // full, the button text is replaced with a waiting label.
        binding.downloadButton.bindTask(gameInfo, trackData, 0) { info, progress, buttonInfo ->
            if (info.status == 0 &&
                DownloadManager2.getInstance(fragment.requireContext()).isRunningFull
            ) {
                binding.downloadButton.setCurrentText("等待中")
            }
        }
        // Normalises the flag so that only the value 1 counts as a mini game; for example, 2
        // yields 0.
        val isMiniGame = if (result.miniGame == 1) 1 else 0
        binding.lightGameView.bindOpenClick(
            fragment.requireActivity(),
            H5GameInfo(result.gameId, result.gameName, result.iconUrl),
            isMiniGame, result.h5url, result.miniGameAppid, result.gameScreens
        )

    }

    fun bindRankInfo(fragment: Fragment, i: Int, result: RankListBean.DataPage.Result) {
        bindRankNumber(fragment.requireContext(), i, binding.viewBg, binding.ivRankNumIcon, binding.num)
        bindSortDesc(
            binding.root.context,
            i,
            result.keyPoint,
            binding.llSortDescRoot,
            binding.ivSortDesc,
            binding.tvSortDesc
        )
        bindRankTags(
            result,
            binding.tagDivision2,
            binding.tagDivision3,
            binding.tvTag1,
            binding.tvTag2
        )
    }

    fun bindItem(
        fragment: Fragment,
        position: Int,
        tagName: String,
        rank: Int,
        result: RankListBean.DataPage.Result
    ) {
        // These must be set before bindRankInfo and bind, whose track and growing data read them.
        itemPosition = position
        this.tagName = tagName
        result.position = rank

        binding.setResult(result)
        // Only ranks 0, 1 and 2 are expandable.
        binding.setExpandable(rank in 0..2)

        // The rank is zero-based, so rank 0 displays "1".
        binding.num.text = (result.position + 1).toString()

        bindRankInfo(fragment, rank, result)
        bind(fragment, rank, result)
        // Tapping the row opens game details. The growing data here uses the adapter position,
        // while the track data uses the rank.
        binding.setHandler {
            val trackData = buildTrackData(binding.root, rank)
            GameInfoActivity.start(
                fragment.requireContext(),
                result.gameId,
                GrowingData.createRankData(result.gameId.toString(), result.gameName, position.toString()),
                trackData
            )
            GGSMD.trackLeaderboardGameClick(
                position,
                tagName,
                result.gameId,
                result.gameName
            )
        }
        // Posting defers exposure reporting and top-three styling until after this bind call has
        // returned.
        binding.root.post {
            val trackData = buildTrackData(binding.root, rank)
            TrackReporter.report(
                binding.root,
                trackData,
                null,
                result.gameId.toString(),
                result.gameName,
                result.gameOs
            )
            // The top three entries get the highlighted rank style
            if (rank in 0..2) {
                binding.styleOfPackage()
            }
        }
    }
}
