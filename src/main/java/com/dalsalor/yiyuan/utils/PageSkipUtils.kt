/*
 * Trims, encodes and validates jump parameters, and opens the game detail page from the current
 * activity. The community and circle jumps stop at a warning log.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.util.Log
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import java.net.URLEncoder

/**
 * 页面跳转与跳转参数的整理。
 * 置顶帖列表、帖子热榜、圈子管理三个页面不在本构建里，对应跳转只写一行日志。
 */
object PageSkipUtils {

    private const val TAG = "PageSkipUtils"

    /** 专题/页面 id 作页面名上报，空白时为空串 */
    @JvmStatic
    fun getPageName(pageId: String): String = pageId.trim()

    /**
     * URLEncoder encodes for form-style query values, so a space becomes "+" rather than "%20".
     */
    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * Blank or non-numeric text, such as " 12a", gives 0; " 12 " gives 12.
     */
    @JvmStatic
    fun parseInt(value: String): Int = value.trim().toIntOrNull() ?: 0

    @JvmStatic
    fun isValidName(name: String?): Boolean = !name.isNullOrBlank()

    @JvmStatic
    fun isValidId(id: String?): Boolean = id?.trim()?.toIntOrNull() != null

    /**
     * Unlike parseInt, non-numeric text throws NumberFormatException here, so check the value with
     * isValidId first.
     */
    @JvmStatic
    fun toTypeId(id: String): Int = id.trim().toInt()

    /** 圆论置顶帖列表 */
    @JvmStatic
    fun jumpCommunityListActivity(topList: List<TopCommunityBean>) {
        Log.w(TAG, "community top list page is not in this build, size=${topList.size}")
    }

    /** 圆论帖子热榜 */
    @JvmStatic
    fun jumpCommunityHotPostActivity(orderType: Int, communityId: Int) {
        Log.w(TAG, "community hot post page is not in this build, orderType=$orderType communityId=$communityId")
    }

    /** 圈子管理员页 */
    @JvmStatic
    fun jumpCircleAdminActivity(activity: Activity, tid: String?) {
        Log.w(TAG, "circle admin page is not in this build, tid=$tid from ${activity.javaClass.simpleName}")
    }

    /** 打开圆论对应游戏的详情页，入口为 pageId / positionId */
    @JvmStatic
    fun jumpToRecommend(gameId: Int, pageId: String, positionId: String) {
        // When ActivityHolder has no current activity, the jump is dropped without any message.
        val activity = ActivityHolder.currentActivity ?: return
        GameInfoActivity.start(activity, gameId, TrackData.create(pageId, positionId))
    }
}
