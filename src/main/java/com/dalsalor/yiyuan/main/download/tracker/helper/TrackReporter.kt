/*
 * Sends download-source analytics events through GGSMD.trackEventWithParams. One event covers a
 * newly created TrackData. Game view, game click and ad click events are built from
 * TrackData.toGameJson plus an optional group_index. View and click events are dropped when data
 * is null, and they fill in the page from the view's context when localPage is empty.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

import android.view.View
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 游戏曝光/点击埋点：来源信息（TrackData）加上游戏信息交给 GGSMD
 */
object TrackReporter {

    /** 新建的来源记录 */
    @JvmStatic
    fun report(data: TrackData) {
        // Uses the full toJson rather than the game-specific toGameJson.
        GGSMD.trackEventWithParams("load_source_create", data.toJson(), "下载来源-创建")
    }

    /**
     * 曝光；每次调用都上报一次
     * @param groupIndex 分组/位置标记，可为空
     */
    @JvmStatic
    fun report(v: View, data: TrackData?, groupIndex: String?, gameId: Any?, gameName: String?, gameOs: Any?) {
        // Without source data, nothing is reported.
        val track = withPage(v, data) ?: return
        GGSMD.trackEventWithParams(
            "new_gameload_game_view",
            track.toGameJson(gameId?.toString(), gameName, gameOs?.toString()).apply {
                // group_index is added only when it is non-null.
                groupIndex?.let { put("group_index", it) }
            },
            "新游戏下载安装-游戏曝光"
        )
    }

    /** 点击 */
    @JvmStatic
    fun reportClick(v: View, data: TrackData?, groupIndex: String?, gameId: Any?, gameName: String?, gameOs: Any?) {
        val track = withPage(v, data) ?: return
        GGSMD.trackEventWithParams(
            "new_gameload_game_click",
            track.toGameJson(gameId?.toString(), gameName, gameOs?.toString()).apply {
                groupIndex?.let { put("group_index", it) }
            },
            "新游戏下载安装-游戏点击"
        )
    }

    /** 广告点击：h5Url 为广告跳转链接 */
    @JvmStatic
    fun reportAd(data: TrackData, h5Url: String?, groupIndex: String?, gameOs: Any?) {
        // This writes into the caller's TrackData, so the h5Url stays on it afterwards. A null
        // h5Url keeps the existing value. Ad clicks skip the page lookup.
        if (h5Url != null) data.h5Url = h5Url
        GGSMD.trackEventWithParams(
            "new_gameload_ad_click",
            data.toGameJson(null, null, gameOs?.toString()).apply {
                groupIndex?.let { put("group_index", it) }
            },
            "新游戏下载安装-广告点击"
        )
    }

    /** 没有当前页面的来源记录取所在页面 */
    private fun withPage(v: View, data: TrackData?): TrackData? {
        data ?: return null
        // An existing page is never overwritten, and only an empty one is filled from the context.
        if (data.localPage.isNullOrEmpty()) data.setPageFromContext(v.context)
        return data
    }
}
