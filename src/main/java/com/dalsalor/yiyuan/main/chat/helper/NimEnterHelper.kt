/*
 * Routes users into game group chats and remembers a type value for each group id (tid), kept in
 * shared preferences. When the object is first used, it loads a JSON record from the
 * "key_open_select_item" preference and takes that record's "type" map, or makes a new one.
 * getType reads that map, and saveType updates it and writes the whole record back. parseJumpUrl
 * splits a jump URL into an address and a type id, and getTidByGameId wraps an Rx HTTP call in a
 * suspend function.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.utils.PageSkipUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.extension.ViewEx.checkLogin
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 聊天群入口统一判断类
 */

object NimEnterHelper {

    private val noticeRecord: JSONObject =
            SpUtils2.getString(BTApp.getContext(), "key_open_select_item", "").run {
                if (!TextUtils.isEmpty(this)) JSON.parseObject(this) else JSONObject()
            }

    @Suppress("UNCHECKED_CAST")
    private  val tidTypes: MutableMap<String, Int> = if (noticeRecord.containsKey("type")) {
        // The map taken from the parsed record is used as it is, so changes to tidTypes also
        // change noticeRecord.
        noticeRecord["type"] as MutableMap<String, Int>
    } else HashMap()

    init {
        // Puts a newly created map into the record, so that saveType serializes it along with the
        // rest.
        noticeRecord["type"] = tidTypes
    }

    /**
     * 解析 jumpUrl
     */
    fun parseJumpUrl(jumpUrl: String): Pair<String, Int> {
        val split = jumpUrl.split("&")
        // Only exactly one '&' yields a type id: "page&12" gives ("page", toTypeId("12")) if the
        // id is valid, while "page" or "a&b&c" gives the whole string paired with -1.
        return if (split.size > 1) {
            if (split.size == 2) {
                val url = split[0]
                val splitEnd = split[1]
                val typeId = if (PageSkipUtils.isValidId(splitEnd)) {
                    PageSkipUtils.toTypeId(splitEnd)
                } else -1
                Pair(url, typeId)
            } else Pair(jumpUrl, -1)
        } else Pair(jumpUrl, -1)
    }

    /**
     * 通过 gameId 获取 tid
     */
    @SuppressLint("CheckResult")
    suspend fun getTidByGameId(gameId: Int): String {
        // A gameId of 0, an unsuccessful response or a request error all resume with an empty
        // string, so callers test for "" instead of catching an exception.
        return suspendCancellableCoroutine {
            if (gameId != 0) {
                val params = HashMap<String, Any>()
                params["gameId"] = gameId
                BTApp.getInstances().httpServer.gameIdSwapTid(
                        BasePresenter.setGetParams(params)
                ).subscribe({ model ->
                    if (model.isSuccess) {
                        it.resume(model.data.tid)
                    } else {
                        it.resume("")
                    }
                }, { _ ->
                    it.resume("")
                })
            } else {
                it.resume("")
            }
        }
    }

    /**
     * 跳转玩家圈
     */
    fun jumpChat(context: Context, jumpEnterBean: JumpEnterBean) {
        // The activity opens only through checkLogin's block, unlike jumpGamersCircle, which opens
        // it directly.
        context.checkLogin {
            GamersCircleActivity.start2(context, jumpEnterBean)
        }
    }

    /**
     * 跳转玩家圈
     */
    fun jumpGamersCircle(context: Context, jumpEnterBean: JumpEnterBean) {
        GamersCircleActivity.start2(context, jumpEnterBean)
    }

    /**
     * 获取 tid 对应的类型, 默认为 1
     */
    fun getType(tid: String): Int {
        // A tid that was never saved reads as type 1.
        return tidTypes[tid] ?: 1
    }

    /**
     * 保存 tid 对应的类型并写入本地
     */
    fun saveType(tid: String?, type: Int) {
        if (tid != null) {
            tidTypes[tid] = type
            noticeRecord["type"] = tidTypes
            // The whole record is rewritten on each save, and a null tid leaves both memory and
            // storage unchanged.
            SpUtils2.putString(BTApp.getContext(), "key_open_select_item", noticeRecord.toString())
        }
    }
}
