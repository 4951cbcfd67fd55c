/*
 * Holds the device oaid in memory, loaded once from SpUtils2 when the singleton is created, and
 * reads the androidId anew through UserUtils on each call. setOaid changes only the in-memory
 * value; it reaches storage when save() is called.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.UserUtils

/**
 * 设备标识：oaid 与 androidId
 */
class GlobalDataManager private constructor() {

    private var oaid: String = SpUtils2.getString(KEY_OAID, "")

    fun getOaid(): String = oaid

    fun setOaid(value: String?) {
        // null is kept as an empty string, so getOaid never returns null.
        oaid = value ?: ""
    }

    fun getAndroidId(): String = UserUtils.getAndroidId(BTApp.getContext())

    /** 保存当前 oaid */
    fun save() {
        SpUtils2.put(KEY_OAID, oaid)
    }

    companion object {
        private const val KEY_OAID = "key_oaid"

        private val INSTANCE by lazy { GlobalDataManager() }

        @JvmStatic
        fun getInstance(): GlobalDataManager = INSTANCE
    }
}
