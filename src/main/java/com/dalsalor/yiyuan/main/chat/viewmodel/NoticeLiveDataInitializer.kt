package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean

/**
 * Creates the live data holding the group notice.
 */
internal object NoticeLiveDataInitializer : () -> MutableLiveData<NinGroupDetailBean> {
    /**
     * Starts empty, so observers receive nothing until a notice is first set.
     */
    override fun invoke(): MutableLiveData<NinGroupDetailBean> {
        return MutableLiveData()
    }
}
