/*
 * Requests the new-user gift and its claim through the app's HTTP service, each with an empty
 * parameter map passed through BasePresenter. Query results go to one shared LiveData, while each
 * claim call creates its own.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean

/**
 * 新人礼包：查询可领取的礼包交给首页，领取结果交给弹窗
 */
class NewUserGiftManager private constructor() {

    private val giftEventLiveData = MutableLiveData<NewUserGiftBean>()

    /** 可领取的新人礼包，refresh 后更新 */
    fun getGiftEventLiveData(): LiveData<NewUserGiftBean> = giftEventLiveData

    /** 重新查询可领取的新人礼包；请求失败或没有礼包时不更新 */
    fun refresh() {
        BTApp.getInstances().httpServer.getNewPersonGift(BasePresenter.setGetParams(HashMap<String, Any>()))
            .subscribe({
                // A failed or empty response leaves the last posted gift in place.
                if (it.isSuccess && it.data != null) {
                    giftEventLiveData.postValue(it.data)
                }
            }, {
                it.printStackTrace()
            })
    }

    /** 领取新人礼包，结果（失败时为失败的结果）交给返回的 LiveData */
    @Suppress("UNCHECKED_CAST")
    fun getGiftLiveData(): LiveData<BaseDataModel<Any>> {
        // Every call sends a new claim request and returns a new LiveData, so an observer must use
        // the one returned by that call.
        val result = MutableLiveData<BaseDataModel<Any>>()
        BTApp.getInstances().httpServer.drawNewPersonGift(BasePresenter.setPostParams(HashMap<String, Any>()))
            .subscribe({
                result.postValue(it as BaseDataModel<Any>)
            }, {
                // Errors become a failure model carrying the exception message.
                result.postValue(BaseDataModel.onFail(it.message))
            })
        return result
    }

    companion object {
        private val INSTANCE by lazy { NewUserGiftManager() }

        @JvmStatic
        fun getInstance(): NewUserGiftManager = INSTANCE
    }
}
