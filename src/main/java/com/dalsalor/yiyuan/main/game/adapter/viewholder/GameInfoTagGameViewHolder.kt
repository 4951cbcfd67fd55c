/*
 * Binds one ranked game row in a tag's game list. bind stores the tag id and name first, then sets
 * the data-binding values, the rank badge, the recommendation reason and the tag line, and then
 * the download, reserve and open-game state. The stored tag fields are the only state the methods
 * share: buildTrackData and buildGrowingData read them, so they must be set before the other
 * binders run. The click handler and the deferred exposure report each rebuild tracking data from
 * the row's view tags and the position captured at bind time.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ListItemBinder
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.databinding.GameInfoTagGameItemBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.LogUtil2
import app.utils.ToastUtil

class GameInfoTagGameViewHolder(var binding: GameInfoTagGameItemBinding) : RecyclerView.ViewHolder(binding.root), ListItemBinder {
    /**
     * These stay empty until bind runs, so tracking data built before that carries an empty tag id
     * and name.
     */
    private var tagId = ""
    private var tagName = ""
    companion object {
        private fun onDownloadResult(entity: DownloadEntity?, resultCode: Int, info: String) {}

        /**
         * 打开游戏详情
         */
        private fun openGameInfo(holder: GameInfoTagGameViewHolder, position: Int, activity: Activity, result: CategoryGameBean, tagId: String, screenId: Int) {
            // Tracking data is built when the click happens, so it reflects the view tags present
            // on the row at that moment, not at bind time.
            val data = holder.buildTrackData(holder.binding.root, position)
            GameInfoActivity.start(activity, result.gameId, GrowingData.createRankData(result.gameId.toString(), result.gameName, tagId), data)
        }
        
        /**
         * 上报曝光
         */
        private fun trackExposure(holder: GameInfoTagGameViewHolder, position: Int, result: CategoryGameBean) {
            val data = holder.buildTrackData(holder.binding.root, position)
            TrackReporter.report(
                holder.binding.root,
                data,
                null,
                result.gameId.toString(),
                result.gameName,
                result.gameOs
            )
        }
    }
    private fun fillDownloadEntity(entity: DownloadEntity, growingData: GrowingData) {
        try {
            // Fields are copied only when a download sub type is present; otherwise the entity
            // keeps its existing values. Sub type and event id go through their string form, so
            // "3" becomes 3 and a non-numeric value such as "abc" becomes 0.
            if (growingData.downloadSubType != null) {
                entity.subType = growingData.downloadSubType?.let { (it.toString().toIntOrNull() ?: 0) } ?: 0
                entity.pagerName = growingData.downloadEventType ?: ""
                entity.eventId = growingData.downloadEventId?.let { (it.toString().toIntOrNull() ?: 0) } ?: 0
                entity.eventName = growingData.downloadEventName
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so fields assigned before the failure keep
            // their new values.
            LogUtil2.e("----GameInfoActivity----", e.toString())
        }
    }
    /**
     * 构建 TrackData 的辅助方法
     */
    private fun buildTrackData(view: View, position: Int): TrackData {
        // A missing tag gives null for the tab title or id.
        val tabTitle = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        return TrackData.create()
            .withDefaults()
            .withName(tagName)
            .withId(tagId)
            .withIndex(position)
            .withTabTitle(tabTitle)
            .withTabId(tabId)
    }

    /**
     * 构建 GrowingData 的辅助方法
     */
    private fun buildGrowingData(item: CategoryGameBean): GrowingData {
        return GrowingData.createRankData(item.gameId.toString(), item.gameName, tagId)
    }

    private fun bindDownload(activity: Activity, position: Int, bean: CategoryGameBean) {
        // The stored download record for this game id is reused when one exists; a new entity is
        // built from the bean only when none is found.
        var entity = DownloadManager.getInstance(activity).findByGameId(bean.gameId)
        if (entity == null) {
            entity = DownloadEntity()
            entity.gameId = bean.gameId
            entity.url = bean.downloadUrl
            // The bean status is mapped to a download status: 0 gives 16, 2 gives 12, and any
            // other value gives 0. For example, a bean with status 2 starts with entity status 12.
            entity.status = when (bean.status) {
                0 -> 16
                2 -> 12
                else -> 0
            }
            entity.gameName = bean.gameName
            entity.gameNamePrefix = bean.gameNamePrefix
            entity.gameNameSuffix = bean.gameNameSuffix
        }
        
        // 构建 TrackData 和 GrowingData
        val trackData = buildTrackData(binding.root, position)
        val growingData = buildGrowingData(bean)
        
        // 设置预约状态
        binding.lightBadge.updateState(
            entity.status,
            bean.reserve,
            bean.reserveStatus,
            trackData,
            "排行榜"
        )
        
        // 填充下载实体数据
        fillDownloadEntity(entity, growingData)

        // The result callback only forwards to the companion's onDownloadResult.
        binding.downloadButton.setDownloadEntity(
            entity,
            trackData,
            0
        ) { entity, resultCode, info -> onDownloadResult(entity, resultCode, info) }

        // 设置打开游戏
        val isMiniGame = if (bean.miniGame == 1) 1 else 0
        // Only a miniGame value of exactly 1 marks the game as a mini game; any other value,
        // including 2, is passed as 0.
        binding.lightBadge.bindOpenClick(
            activity,
            H5GameInfo(
                bean.gameId,
                bean.gameName,
                bean.iconUrl
            ),
            isMiniGame,
            bean.h5url,
            bean.miniGameAppid,
            bean.gameScreens
        )
    }

    /**
     * Hands this row's views to the ListItemBinder helpers for the rank badge, the recommendation
     * reason and the category tags.
     */
    private fun bindRankViews(
        activity: Activity,
        position: Int,
        bean: CategoryGameBean
    ) {
        // 排名图标
        bindRankNumber(
            activity,
            position,
            binding.viewBg,
            binding.topBadge,
            binding.rankText
        )
        // 推荐理由
        bindSortDesc(
            binding.root.context,
            position,
            bean.recommendReason,
            binding.llSortDescRoot,
            binding.ivSortDesc,
            binding.tvSortDesc
        )

        // 标签行
        bindCategoryTags(
            bean,
            binding.tagDivision2,
            null,
            binding.tvTag1,
            binding.tvTag2
        )
    }

    /**
     * 绑定游戏数据到 ViewHolder
     * 主方法，协调其他方法完成绑定
     *
     * @param activity Activity 上下文
     * @param tagId 标签ID
     * @param tagName 标签名称
     * @param position 项目位置
     * @param result 游戏数据
     */
    fun bind(activity: Activity, tagId: String,
             tagName: String, position: Int, result: CategoryGameBean) {
        // These must be assigned before bindRankViews and bindDownload, because the track and
        // growing data built there read them.
        this.tagId = tagId
        this.tagName = tagName
        // 设置 DataBinding 数据
        binding.setCategoryItem(result)
        // The flag is on only for the first three positions (0, 1 and 2).
        binding.setFlagEnabled(position in 0..2)
        // The position is zero-based but the rank shown is one-based, so position 0 shows "1".
        binding.rankText.text = (position + 1).toString()

        // 绑定各个UI组件
        bindRankViews(activity, position, result)
        // Runs after the rank views are bound, so the download button and badge state come from
        // the bean and any stored record for this game.
        bindDownload(activity, position, result)

        // 绑定点击事件
        binding.setClickHandler { screenId ->
            openGameInfo(this, position, activity, result, tagId, screenId)
        }

        // The exposure report is posted to the view's message queue, so it runs after bind
        // returns. Every rebind of this holder posts another report.
        binding.root.post {
            // 上报曝光
            trackExposure(this, position, result)
        }
    }
}
