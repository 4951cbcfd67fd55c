/*
 * Builds the parameters for community analytics events and hands each event to track, which only
 * writes a debug log line. Page source and link type names are derived from integer codes.
 * tabIndex is a process-wide counter because the object is a singleton.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.util.Log
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.bean.community.HotSearchBean
import com.dalsalor.yiyuan.bean.image.CommunitySourceType

/**
 * 社区列表埋点：整理各事件的参数交给埋点层。本构建没有埋点服务，事件只写一行日志。
 */
object CommunityGioHelper {

    private const val TAG = "CommunityGio"

    /** 详情页打开序号，同一序号同时给详情页和上报使用 */
    private var tabIndex = 0

    /**
     * Example: track("reportTab", "tabIndex" to 3, "articleId" to "a") logs "reportTab
     * {tabIndex=3, articleId=a}", and with no params it logs "reportTab {}".
     */
    private fun track(event: String, vararg params: Pair<String, Any?>) {
        Log.d(TAG, event + params.joinToString(", ", " {", "}") { "${it.first}=${it.second}" })
    }

    /**
     * 列表类型对应的来源页：1 社区广场-推荐，2 社区广场-论坛，其它为社区广场-关注
     */
    fun getPageSource(type: Int): String = when (type) {
        // Code 0 and any unknown code fall through to the followed source.
        1 -> "社区广场-推荐"
        2 -> "社区广场-论坛"
        else -> "社区广场-关注"
    }

    /** 首页论坛页的回到顶部只在社区首页里生效；本构建没有屏蔽开关 */
    fun isHomeForumPageBlocked(): Boolean = false

    fun linkTypeName(linkType: Int): String = when (linkType) {
        // Unlisted link types, including 0, map to the generic name.
        1 -> "游戏详情"
        2 -> "网页"
        3 -> "帖子详情"
        else -> "其它"
    }

    /**
     * The counter is shared and never reset here. With base 100 the first call returns 101 and the
     * next returns 102, even across pages.
     */
    fun nextTabIndex(base: Int): Int {
        tabIndex += 1
        return base + tabIndex
    }

    /**
     * The tabIndex parameter shadows the field, so the value passed in is logged, not the counter.
     */
    fun reportTab(tabIndex: Int, articleId: String) =
        track("reportTab", "tabIndex" to tabIndex, "articleId" to articleId)

    fun reportArticleClick(source: String, articleId: String) =
        track("reportArticleClick", "source" to source, "articleId" to articleId)

    /**
     * The type goes through getPageSource, so 1 logs the recommend source and any unmapped type
     * logs the followed one.
     */
    fun reportArticleExposure(
        type: Int,
        communityId: String,
        gameId: String,
        circleId: String,
        moduleId: String,
        bean: ArticleInfoBean
    ) = track(
        "reportArticleExposure", "source" to getPageSource(type), "communityId" to communityId,
        "gameId" to gameId, "circleId" to circleId, "moduleId" to moduleId, "articleId" to bean.articleId
    )

    /**
     * A null bean is logged as "hotSearch=null".
     */
    fun reportHotSearchClick(
        type: Int,
        communityId: String,
        gameId: String,
        circleId: String,
        moduleId: String,
        bean: HotSearchBean?
    ) = track(
        "reportHotSearchClick", "source" to getPageSource(type), "communityId" to communityId,
        "gameId" to gameId, "circleId" to circleId, "moduleId" to moduleId, "hotSearch" to bean
    )

    /** @param action 1 曝光 2 点击 */
    fun reportClick(bannerId: Int, action: Int) =
        track("reportBannerClick", "bannerId" to bannerId, "action" to action)

    fun reportBanner(bean: BannerInfoBean) =
        track("reportBanner", "bannerId" to bean.id, "bannerName" to bean.bannerName, "linkType" to linkTypeName(bean.linkType))

    fun reportBannerExposure(bannerId: Int, position: Int) =
        track("reportBannerExposure", "bannerId" to bannerId, "position" to position)

    fun reportBannerView(bean: BannerInfoBean) =
        track("reportBannerView", "bannerId" to bean.id, "bannerName" to bean.bannerName, "jumpurl" to bean.jumpurl)

    fun trackImageStatus(imageStatus: Int, articleId: String) =
        track("trackImageStatus", "imageStatus" to imageStatus, "articleId" to articleId)

    /**
     * A null source logs all three ids as null.
     */
    fun reportOpen(source: CommunitySourceType?) =
        track("reportImageOpen", "articleId" to source?.articleId, "gameId" to source?.gameId, "circleId" to source?.circleId)

    fun reportClose(source: CommunitySourceType?) =
        track("reportImageClose", "articleId" to source?.articleId, "gameId" to source?.gameId, "circleId" to source?.circleId)
}
