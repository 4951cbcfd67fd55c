/*
 * Holds the source fields for a download, such as first and second entry, home tab, current page,
 * stack, link and auto-download flags, and turns them into a JSONObject or passes them on as a
 * Parcelable. Callers get an instance from create or a companion preset. They then chain with*
 * calls, which change that same object and return it, so nothing is copied along the way. toJson
 * is the one mapping from fields to JSON keys, and toGameJson adds game fields on top of it.
 * writeToParcel and CREATOR must handle the same sixteen fields in the same order.
 */
package com.dalsalor.yiyuan.main.download.tracker.key

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcel
import android.os.Parcelable

import com.dalsalor.yiyuan.main.download.tracker.helper.DownloadStateView
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.utils.ActivityHolder

import org.json.JSONException
import org.json.JSONObject

/**
 * Only firstSource and secondSource are fixed at construction; every other field is a var that
 * stays null until a with* or set* call fills it.
 */
class TrackData(
    val firstSource: String, //上一级入口
    val secondSource: String, //上二级入口
    var firstHomeTabId: String? = null,
    // 一级频道/tab id,
    var firstHomeTabName: String? = null,
    // 一级频道/tab 名称
    var name: String? = null,
    // 上二级入口名称
    var id: String? = null,
    // 上二级入口 id
    var type: String? = null,
    // 上二级入口 type
    var index: Int? = null,
    // 入口位置
    var localPage: String? = null, // 当前页面
    var localPageName: String? = null,
    // 当前页面名称
    var stack: String? = null,
    // 堆栈
    var h5Url: String? = null,
    // 跳转链接
    var tabTitle: String? = null,
    // 频道名称
    var tabId: String? = null,
    // 频道id
    var automaticOrNot: Boolean? = null,
    // 是否自动下载
    var automaticSource: String? = null,
    // 自动下载入口
) : Parcelable {

    /**
     * Runs on every construction, including create, the presets, copyData and createFromParcel, so
     * TrackReporter.report sees only the constructor arguments; for create and the presets that
     * means just the two sources.
     */
    init {
        TrackReporter.report(this)
    }

    /**
     * A null argument is ignored here and in the other methods that use let, so the old value
     * stays. withId, withName, withType, withH5Url and setPage instead overwrite the field with
     * null.
     */
    fun withAutomaticOrNot(automaticOrNot: Boolean?): TrackData {
        automaticOrNot?.let { this.automaticOrNot = it }
        return this
    }

    fun withAutomaticSource(automaticSource: String?): TrackData {
        automaticSource?.let { this.automaticSource = it }
        return this
    }

    fun withFirstHomeTabId(tabId: String?): TrackData {
        tabId?.let { firstHomeTabId = it }
        return this
    }

    fun withTabName(tabName: String?): TrackData {
        tabName?.let { firstHomeTabName = it }
        return this
    }

    /**
     * A null id clears the field, which then drops load_source_2_id from toJson.
     */
    fun withId(id: String?): TrackData {
        this.id = id
        return this
    }

    fun withName(name: String?): TrackData {
        this.name = name
        return this
    }

    /**
     * Takes a non-null Int, so index can be set here but never cleared.
     */
    fun withIndex(index: Int): TrackData {
        this.index = index
        return this
    }

    fun withLocalPageName(localPageName: String?): TrackData {
        localPageName?.let { this.localPageName = it }
        return this
    }

    fun withTabId(tabId: String?): TrackData {
        tabId?.let { this.tabId = it }
        return this
    }

    fun withTabTitle(tabTitle: String?): TrackData {
        tabTitle?.let { this.tabTitle = it }
        return this
    }

    fun withType(type: String?): TrackData {
        this.type = type
        return this
    }

    /** 链式填写结束，返回自身 */
    fun build(): TrackData = this

    // 以下三个入口预设换掉上一级、上二级入口，返回新的埋点数据（其余字段不带过去）
    /** 社区圆论 */
    fun forum(): TrackData = create("社区", "圆论")

    /** 搜索页热门搜索 */
    fun withHotSearch(): TrackData = create("搜索", "热门搜索")

    /** 搜索结果列表 */
    fun withSearchList(): TrackData = create("搜索", "搜索列表")

    /** 默认字段：当前页面栈 */
    fun withDefaults(): TrackData {
        // Fills stack only while it is null, so a second call, or a copy made after the first,
        // keeps the earlier stack rather than asking TrackStackHelper again.
        if (stack == null) stack = TrackStackHelper.currentStack()
        return this
    }

    fun withH5Url(h5Url: String?): TrackData {
        this.h5Url = h5Url
        return this
    }

    /** 复制一份（所有字段相同），在副本上修改不影响原数据 */
    fun copyData(): TrackData = TrackData(firstSource, secondSource, firstHomeTabId, firstHomeTabName, name, id, type,
        index, localPage, localPageName, stack, h5Url, tabTitle, tabId, automaticOrNot, automaticSource)

    /**
     * Sets localPageName, written as load_source_current_name; setPageFromContext sets localPage,
     * a different field.
     */
    fun setPage(pageName: String?): TrackData {
        localPageName = pageName
        return this
    }

    /**
     * Returns Unit, so unlike the with* methods it cannot be chained.
     */
    fun setPageFromContext(context: Context?) {
        // The Activity check must come first because an Activity is itself a ContextWrapper. A
        // wrapper is unwrapped only one level: a ContextThemeWrapper around MainActivity gives
        // "MainActivity", but a wrapper around another wrapper gives the outer wrapper's own name.
        val contextName = if (context is Activity) {
            // 普通Activity，直接使用本身类名
            context.javaClass.simpleName
        } else if (context is ContextWrapper) {
            // 取BaseContext对应的类名
            if (context.baseContext is Activity) {
                context.baseContext.javaClass.simpleName
            } else {
                context.javaClass.simpleName
            }
        } else {
            // A null context gives a null name, which is still passed to formatPageName and stored
            // in localPage.
            context?.javaClass?.simpleName
        }
        localPage = DownloadStateView.formatPageName(contextName)
    }

    fun toGameJson(
        gameId: String?,
        gameName: String?,
        gameOs: Any?,
    ): JSONObject {

        // Builds on toJson, so the game keys are added to the same object as all the track keys.
        val jsonObject = this.toJson()

        try {
            // With org.json a null value removes the key, so a null gameId, gameName or gameOs
            // leaves that key out instead of writing null.
            jsonObject.put("game_ID", gameId)
            jsonObject.put("game_name", gameName)
            // gameOs may be of any type; only its toString text is kept, so an Int 2 becomes "2".
            jsonObject.put("game_system", gameOs?.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return jsonObject
    }

    fun toJson(): JSONObject {

        val jsonObject = JSONObject()

        try {
            jsonObject.put("load_source_1", firstSource)
            jsonObject.put("load_source_2", secondSource)
            // These two keys are always present, as an empty string when unset. The keys below
            // appear only when their field is non-null.
            jsonObject.put("first_topmemu_ID", firstHomeTabId ?: "")
            jsonObject.put("first_topmemu_name", firstHomeTabName ?: "")
            name?.let { jsonObject.put("load_source_2_name", it) }
            id?.let { jsonObject.put("load_source_2_id", it) }
            type?.let { jsonObject.put("load_source_2_type", it) }
            index?.let { jsonObject.put("load_source_3", it) }
            localPage?.let { jsonObject.put("load_source_current", it) }
            localPageName?.let { jsonObject.put("load_source_current_name", it) }
            stack?.let { jsonObject.put("load_source_stack", it) }
            h5Url?.let { jsonObject.put("download_link_result", it) }
            // tabTitle and tabId go to the load_source_1 keys, while firstHomeTabId and
            // firstHomeTabName go to the first_topmemu keys above.
            tabTitle?.let { jsonObject.put("load_source_1_name", it) }
            tabId?.let { jsonObject.put("load_source_1_id", it) }
            automaticOrNot?.let { jsonObject.put("automatic_download_or_not", it) }
            automaticSource?.let { jsonObject.put("automatic_download_source", it) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    override fun describeContents(): Int = 0

    /**
     * Compares all sixteen fields, so two instances built from the same preset with the same with*
     * calls are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackData) return false

        if (firstSource != other.firstSource) return false
        if (secondSource != other.secondSource) return false
        if (firstHomeTabId != other.firstHomeTabId) return false
        if (firstHomeTabName != other.firstHomeTabName) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (index != other.index) return false
        if (localPage != other.localPage) return false
        if (localPageName != other.localPageName) return false
        if (stack != other.stack) return false
        if (h5Url != other.h5Url) return false
        if (tabTitle != other.tabTitle) return false
        if (tabId != other.tabId) return false
        if (automaticOrNot != other.automaticOrNot) return false
        if (automaticSource != other.automaticSource) return false

        return true
    }

    /**
     * Uses the 31 multiplier over the same fields as equals, with null counting as 0. Because most
     * fields are var, a later with* call changes the hash, so an instance must not change while it
     * is a HashMap key or a set element.
     */
    override fun hashCode(): Int {
        var result = firstSource.hashCode()
        result = 31 * result + secondSource.hashCode()
        result = 31 * result + (firstHomeTabId?.hashCode() ?: 0)
        result = 31 * result + (firstHomeTabName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (localPage?.hashCode() ?: 0)
        result = 31 * result + (localPageName?.hashCode() ?: 0)
        result = 31 * result + (stack?.hashCode() ?: 0)
        result = 31 * result + (h5Url?.hashCode() ?: 0)
        result = 31 * result + (tabTitle?.hashCode() ?: 0)
        result = 31 * result + (tabId?.hashCode() ?: 0)
        result = 31 * result + (automaticOrNot?.hashCode() ?: 0)
        result = 31 * result + (automaticSource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TrackData(firstSource=$firstSource, secondSource=$secondSource, firstHomeTabId=$firstHomeTabId, firstHomeTabName=$firstHomeTabName, name=$name, id=$id, type=$type, index=$index, localPage=$localPage, localPageName=$localPageName, stack=$stack, h5Url=$h5Url, tabTitle=$tabTitle, tabId=$tabId, automaticOrNot=$automaticOrNot, automaticSource=$automaticSource)"
    }

    /**
     * This order is the format createFromParcel reads back; adding or moving a field means
     * changing both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstSource)
        dest.writeString(secondSource)
        dest.writeString(firstHomeTabId)
        dest.writeString(firstHomeTabName)
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(type)
        // A nullable Int is written as a presence flag, then the value: index 3 writes 1 then 3,
        // and a null index writes only 0.
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index!!)
        }
        dest.writeString(localPage)
        dest.writeString(localPageName)
        dest.writeString(stack)
        dest.writeString(h5Url)
        dest.writeString(tabTitle)
        dest.writeString(tabId)
        if (automaticOrNot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Uses the same flag, then 1 for true and 0 for false: null writes 0, false writes 1,0
            // and true writes 1,1.
            dest.writeInt(if (automaticOrNot == true) 1 else 0)
        }
        dest.writeString(automaticSource)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackData> = object : Parcelable.Creator<TrackData> {
            // Kotlin evaluates the arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them. Each inline if reads the flag first and reads the value
            // only when the flag is non-zero.
            override fun createFromParcel(parcel: Parcel): TrackData {
                // The two sources are read with !!, so a parcel holding null there throws;
                // writeToParcel always writes them from non-null fields.
                return TrackData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString()
                )
            }

            // Returns an array of the requested size, filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<TrackData?> {
                return arrayOfNulls(size)
            }
        }

        // 只带上一级、上二级入口的埋点数据；入口未知时为空串，其余字段用 with* 填写
        @JvmStatic
        @JvmOverloads
        fun create(firstSource: String = "", secondSource: String = ""): TrackData =
            TrackData(firstSource, secondSource)

        /** 当前页面（最上层的 Activity）的埋点数据 */
        @JvmStatic
        fun current(): TrackData = create().apply { setPageFromContext(ActivityHolder.getTopActivity()) }

        // 常用入口预设
        @JvmStatic
        fun communityPage(): TrackData = create("社区", "社区")

        /**
         * Like every preset, returns a new instance with only the two sources set, and that
         * instance has already gone through TrackReporter.report.
         */
        @JvmStatic
        fun signPage(): TrackData = create("社区", "签到")

        @JvmStatic
        fun home(): TrackData = create("首页", "预约表")

        @JvmStatic
        fun channel(): TrackData = create("首页", "推荐")

        @JvmStatic
        fun gameType(): TrackData = create("找游戏", "精选")

        /**
         * Gives the same source pair as gameType.
         */
        @JvmStatic
        fun categoryBuilder(): TrackData = create("找游戏", "精选")
    }
}
