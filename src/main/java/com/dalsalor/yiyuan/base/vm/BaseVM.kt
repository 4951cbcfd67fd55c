package com.dalsalor.yiyuan.base.vm

import androidx.lifecycle.MutableLiveData

/**
 * 带一个结果 LiveData 的 ViewModel 基类：setData 发布结果，界面观察 data。
 */
open class BaseVM<T> : BaseViewModel() {

    val data = MutableLiveData<T>()

    fun setData(value: T) {
        data.postValue(value)
    }
}
