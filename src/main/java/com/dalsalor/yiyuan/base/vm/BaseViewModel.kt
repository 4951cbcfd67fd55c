/*
 * Base ViewModel in which subclasses store each running request's Disposable under a key in
 * subscriptionMap, and onCleared disposes all stored ones. The parameter helpers forward to
 * BasePresenter.
 */
package com.dalsalor.yiyuan.base.vm

import androidx.lifecycle.ViewModel
import com.dalsalor.yiyuan.base.BasePresenter
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

/**
 * ViewModel 基类：subscriptionMap 按接口路径保存进行中的请求，ViewModel 清除时全部取消。
 */
open class BaseViewModel : ViewModel() {

    @JvmField
    val subscriptionMap: MutableMap<String, Disposable?> = HashMap()

    fun setGetParams(params: Map<String, *>?): Map<String, Any> = BasePresenter.setGetParams(params)

    fun setPostParams(params: Map<String, *>?): RequestBody = BasePresenter.setPostParams(params)

    override fun onCleared() {
        super.onCleared()
        // Entries set to null are skipped.
        subscriptionMap.values.forEach { it?.dispose() }
        subscriptionMap.clear()
    }
}
