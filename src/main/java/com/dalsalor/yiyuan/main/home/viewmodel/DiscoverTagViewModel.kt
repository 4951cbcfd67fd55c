/*
 * Requests the discover template tags over HTTP and posts the reply, or a failed model, to
 * tagList, tracking the request in subscriptionMap under a fixed key.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.classifyGame.FindGameTagBean
import com.dalsalor.yiyuan.utils.RxUtils

class DiscoverTagViewModel: BaseVM<ApiResult>() {
    val tagList = MutableLiveData<BaseDataListModel<FindGameTagBean>>()

    fun fetchTemplateList(){
        val map = hashMapOf<String, Any>()
        // Passes the previous subscription under this key to the disposer, so calling again does
        // not leave two requests live side by side.
        RxUtils.disposer.dispose(subscriptionMap["discover/getTemplateList"])
        subscriptionMap["discover/getTemplateList"] =
            BTApp.getInstances().getHttpServer().getDiscoverTemplateList(setGetParams(map))
                .subscribe({
                    // On success the entry is removed before the list is posted. The error path
                    // below does not remove it.
                    subscriptionMap["discover/getTemplateList"] = null
                    tagList.postValue(it)
                }, {
                    // On failure, observers still get a value: a failed list model that carries
                    // the error message.
                    tagList.postValue(BaseDataListModel.onFail(it.message))
                })
    }

}
