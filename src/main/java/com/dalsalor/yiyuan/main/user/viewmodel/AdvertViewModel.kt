/*
 * Fetches the advert for one slot and type and publishes a successful result through adverts. The
 * request is kept in subscriptionMap under its endpoint path while it runs, and the entry is
 * cleared when it ends.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.utils.RxUtils
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers

/**
 * 按广告位取广告
 */
class AdvertViewModel : BaseViewModel() {

    val adverts = MutableLiveData<AdvertDataBean>()

    fun loadAdvert(pos: String, type: Int, onError: ErrorCallback<String>?) {
        val url = "appadvert/getadvertbypos"
        // Disposing the earlier request first means only the latest call can post to adverts.
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["pos"] = pos
        params["type"] = type
        BTApp.getInstances().httpServer.getAdvertByPos(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // A non-zero code or null data posts nothing and shows no message; only a thrown
                // error reaches onError.
                if (it != null && it.code == 0 && it.data != null) adverts.postValue(it.data)
            }, {
                subscriptionMap[url] = null
                onError?.showErrorMsg("error1")
            }).apply { subscriptionMap[url] = this }
    }
}
