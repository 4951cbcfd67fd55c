package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.chart.ChartSubscribeGameBean

/**
 * Creates the live data holding the game reservation result.
 */
internal object ReserveGameResultInitializer : () -> MutableLiveData<ChartSubscribeGameBean> {
    /**
     * Starts empty, so observers get nothing until a reservation result is set.
     */
    override fun invoke(): MutableLiveData<ChartSubscribeGameBean> {
        return MutableLiveData()
    }
}
