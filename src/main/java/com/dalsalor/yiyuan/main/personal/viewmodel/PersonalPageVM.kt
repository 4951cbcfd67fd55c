/*
 * Shared paging for the profile lists. Subclasses pass an endpoint key, a page number and a
 * request built with params, and load runs it and publishes each accepted page to data. loadedPage
 * moves only on accepted pages: if page 2 was the last to load and page 3 fails, it stays at 2.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import io.reactivex.Observable

/**
 * 个人主页各分页列表的公共部分：按 openid 分页请求，成功的页发到 data
 */
abstract class PersonalPageVM<T> : BaseViewModel() {

    val data = MutableLiveData<PageData<T>>()

    /** 最近一次成功加载的页码 */
    protected var loadedPage = 1

    protected fun params(openId: String, page: Int) =
        mapOf("openid" to openId, "pageNo" to page, "pageSize" to PAGE_SIZE)

    protected fun load(key: String, page: Int, source: Observable<BasePageModel<T>>, onError: (String?) -> Unit) {
        // Keying by endpoint means a new page request cancels one still in flight for the same
        // list.
        subscriptionMap[key]?.dispose()
        subscriptionMap[key] = source
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // A page counts only when the request succeeded and its page data exists; anything
                // else goes to onError with the server message.
                if (it.requestSuccess() && it.hasDataPageInit()) {
                    loadedPage = page
                    data.value = it.dataPage
                } else {
                    onError(it.message)
                }
            }, { onError("发生错误") })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
