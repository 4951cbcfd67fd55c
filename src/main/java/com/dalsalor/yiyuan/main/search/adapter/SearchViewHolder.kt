/*
 * Binds one search-result row: it builds tracking data from the query and row position, finds the
 * stored download record for the game or makes a new one from the SearchBean, and then connects
 * the light-game view, the download button and the row click to that data. bind has to set
 * growingData before fillDownloadInfo copies its reporting fields into the entity. It also has to
 * set isHotSearch before buildTrackData, because that flag picks the kind of track record. The
 * exposure report is posted, so it runs after the current binding pass.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.dalsalor.yiyuan.utils.LogUtil2
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.StringEx as StringExtension
import app.style.styleOfPackage

class SearchViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * Only the secondary constructor assigns this, so a holder made through the primary
     * constructor alone would throw on the first access in bind.
     */
    lateinit var binding: SearchLayoutBinding

    constructor(binding: SearchLayoutBinding) : this(binding.root) {
        this.binding =binding
    }

    /**
     * These fields are replaced on every bind and are kept on the holder because the click lambda
     * and fillDownloadInfo read them later.
     */
    var growingData: GrowingData? = null
    var searchText = ""
    var isHotSearch = false

    fun bind(context: SearchActivity, text: String, it: SearchBean, type: Int, position: Int) {
        val gameId = it.gameId
        growingData = GrowingData.createSearchData(
            gameId.toString(),
            it.gameName,
            "14"
        )
        searchText = text

        binding.searchBean = it
        // This must be set before buildTrackData on the next line, which reads it to choose
        // between the hot-search and search-list variants.
        isHotSearch = type == 1

        val trackData = buildTrackData(text, position)
        var entity = DownloadManager.getInstance(context)
            .findByGameId(it.gameId)
        // mStatus matters only when there is no stored record and the bean status is neither 0 nor
        // 2. For example, bean status 1 with a non-empty, installed package gives status 3, while
        // bean status 0 gives 16 in every case.
        var mStatus = 0
        if (entity == null && StringUtils2.isNotEmpty(it.packageName) && DownloadManager.isApkInstalled(
                context,
                it.packageName
            )
        ) {
            mStatus = 3
        }
        // A stored record found by gameId is reused unchanged, so its own status wins over the
        // bean's.
        if (entity == null) {
            entity = DownloadEntity().apply {
                this.gameId = gameId
                url = it.downloadUrl
                icon = it.gameIcon
                status = when (it.status) {
                    0 -> 16
                    2 -> 12
                    else -> mStatus
                }

                gameName = it.gameName
                packageType = it.packageType
                gameNamePrefix = it.gameNamePrefix
                gameNameSuffix = it.gameNameSuffix
                packageName = it.packageName
                md5 = it.md5code
            }
        }
        binding.lightGameView.updateState(it.status,it.reserve,it.reserveStatus, trackData ,"搜索页")
        binding.lightGameView.setIsRecommend(it.recommend)

        binding.lightGameView.bindOpenClick(context,
            H5GameInfo(it.gameId, it.gameName ?: "", it.gameIcon ?: ""),
            if (it.miniGame == 1) 1 else 0,
            it.h5url, it.miniGameAppid, it.gameScreens)

        //填充下载实体的上报埋点信息
        fillDownloadInfo(entity)

        binding.downloadButton
            .bindDownload(entity, trackData, 0) { downloadEntity, _, _ ->
                // 未开始下载且下载受限时显示等待状态
                if (downloadEntity.status == 0 && DownloadManager2.getInstance(context).isRunningFull()) {
                    binding.downloadButton.setCurrentText("等待中")
                }
                val trackTitle =if (isHotSearch) "热搜游戏推荐卡片" else "搜索列表卡片"
                GGSMD.trackSearchResultDownloadClick(trackTitle)
            }
        // Flushes the pending searchBean binding right away, so the recycled row shows the new
        // item before it is drawn.
        binding.executePendingBindings()

        // The lambda captures this bind's bean, gameId, type and text, and setting it again on
        // rebind replaces the previous listener.
        binding.root.setOnClickListener { view: View? ->
            GameInfoActivity.start(context, gameId, growingData, trackData)
            GGSMD.trackSearchResultClick(it.gameName, gameId)
            context.report(gameId)
            if (type == 1) {
                GGSMD.reportHotSearchGameCardClick(text, gameId, it.gameName)
            }
        }
        // Posting puts the report in the view's message queue, so it runs after the current bind
        // and layout work.
        binding.root.post {
            TrackReporter.report(binding.root, trackData, null, it.gameId, it.gameName, it.gameOs)
        }
        binding.styleOfPackage()
    }

    /**
     * Both variants carry the same query text and index and differ only in the list kind, which
     * isHotSearch selects.
     */
    fun buildTrackData(text: String, position: Int) =
        if (isHotSearch)
            TrackData.create()
                .withHotSearch()
                .withName(text)
                .withIndex(position)
        else
            TrackData.create()
                .withSearchList()
                .withName(text)
                .withIndex(position)

    /**
     * The fields are copied only when downloadSubType is non-null. subType and eventId are parsed
     * with toIntOrZero and fall back to 0 when null. Any exception is logged and swallowed, which
     * can leave the entity partly filled.
     */
    fun fillDownloadInfo(entity: DownloadEntity) {
        try {
            if (growingData != null && growingData?.downloadSubType != null) {
                entity.subType = growingData?.downloadSubType?.let { StringExtension.toIntOrZero(it) }
                    ?: 0
                entity.pagerName = growingData?.downloadEventType
                entity.eventId =
                    growingData?.downloadEventId?.let { StringExtension.toIntOrZero(it) }
                        ?: 0
                entity.eventName = growingData?.downloadEventName
            }
        } catch (e: Exception) {
            LogUtil2.e("----GameInfoActivity----", e.toString())
        }
    }
}
