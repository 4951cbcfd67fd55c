/*
 * Loads a community coin total and a list of reward types from the HTTP server and exposes them to
 * a dialog's UI. Each fetch method disposes any request still running under its key in
 * subscriptionMap, stores the new Disposable there, and clears the key when the result arrives.
 * Coin results go through launchCointotal, which emits on two coroutine flows, while reward types
 * are posted to LiveData.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityCoinBean
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.custom.LoadingView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CommunityRewardDialogViewModel : BaseVM<Any>() {

    private val rewardTypeData = MutableLiveData<List<RewardTypeBean>>()

    val rewardTypes: LiveData<List<RewardTypeBean>> = rewardTypeData

    /**
     * Has no replay, so a status emitted while nothing collects is lost.
     */
    private val loadingStatus = MutableSharedFlow<LoadingView.StatusType>()

    val loadingStatusFlow: SharedFlow<LoadingView.StatusType> = loadingStatus

    /**
     * A StateFlow starting at 0, so late collectors still receive the latest total.
     */
    private val coinTotal = MutableStateFlow(0L)

    val coinTotalFlow: SharedFlow<Long> = coinTotal

    fun fetchCointotal() {
        val params = hashMapOf<String, Any>()
        // Disposing the earlier request stops an older, slower response from overwriting a newer
        // one.
        subscriptionMap["communitycoin/getcointotal"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val disposable = BTApp.getInstances().httpServer.getCommunityCoinTotal(BasePresenter.setGetParams(params))
            .subscribe({
                // Clearing the key on completion leaves nothing for the next call to dispose.
                subscriptionMap["communitycoin/getcointotal"] = null
                launchCointotal(it)
            }, {
                subscriptionMap["communitycoin/getcointotal"] = null
                launchCointotal(null)
            })
        subscriptionMap["communitycoin/getcointotal"] = disposable
    }

    fun launchCointotal(model: BaseDataModel<CommunityCoinBean>?) {
        viewModelScope.launch {
            when {
                // The error callback passes null, so network errors and failed responses both show
                // ERROR and reset the total to 0.
                model == null || model.isFail -> {
                    loadingStatus.emit(LoadingView.StatusType.ERROR)
                    coinTotal.emit(0L)
                }
                else -> {
                    loadingStatus.emit(LoadingView.StatusType.HIDE)
                    coinTotal.emit(model.data?.communityCoinTotal ?: 0L)
                }
            }
        }
    }

    fun fetchRewardTypes() {
        val params = hashMapOf<String,Any>().apply {
            put("code", "9d72540baa3cdbf918a416795db45d78")
        }
        subscriptionMap["setting/getByCode"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val disposable = BTApp.getInstances().httpServer.getRewardTypeByCode(BasePresenter.setGetParams(params))
            .subscribe({
                subscriptionMap["setting/getByCode"] = null
                // A null list becomes empty; postValue is used because the callback may not run on
                // the main thread.
                rewardTypeData.postValue(it.data ?: emptyList())
            }, {
                subscriptionMap["setting/getByCode"] = null
                rewardTypeData.postValue(emptyList())
            })
        subscriptionMap["setting/getByCode"] = disposable
    }
}
