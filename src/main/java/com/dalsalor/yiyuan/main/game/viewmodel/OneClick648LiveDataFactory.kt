/*
 * Supplies a new MutableLiveData with no initial value for a OneClick648Bean list model on each
 * call, and keeps no state between calls.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.game.OneClick648Bean

internal object OneClick648LiveDataFactory : () -> MutableLiveData<BaseDataListModel<OneClick648Bean>> {
    override fun invoke(): MutableLiveData<BaseDataListModel<OneClick648Bean>> = MutableLiveData()
}
