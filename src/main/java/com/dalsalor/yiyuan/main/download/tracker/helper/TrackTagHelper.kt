/*
 * Attaches source tags to views in a WeakHashMap, so an entry does not keep its view alive. Tags
 * are resolved by walking from a view up through its parents. getTag reads one field from the
 * nearest tag of either kind. getPageClass and the trackData extension property instead skip to
 * the nearest tag of their own type.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

import android.view.View
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import java.util.WeakHashMap

/**
 * 把来源信息（PageTracker.PageTag 或 TrackData）绑在视图上，子视图向上查找
 */
object TrackTagHelper {

    private val bound = WeakHashMap<View, Any>()

    @JvmStatic
    fun bind(view: View, tag: Any?) {
        // Binding null removes the view's tag, so a lookup continues to its parents.
        if (tag == null) bound.remove(view) else bound[view] = tag
    }

    /**
     * 取来源字段：load_source_1_name / load_source_1_id 为所在频道，其余取 TrackData.toJson 的同名字段
     */
    @JvmStatic
    fun getTag(view: View, key: String): Any? {
        // The nearest tag of any kind wins, so a PageTag bound closer than a TrackData hides it. A
        // PageTag answers only the two channel keys.
        return when (val tag = findBound(view) { true }) {
            is PageTracker.PageTag -> when (key) {
                "load_source_1_name" -> tag.tabName
                "load_source_1_id" -> tag.tabId
                else -> null
            }
            is TrackData -> when (key) {
                "load_source_1_name" -> tag.tabTitle
                "load_source_1_id" -> tag.tabId
                else -> tag.toJson().opt(key)
            }
            else -> null
        }
    }

    /** 从 view 起向上找第一个满足条件的绑定值 */
    internal fun findBound(view: View, accept: (Any) -> Boolean): Any? {
        var current: View? = view
        while (current != null) {
            // The walk ends at the root, whose parent is not a View.
            bound[current]?.let { if (accept(it)) return it }
            current = current.parent as? View
        }
        return null
    }
}

/** 绑在视图上的来源（TrackData） */
var View.trackData: TrackData?
    get() = TrackTagHelper.findBound(this) { it is TrackData } as? TrackData
    set(value) = TrackTagHelper.bind(this, value)
