/*
 * Holds on-demand config: one ChoiceRepository, created and refreshed on the first
 * getChoiceRepository call, fetches the switch config and posts the result to its LiveData.
 */
package com.dalsalor.yiyuan.manager

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.config.ChoiceConfigBean

/**
 * 按需加载的配置数据
 */
object DemandManager {

    /**
     * 入口开关配置（setting/getByCode，code=switchConfig），首次取用时请求
     */
    class ChoiceRepository {

        /**
         * Holds the latest result, including a failure model; it is empty until the first response
         * arrives.
         */
        val choiceConfigLiveData = MutableLiveData<BaseDataModel<List<ChoiceConfigBean>>>()

        fun refreshChoiceConfig() {
            val map = HashMap<String, Any>()
            map["code"] = "switchConfig"
            // postValue lets the callbacks deliver from any thread; an error becomes
            // BaseDataModel.onFail with the throwable's message.
            BTApp.getInstances().httpServer.getChoiceConfigByCode(BasePresenter.setGetParams(map))
                .subscribe({
                    choiceConfigLiveData.postValue(it)
                }, {
                    choiceConfigLiveData.postValue(BaseDataModel.onFail(it.message))
                })
        }
    }

    /**
     * lazy runs only once, so later calls return the same repository without a new request;
     * reloading needs an explicit refreshChoiceConfig.
     */
    private val repository by lazy { ChoiceRepository().apply { refreshChoiceConfig() } }

    @JvmStatic
    fun getChoiceRepository(): ChoiceRepository = repository
}
