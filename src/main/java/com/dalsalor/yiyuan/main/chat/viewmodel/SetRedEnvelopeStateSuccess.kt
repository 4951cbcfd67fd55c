package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

/**
 * Clears the pending red envelope request and posts its result.
 */
internal class SetRedEnvelopeStateSuccess(private val viewModel: ChartRoomViewModel) :
    (BaseDataModel<String>) -> Unit {
    override fun invoke(model: BaseDataModel<String>) {
        // This key must match the one the request was stored under, or that entry stays set.
        viewModel.subscriptionMap.put("yunXinImApp/setHbRemind", null)
        viewModel.redEnvelopeLiveData.postValue(model)
    }
}
