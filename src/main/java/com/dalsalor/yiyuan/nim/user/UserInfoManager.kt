/*
 * Caches NIM user profiles by account. init() marks the manager ready and fetches the current
 * account, and refresh() does that first if needed, then fetches every cached account again.
 * clear() empties the cache and resets the flag, so the next refresh starts with the own profile
 * again.
 */
package com.dalsalor.yiyuan.nim.user

import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 云信用户资料缓存：登录后同步自己的资料，已缓存的账号可整体刷新
 */
class UserInfoManager private constructor() {

    private val cache = ConcurrentHashMap<String, NimUserInfo>()

    private var initialized = false

    fun init() {
        initialized = true
        syncUserInfo()
    }

    /** 拉取当前账号的资料 */
    fun syncUserInfo() {
        val account = NimManager.getInstance().account
        // Nothing is fetched before an account is known.
        if (account.isNullOrEmpty()) return
        fetch(listOf(account))
    }

    /** 重新拉取已缓存的全部资料 */
    fun refresh() {
        if (!initialized) init()
        // Keys are copied into a list before the request.
        if (cache.isNotEmpty()) fetch(ArrayList(cache.keys))
    }

    fun clear() {
        initialized = false
        cache.clear()
    }

    private fun fetch(accounts: List<String>) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                    // Profiles without an account are dropped; a failed fetch leaves the cache
                    // unchanged.
                    result?.forEach { info -> info.account?.let { cache[it] = info } }
                }
            })
    }

    companion object {
        private val INSTANCE by lazy { UserInfoManager() }

        @JvmStatic
        fun getInstance(): UserInfoManager = INSTANCE
    }
}
