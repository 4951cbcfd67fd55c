/*
 * Loads one page of a list from the server and publishes it through data, wrapped with the
 * requested page number so the observer knows which page it answers. A new call cancels any
 * request still running under the same key before starting its own.
 */
package com.dalsalor.yiyuan.TTBLIST

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.recharge.TBBListBeanWarp
import com.dalsalor.yiyuan.utils.RxUtils
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers

/**
 * 平台币充值明细，分页加载；结果连同请求的页码一起交给 data
 */
class TBBListViewModel : BaseVM<TBBListBeanWarp>() {

    fun loadPage(page: Int, onError: ErrorCallback<String>?) {
        val url = "recharge/ttblist"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["page"] = page
        BTApp.getInstances().httpServer.getTtbList(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                if (it != null && it.code == 0) setData(TBBListBeanWarp(page, it))
                else {
                    onError?.showErrorMsg(it?.message ?: "error")
                    // A failed page is still published, with null content, so the observer gets a
                    // result for every page it asked for; a null response or any nonzero code
                    // takes this branch.
                    setData(TBBListBeanWarp(page, null))
                }
            }, {
                subscriptionMap[url] = null
                onError?.showErrorMsg("error1")
                setData(TBBListBeanWarp(page, null))
            }).apply { subscriptionMap[url] = this }
    }
}
