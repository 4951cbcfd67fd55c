/*
 * Supplies a new MutableLiveData with no initial value for a GiftWelfareBean list model on each
 * call, and keeps no state between calls.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean

internal object GiftWelfareLiveDataFactory : () -> MutableLiveData<BaseDataListModel<GiftWelfareBean>> {
    override fun invoke(): MutableLiveData<BaseDataListModel<GiftWelfareBean>> = MutableLiveData()
}
