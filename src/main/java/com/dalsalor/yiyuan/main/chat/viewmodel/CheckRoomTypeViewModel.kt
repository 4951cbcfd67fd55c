/*
 * Holds roomTypeLiveData, the single result slot that both CheckRoomTypeSuccessHandler and
 * CheckRoomTypeErrorHandler post into.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean

class CheckRoomTypeViewModel : BaseVM<ChartRoomTypeBean>() {

    val roomTypeLiveData = MutableLiveData<ChartRoomTypeBean>()
}
