/*
 * Keeps emoji state in one shared instance. The server list and user-added emojis merge into one
 * common list, which is published through commonEmojiLive. Recent emojis are kept at most
 * MAX_RECENT long and saved as JSON. Downloaded images are cached by emoji id.
 */
package com.dalsalor.yiyuan.help

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * 表情：服务端常用表情列表、评论里加入的常用表情、最近使用的表情、已下载图片缓存
 */
class EmojiTagManager private constructor() {

    private val emojiList = ArrayList<OnLineEmojiDetailBean>()
    private val addedCommon = ArrayList<OnLineEmojiDetailBean>()
    private val commonEmojiLive = MutableLiveData<List<OnLineEmojiDetailBean>?>()
    private val drawableCache = ConcurrentHashMap<String, Drawable>()
    /**
     * Read from storage on first use. If nothing is stored or parsing yields null, it starts as an
     * empty list.
     */
    private val recentUsed: ArrayList<OnLineEmojiDetailBean> by lazy {
        GsonUtils.fromJson<ArrayList<OnLineEmojiDetailBean>>(
            SpUtils2.getString(KEY_RECENT, ""), object : TypeToken<ArrayList<OnLineEmojiDetailBean>>() {}
        ) ?: ArrayList()
    }

    /** 启动时服务端下发的表情列表 */
    fun saveEmojiList(list: List<OnLineEmojiDetailBean>?) {
        emojiList.clear()
        if (list != null) emojiList.addAll(list)
        // postValue lets this be called off the main thread. Observers get the merged list, not
        // the raw server list.
        commonEmojiLive.postValue(getCommonEmojis())
    }

    fun getCommonEmojiLive(): MutableLiveData<List<OnLineEmojiDetailBean>?> = commonEmojiLive

    /** 加入的常用表情在前，其后是服务端列表，同 id 只出现一次 */
    fun getCommonEmojis(): List<OnLineEmojiDetailBean> =
        (addedCommon + emojiList).distinctBy { it.emojiCommonId ?: it.emojiCommonUrl }

    fun addCommonEmoji(bean: OnLineEmojiDetailBean) {
        // Removing by id first moves an emoji that was already added to the front, instead of
        // adding it twice.
        addedCommon.removeAll { it.emojiCommonId == bean.emojiCommonId }
        addedCommon.add(0, bean)
        commonEmojiLive.postValue(getCommonEmojis())
    }

    fun clearCommonEmojis() {
        addedCommon.clear()
        commonEmojiLive.postValue(getCommonEmojis())
    }

    fun addRecentUsed(bean: OnLineEmojiDetailBean) {
        recentUsed.removeAll { it.emojiCommonId == bean.emojiCommonId }
        recentUsed.add(0, bean)
        // Trims from the tail, so the oldest entries drop once the list holds more than 20. The
        // list is saved after every change.
        while (recentUsed.size > MAX_RECENT) recentUsed.removeAt(recentUsed.size - 1)
        SpUtils2.put(KEY_RECENT, GsonUtils.toJson(recentUsed))
    }

    fun getRecentUsedList(): List<OnLineEmojiDetailBean> = ArrayList(recentUsed)

    /** 已下载的表情图，没有时为 null */
    fun getDrawable(id: String?): Drawable? = id?.let { drawableCache[it] }

    /** 下载表情图并缓存（阻塞，需在后台线程调用） */
    fun loadEmoji(context: Context, url: String?, item: OnLineEmojiDetailBean) {
        // Items without an id are never cached, and an id that is already cached is not fetched
        // again.
        val id = item.emojiCommonId ?: return
        if (url.isNullOrEmpty() || drawableCache.containsKey(id)) return
        try {
            drawableCache[id] = Glide.with(context.applicationContext).load(url).submit().get()
        } catch (e: Exception) {
            // 下载失败时不缓存，下次显示时再试
        }
    }

    companion object {
        private const val KEY_RECENT = "key_recent_used_emoji"
        private const val MAX_RECENT = 20

        private val INSTANCE by lazy { EmojiTagManager() }

        /**
         * instance and getInstance() return the same object. Reading INSTANCE here creates it as
         * soon as the companion is initialized.
         */
        @JvmField
        val instance: EmojiTagManager = INSTANCE

        @JvmStatic
        fun getInstance(): EmojiTagManager = INSTANCE
    }
}
