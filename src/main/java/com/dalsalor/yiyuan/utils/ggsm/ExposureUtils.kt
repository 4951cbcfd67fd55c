/*
 * Singleton that sends list exposure events through EventReporter as "list_exposure", one event
 * per position carrying key, position and type. The caller owns the position-to-type map, which is
 * how positions already reported are remembered between calls.
 */
package com.dalsalor.yiyuan.utils.ggsm

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.EventReporter
import com.dalsalor.yiyuan.bean.assist.ExposureBase
import org.json.JSONObject

/**
 * 列表曝光：记录列表中出现过的位置（位置 -> 类型），按页面的键上报
 */
class ExposureUtils private constructor() {

    /** 由页面键和附加信息拼出曝光键，空的部分跳过 */
    fun buildExposureKey(key: String?, extra1: String?, extra2: String?): String =
        listOf(key, extra1, extra2).filter { !it.isNullOrEmpty() }.joinToString("_")

    /** 再次上报已记录的位置（页面重新可见时） */
    fun addExposure(map: HashMap<Int, Int>, type: Int, key: String) {
        // Replays every recorded position in ascending order, so keys {7, 2, 5} go out as 2, 5, 7;
        // the map is not changed.
        map.keys.sorted().forEach { report(key, it, type) }
    }

    /**
     * 上报列表当前可见的位置：needExposure 为 true 时全部上报，否则只报没记录过的位置
     */
    fun addExposureBase(recyclerView: RecyclerView, map: HashMap<Int, Int>, base: ExposureBase) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        for (position in first..last) {
            // With {3, 4} recorded, positions 3 to 6 visible and needExposure false, only 5 and 6
            // are sent and added.
            if (base.needExposure || !map.containsKey(position)) {
                map[position] = base.type
                // A null key is sent as an empty string.
                report(base.key ?: "", position, base.type)
            }
        }
    }

    private fun report(key: String, position: Int, type: Int) {
        val params = JSONObject()
        params.put("key", key)
        params.put("position", position)
        params.put("type", type)
        EventReporter.trackEventWithParams("list_exposure", params, key)
    }

    companion object {
        /**
         * lazy is synchronized by default, so only one instance is made.
         */
        private val INSTANCE by lazy { ExposureUtils() }

        fun getInstance(): ExposureUtils = INSTANCE
    }
}
