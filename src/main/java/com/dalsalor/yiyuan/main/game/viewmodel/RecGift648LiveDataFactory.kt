/*
 * Supplies a new MutableLiveData with no initial value for a Gift648Code model on each call, with
 * no shared state.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648Code

internal object RecGift648LiveDataFactory : () -> MutableLiveData<BaseDataModel<Gift648Code>> {
    override fun invoke(): MutableLiveData<BaseDataModel<Gift648Code>> = MutableLiveData()
}
