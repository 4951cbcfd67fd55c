/*
 * Loads group notices page by page. refreshNotices asks for page 1, and loadMoreNotices asks for
 * the page after the last one the server returned. Both go through loadNotices, which stores the
 * server's page number and posts the page. Failures are not posted; they go to the caller's
 * ErrorCallback.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 群公告列表，分页加载
 */
class NimNoticeListViewModel : BaseViewModel() {

    private val pageLiveData = MutableLiveData<PageData<NimNoticeBean>>()

    /**
     * Updated only from a successful response. So after page 2 loads, load-more requests page 3,
     * and after a failed load-more the next attempt asks for the same page again.
     */
    private var pageNo = 1

    fun pageData(): LiveData<PageData<NimNoticeBean>> = pageLiveData

    fun refreshNotices(tid: String, errorCallback: ErrorCallback<String>) {
        loadNotices(tid, 1, errorCallback)
    }

    fun loadMoreNotices(tid: String, errorCallback: ErrorCallback<String>) {
        loadNotices(tid, pageNo + 1, errorCallback)
    }

    private fun loadNotices(tid: String, page: Int, errorCallback: ErrorCallback<String>) {
        val key = "yunXinImApp/getRoomNoticeList"
        // Refresh and load-more share this key, so a new request replaces the stored one of either
        // kind.
        RxUtils.dispose(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["tid"] = tid
        params["pageNo"] = page
        params["pageSize"] = PAGE_SIZE
        subscriptionMap[key] = BTApp.getInstances().httpServer.getRoomNoticeList(setGetParams(params))
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    // Taken from the response rather than from the requested page, so the next
                    // load-more follows what the server returned.
                    pageNo = it.data.pageNo
                    pageLiveData.postValue(it.data)
                } else {
                    errorCallback.showErrorMsg(it.message)
                }
            }, {
                errorCallback.showErrorMsg(it.message)
            })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
