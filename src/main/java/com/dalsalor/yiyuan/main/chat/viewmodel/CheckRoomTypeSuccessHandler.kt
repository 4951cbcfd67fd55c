/*
 * Handles a successful room-type response by posting its data to roomTypeLiveData; a null response
 * or null data posts null.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean

class CheckRoomTypeSuccessHandler(
    private val viewModel: CheckRoomTypeViewModel
) : (BaseDataModel<ChartRoomTypeBean>?) -> Unit {
    override fun invoke(it: BaseDataModel<ChartRoomTypeBean>?) {
        viewModel.roomTypeLiveData.postValue(it?.data)
    }
}
