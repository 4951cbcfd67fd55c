/*
 * Holds the LiveData streams that observers read for money card data; the reply handlers in this
 * package fill them with postValue, while the plain card list goes through the base class's
 * setData.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.bean.card.UserCardBean
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData

class MoneyCardViewModel : BaseVM<List<MoneyCardBean>>() {

    val investCardList = MutableLiveData<List<MoneyCardBean>>()
    val payResult = MutableLiveData<RechargeWrapData>()
    val userCardInfo = MutableLiveData<UserCardBean>()
    val receiveAwardResult = MutableLiveData<ApiResult>()
    val investCardOrderStatus = MutableLiveData<ApiResult>()
}
