/*
 * Single shared holder of LiveData for the home screen. One LiveData carries the top template
 * result, exposed by two getters that return the same object; others carry download tip events and
 * circle guide tip requests.
 */
package com.dalsalor.yiyuan.main.home.helper

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.details.RecomTopResult

/**
 * 首页导航数据中心：分发首页顶部模板结果，以及下载提示的触发
 */
class NavigatorHelper private constructor() {

    companion object {
        @JvmField
        val instance = NavigatorHelper()

        @JvmStatic
        fun getInstance(): NavigatorHelper = instance
    }

    class NavigatorViewModel {
        /** 每次发出时首页下载提示立即收起 */
        val downTipLiveData = MutableLiveData<Boolean>()
    }

    val viewModel = NavigatorViewModel()

    private val navigatorLiveData = MutableLiveData<RecomTopResult>()

    /** 首页导航（引导浮层）是否正在显示 */
    var isShowing = false

    fun getLiveData(): MutableLiveData<RecomTopResult> = navigatorLiveData

    fun getNavigatorLiveData(): MutableLiveData<RecomTopResult> = navigatorLiveData

    /** 请求显示圈子引导提示，每次请求发出 true */
    val circleGuideTipLiveData = MutableLiveData<Boolean>()

    /**
     * postValue lets any thread make the request; quick repeated posts may reach observers as one
     * value.
     */
    fun showCircleGuideTip() = circleGuideTipLiveData.postValue(true)
}
