/*
 * Pages the user's gift records and changes single records. Each call is keyed by endpoint, so a
 * repeat disposes the one still running. Requests run on the IO scheduler and results post on the
 * main thread to one LiveData per action. The page posts null on any failure, removal carries the
 * row position back, and the copy mark posts only on success.
 */
package com.dalsalor.yiyuan.main.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.gift.MyGiftBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 我的礼包：分页列表（openType 0 礼包列表，1 回收站）、放入回收站、记录已复制
 */
class MyGiftListViewModel : BaseViewModel() {

    /** 一页礼包；请求失败时发 null */
    val data = MutableLiveData<PageData<MyGiftBean>?>()
    /** 放入回收站的结果，成功时 data 是该礼包在列表中的位置 */
    val deleteData = MutableLiveData<BaseDataModel<Int>>()
    /** 已标记为复制的礼包记录 id */
    val copyData = MutableLiveData<Int?>()

    fun loadPage(pageNo: Int, openType: Int) {
        val url = "gift/getgiftlist"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["pageNo"] = pageNo
        params["openType"] = openType
        subscriptionMap[url] = BTApp.getInstances().httpServer.getMyGiftList(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // A non-zero code posts null, the same as a thrown error, so observers cannot tell
                // the two apart.
                data.value = if (it != null && it.code == 0) it.dataPage else null
            }, {
                subscriptionMap[url] = null
                data.value = null
            })
    }

    fun deleteGift(giftRecordId: Int, position: Int) {
        val url = "gift/putrecycle"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["giftRecordId"] = giftRecordId
        subscriptionMap[url] = BTApp.getInstances().httpServer.putGiftRecycle(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // The passed-in position is attached whatever the code is, so observers must check
                // code before removing the row.
                deleteData.value = BaseDataModel<Int>().apply {
                    // A null response becomes code -1 with the message "error".
                    code = it?.code ?: -1
                    message = it?.message ?: "error"
                    data = position
                }
            }, {
                subscriptionMap[url] = null
                deleteData.value = BaseDataModel.onFail("error")
            })
    }

    /** 复制礼包码后告知服务端，成功后发出该记录 id */
    fun myGetGift(giftRecordId: Int) {
        val url = "gift/updateGiftRecordCopyStatus"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["giftRecordId"] = giftRecordId
        subscriptionMap[url] = BTApp.getInstances().httpServer.updateGiftRecordCopyStatus(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                if (it != null && it.isSuccess) copyData.value = giftRecordId
            }, {
                // On error copyData is not posted.
                subscriptionMap[url] = null
            })
    }
}
