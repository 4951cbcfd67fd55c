/*
 * Handles a failed room-type request by posting an empty ChartRoomTypeBean to roomTypeLiveData,
 * ignoring the error.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean

class CheckRoomTypeErrorHandler(
        private val viewModel: CheckRoomTypeViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.roomTypeLiveData.postValue(ChartRoomTypeBean())
    }
}
