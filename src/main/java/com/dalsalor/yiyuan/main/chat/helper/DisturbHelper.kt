/*
 * Stores per-account, per-team boolean flags in a map and persists it as a JSON string in SpUtils2
 * under "key_disturb_switch", nested under "status". The map is loaded once, when the lazy
 * singleton is created. Reads go to the in-memory map, and each write rewrites the whole JSON
 * string.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.SpUtils2
import kotlin.LazyThreadSafetyMode

class DisturbHelper {
    private var statuses: MutableMap<String, Boolean>

    /**
     * An empty stored string starts a fresh JSONObject instead of being parsed.
     */
    private var switchJson: JSONObject = SpUtils2.getString(BTApp.getContext(), "key_disturb_switch", "").let {
        if (!TextUtils.isEmpty(it)) {
            JSON.parseObject(it)
        } else {
            JSONObject()
        }
    }

    init{
        // The parsed "status" object is reused as the live map via an unchecked cast.
        statuses = if (switchJson.containsKey("status")) {
            @Suppress("UNCHECKED_CAST")
            switchJson.get("status") as MutableMap<String, Boolean>
        } else {
            HashMap()
        }
        // Puts the map under "status" so that even a fresh object saves it there.
        switchJson["status"] = statuses
    }

    companion object {
        /**
         * Renames the JVM getter, which would otherwise be getInstance() and clash with the
         * function below.
         */
        @get:JvmName("instanceValue")
        val instance: DisturbHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DisturbHelper()
        }

        fun getInstance(): DisturbHelper = instance

        fun instance(): DisturbHelper = instance
    }

    fun isDisturbed(tid: String): Boolean {
        // Without a logged-in account, this reports false.
        val account = NimManager.getInstance().account ?: return false
        return isDisturbed(account, tid)
    }

    fun isDisturbed(account: String, tid: String): Boolean {
        // For account "a" and tid "7" the key is "a_7"; an absent key reads as false.
        val key = "${account}_$tid"
        return statuses[key] ?: false
    }

    fun setDisturbed(account: String, tid: String, receive: Boolean) {
        val key = "${account}_${tid}"
        statuses[key] = receive
        switchJson["status"] = statuses
        SpUtils2.putString(BTApp.getContext(), "key_disturb_switch", switchJson.toString())
    }
}
