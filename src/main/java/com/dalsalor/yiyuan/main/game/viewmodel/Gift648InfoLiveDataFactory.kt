/*
 * Supplies a new MutableLiveData with no initial value for a Gift648InfoBean model on each call,
 * and keeps no state between calls.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648InfoBean

internal object Gift648InfoLiveDataFactory : () -> MutableLiveData<BaseDataModel<Gift648InfoBean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<Gift648InfoBean>> = MutableLiveData()
}
