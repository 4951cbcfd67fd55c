/*
 * Process-wide holder whose classifyData receives every recommendation response.
 */
package com.dalsalor.yiyuan.bean.classifyGame

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter

/**
 * 游戏推荐页共享的推荐数据
 */
object ClassifyVM {
    val classifyData = MutableLiveData<ClassifyModel>()

    /** 请求群聊的游戏推荐（好游推荐、热门活动），失败时发出 code 为 "-1" 的结果 */
    fun loadClassifyData(tid: String) {
        // Results are posted in the order the responses arrive, so a late answer to an older
        // request replaces the result of a newer one. A null error message becomes "".
        BTApp.getInstances().httpServer.getImGoodRecommend(BasePresenter.setGetParams(hashMapOf<String, Any>("tid" to tid)))
            .subscribe({ classifyData.postValue(it) }, { classifyData.postValue(ClassifyModel(code = "-1", message = it.message.orEmpty())) })
    }
}
