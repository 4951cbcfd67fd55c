/*
 * Builds and looks up page-level source data. pageTag wraps a page class with an optional channel
 * name and id, for binding to a root view through TrackTagHelper. getPageClass walks up from a
 * view to the nearest bound PageTag, skipping any TrackData bound closer. createTrackData builds a
 * topic-page TrackData.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

import android.view.View
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 页面来源：页面类和所在频道，绑在页面根布局上（TrackTagHelper.bind），列表项向上查找
 */
object PageTracker {

    /** 页面标记 */
    class PageTag(val page: Class<*>, val tabName: String?, val tabId: String?)

    /**
     * JvmOverloads gives Java callers shorter versions that leave tabName and tabId null.
     */
    @JvmStatic
    @JvmOverloads
    fun pageTag(page: Class<*>, tabName: String? = null, tabId: String? = null): PageTag =
        PageTag(page, tabName, tabId)

    /** view 所在页面的类；没有绑定页面时为 null */
    @JvmStatic
    fun getPageClass(view: View): Class<*>? =
        (TrackTagHelper.findBound(view) { it is PageTag } as? PageTag)?.page

    /** 专题页的来源：专题名、id、类型，以及所在频道 */
    @JvmStatic
    @JvmOverloads
    fun createTrackData(title: String?, id: String?, type: String?, tabName: String? = null, tabId: String? = null): TrackData =
        TrackData.create("专题", title ?: "")
            .withName(title)
            .withId(id)
            .withType(type)
            .withTabTitle(tabName)
            .withTabId(tabId)
}
