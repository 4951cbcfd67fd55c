package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

/**
 * Clears the pending red envelope request and posts an empty result.
 */
internal class SetRedEnvelopeStateError(private val viewModel: ChartRoomViewModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // An empty model is posted so observers are still notified when the request fails.
        viewModel.subscriptionMap.put("yunXinImApp/setHbRemind", null)
        viewModel.redEnvelopeLiveData.postValue(BaseDataModel())
    }
}
