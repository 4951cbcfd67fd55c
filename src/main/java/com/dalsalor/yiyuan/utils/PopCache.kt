/*
 * Lazy process-wide singleton that keeps the home window callbacks registered with it.
 */
package com.dalsalor.yiyuan.utils

import com.dalsalor.yiyuan.bean.homePopover.HomeWindowCallback

/**
 * 首页弹窗的页面回调（H5加载完成、首页可见/暂停、切换tab），弹窗创建时登记
 */
class PopCache private constructor() {

    private val homeWindowCallbacks = mutableListOf<HomeWindowCallback>()

    /**
     * A callback already in the list, compared by equals, is not added again, so registering twice
     * leaves one entry.
     */
    fun addHomeWindowCallback(callback: HomeWindowCallback) {
        if (!homeWindowCallbacks.contains(callback)) {
            homeWindowCallbacks.add(callback)
        }
    }

    companion object {
        private val INSTANCE by lazy { PopCache() }

        @JvmStatic
        fun getInstance(): PopCache = INSTANCE
    }
}
