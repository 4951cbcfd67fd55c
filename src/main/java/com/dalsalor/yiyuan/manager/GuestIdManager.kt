/*
 * Keeps the guest id in SpUtils2 under one key with no in-memory copy, so every read and every
 * write goes to storage. An empty string counts as no id in hasGuestId.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.utils.SpUtils2

/**
 * 游客 id：设备初始化接口返回，保存在本地
 */
class GuestIdManager private constructor() {

    var guestId: String
        get() = SpUtils2.getString(KEY_GUEST_ID, "")
        set(value) = SpUtils2.put(KEY_GUEST_ID, value)

    fun readGuestId(): String = guestId

    fun hasGuestId(): Boolean = guestId.isNotEmpty()

    companion object {
        private const val KEY_GUEST_ID = "key_guest_id"

        private val INSTANCE by lazy { GuestIdManager() }

        @JvmStatic
        fun getInstance(): GuestIdManager = INSTANCE
    }
}
