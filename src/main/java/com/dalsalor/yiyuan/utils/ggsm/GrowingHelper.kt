/*
 * Builds DownloadEntity objects from five kinds of game data through newEntity, then writes
 * download-source fields onto an entity. markEntity sets eventId, reportAppointDownload also sets
 * eventName, and trackSubject fills pagerName, eventName, subType and a JSON string in gioTrack.
 * These calls only change the entity, so the fields go only as far as the entity does. The
 * remaining functions are aliases of markEntity and trackSubject.
 */
package com.dalsalor.yiyuan.utils.ggsm

import android.util.Log
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import org.json.JSONObject

/**
 * 下载埋点助手：从各类游戏数据建出下载实体，并把下载来源（事件 id、专题信息）记在实体上，
 * 由下载埋点层随实体上报。本构建没有埋点服务，上报只写一行日志。
 */
object GrowingHelper {

    private const val TAG = "GrowingHelper"

    /**
     * Every builder starts here, so each new entity has status 0 plus only the fields its builder
     * sets.
     */
    private fun newEntity(gameId: Int, gameName: String?, icon: String?, url: String?): DownloadEntity =
        DownloadEntity().apply {
            this.gameId = gameId
            this.gameName = gameName
            this.icon = icon
            this.url = url
            status = 0
        }

    @JvmStatic
    fun createDownloadEntity(bean: SingleSpreadGameBean): DownloadEntity =
        newEntity(bean.gameId, bean.gameName, bean.gameIcon, bean.downloadUrl).apply {
            gameNamePrefix = bean.gameNamePrefix
            gameNameSuffix = bean.gameNameSuffix
            packageName = bean.packageName
            // The only builder that copies packageType.
            packageType = bean.packageType
            md5 = bean.md5code
        }

    /**
     * With null info, the entity has just gameId and status; every other field stays null.
     */
    @JvmStatic
    fun createDownloadEntity(gameId: Int, info: GameInfoResult.DataBean?): DownloadEntity =
        newEntity(gameId, info?.gameName, info?.gameIcon, info?.downloadUrl).apply {
            gameNamePrefix = info?.gameNamePrefix
            gameNameSuffix = info?.gameNameSuffix
            packageName = info?.packageName
            md5 = info?.md5code
        }

    /**
     * A null gameId becomes 0.
     */
    @JvmStatic
    fun buildDownloadEntity(data: GetImGameCardBean.Data): DownloadEntity =
        newEntity(data.gameId ?: 0, data.gameName, data.gameIcon, data.downloadUrl).apply {
            gameNamePrefix = data.gameNamePrefix
            gameNameSuffix = data.gameNameSuffix
            packageName = data.packageName
            md5 = data.md5code
        }

    /** 红包里的游戏信息缺失时只带红包上的 id 与图标 */
    @JvmStatic
    fun buildDownloadEntity(data: RedEnvelopeBean): DownloadEntity {
        // Fallback when imGoodGameVo is null: no name, url, package or md5.
        val info = data.imGoodGameVo ?: return newEntity(data.gameId, null, data.gameIcon, null).apply {
            gameNamePrefix = data.gameNamePrefix
            gameNameSuffix = data.gameNameSuffix
        }
        // The id comes from imGoodGameVo, so the id on the red envelope itself is not used in this
        // branch.
        return createDownloadEntity(info.gameId, info)
    }

    /**
     * This bean supplies no icon, name prefix, suffix or md5.
     */
    @JvmStatic
    fun buildDownloadEntity(bean: DownloadDefaultBean): DownloadEntity =
        newEntity(bean.gameId, bean.gameName, null, bean.downloadUrl).apply {
            packageName = bean.packageName
        }

    /** 记下下载来源事件 id */
    @JvmStatic
    fun markEntity(entity: DownloadEntity, eventId: Int) {
        // Overwrites any earlier event id.
        entity.eventId = eventId
        Log.d(TAG, "markEntity gameId=${entity.gameId} eventId=$eventId")
    }

    @JvmStatic
    fun setDownloadFlag(entity: DownloadEntity, eventId: Int) = markEntity(entity, eventId)

    @JvmStatic
    fun recordEntityEvent(entity: DownloadEntity, eventId: Int) = markEntity(entity, eventId)

    /**
     * Like its neighbours, this only sets eventId and logs.
     */
    @JvmStatic
    fun reportDownloadStart(entity: DownloadEntity, eventId: Int) = markEntity(entity, eventId)

    @JvmStatic
    fun reportAppointDownload(entity: DownloadEntity, gameId: Int, gameName: String?, source: String, eventId: Int) {
        entity.eventId = eventId
        entity.eventName = source
        // gameId and gameName only appear in the log; the entity's own gameId is left as it is.
        Log.d(TAG, "reportAppointDownload gameId=$gameId gameName=$gameName source=$source eventId=$eventId")
    }

    /** 专题来源：页面/专题 id、专题标题、模块名与专题类型写进实体的埋点字段 */
    @JvmStatic
    fun trackSubject(entity: DownloadEntity, subjectId: String, subjectTitle: String?, moduleName: String, subjectType: String) {
        entity.pagerName = moduleName
        // eventName is also written by reportAppointDownload, so whichever runs later wins.
        entity.eventName = subjectTitle
        // "3" gives 3, and a non-numeric type such as "topic" gives 0; the raw text is kept in
        // gioTrack.
        entity.subType = subjectType.toIntOrNull() ?: 0
        // JSONObject.put with a null value leaves the key out, so a null subjectTitle drops
        // subject_title.
        entity.gioTrack = JSONObject()
            .put("subject_id", subjectId)
            .put("subject_title", subjectTitle)
            .put("module_name", moduleName)
            .put("subject_type", subjectType)
            .toString()
        Log.d(TAG, "trackSubject gameId=${entity.gameId} ${entity.gioTrack}")
    }

    /**
     * pageName fills the subject_id slot.
     */
    @JvmStatic
    fun setGrowingData(entity: DownloadEntity, pageName: String, title: String?, moduleName: String, subjectType: String) =
        trackSubject(entity, pageName, title, moduleName, subjectType)

    /**
     * The numeric id is stored as text: 12 becomes "12".
     */
    @JvmStatic
    fun trackSubjectDownload(entity: DownloadEntity, subjectId: Int, title: String?, moduleName: String, subjectType: String) =
        trackSubject(entity, subjectId.toString(), title, moduleName, subjectType)
}
