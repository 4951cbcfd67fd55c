/*
 * Drives the voucher screens of one game: active and upcoming voucher lists, claiming a voucher,
 * voucher details, game info and choosing the default small account. Rx requests are stored in
 * subscriptionMap keyed by endpoint path, so a new call disposes a running one with the same key,
 * even when the two calls fill different LiveData. The upcoming lists use coroutines in
 * viewModelScope instead. Private LiveData are exposed read-only through getters, and most
 * failures reach the observer as a BaseDataModel rather than a callback.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.bean.voucher.Voucher
import com.dalsalor.yiyuan.bean.voucher.VoucherBase
import com.dalsalor.yiyuan.utils.RxUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 代金券：游戏的可领列表、预告列表、领取、详情，以及为领取选择小号
 */
class VoucherViewModel : BaseViewModel() {

    /** 领取结果 */
    val resultLiveData = MutableLiveData<BaseDataModel<Any>>()
    /** 已生效的代金券列表 */
    val voucherLiveData = MutableLiveData<BaseDataModel<List<VoucherBase>>>()
    /** 预告代金券列表 */
    val vouchers = MutableLiveData<BaseDataModel<List<VoucherBase>>>()

    private val accountSelect = MutableLiveData<BaseDataModel<Any>>()
    private val voucherData = MutableLiveData<BaseDataModel<Voucher>>()
    /**
     * Claim results from the detail page; claims from the list page go to resultLiveData.
     */
    private val receiveVoucherData = MutableLiveData<BaseDataModel<Any>>()
    private val saveAccountData = MutableLiveData<BaseDataModel<Any>>()
    private val gameInfoData = MutableLiveData<GameInfoResult>()
    /** 预告页签的提示：有预告代金券时为 true */
    private val foreShowLoading = MutableStateFlow(false)

    fun resultLiveData(): LiveData<BaseDataModel<Any>> = resultLiveData

    fun accountSelectLiveData(): LiveData<BaseDataModel<Any>> = accountSelect

    fun loadingFlow(): Flow<Boolean> = foreShowLoading

    fun getVoucherData(): LiveData<BaseDataModel<Voucher>> = voucherData

    fun getReceiveVoucherData(): LiveData<BaseDataModel<Any>> = receiveVoucherData

    fun getSaveAccountData(): LiveData<BaseDataModel<Any>> = saveAccountData

    fun getGameInfoData(): LiveData<GameInfoResult> = gameInfoData

    /**
     * Only the upcoming-voucher flag is refreshed here; the active list is reloaded through
     * loadVouchers.
     */
    fun refresh(gameId: Int) {
        refreshForeShow(gameId)
    }

    fun refreshForeShow(gameId: Int) {
        viewModelScope.launch {
            // runCatching turns any thrown error into null, so a failed request clears the flag
            // instead of escaping the coroutine.
            val model = runCatching { BTApp.getInstances().httpServerKt.getVoucherForeshowList(foreShowParams(gameId, "")) }.getOrNull()
            // True only when the request succeeded and returned at least one voucher; an empty or
            // null list gives false.
            foreShowLoading.value = model != null && model.isSuccess && !model.data.isNullOrEmpty()
        }
    }

    /** 预告列表 */
    fun requestVouchers(gameId: Int, gameUserId: String) {
        viewModelScope.launch {
            val model = runCatching { BTApp.getInstances().httpServerKt.getVoucherForeshowList(foreShowParams(gameId, gameUserId)) }.getOrNull()
            // A response keeps its own code and message even when it is not a success, with a null
            // list replaced by an empty one; only a thrown error becomes onFail("error").
            vouchers.value = model?.let { toListModel(it.code, it.message, it.data) } ?: BaseDataModel.onFail("error")
        }
    }

    /** 已生效列表 */
    fun loadVouchers(gameId: Int, gameUserId: String) {
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        params["gameUserId"] = gameUserId
        // The request helper posts the response as is, or onFail("error") for a null response or a
        // thrown error.
        request("voucher/qvoucherlist", voucherLiveData) {
            BTApp.getInstances().httpServer.getVoucherList(setGetParams(params))
        }
    }

    /** 领取代金券（列表页） */
    fun fetchVoucher(id: Int, gameUserId: String?) {
        // Both claim methods share one endpoint key, so a claim from one page disposes a pending
        // claim from the other.
        receive(id, gameUserId, resultLiveData)
    }

    /** 领取代金券（详情页） */
    fun receiveVoucher(id: Int, gameUserId: String?) {
        receive(id, gameUserId, receiveVoucherData)
    }

    fun selectAccount(account: SmallAccountBean, gameId: Int) {
        // selectAccount and saveSmallAccount share the same key as well, so only the later call's
        // result is delivered.
        setDefaultAccount(account, gameId, accountSelect)
    }

    fun saveSmallAccount(account: SmallAccountBean, gameId: Int) {
        setDefaultAccount(account, gameId, saveAccountData)
    }

    /**
     * 自己的代金券查记录详情，否则查代金券详情（带小号，以显示该小号的领取状态）
     */
    fun loadVoucherDetail(voucherId: Int, recordId: Int, selfVoucher: Boolean, gameUserId: String) {
        val params = HashMap<String, Any?>()
        params["id"] = recordId
        params["voucherId"] = voucherId
        if (!selfVoucher) params["gameUserId"] = gameUserId
        request("voucher/detail", voucherData) {
            if (selfVoucher) BTApp.getInstances().httpServer.getMyVoucherDetail(setGetParams(params))
            else BTApp.getInstances().httpServer.getVoucherDetail(setGetParams(params))
        }
    }

    fun loadGameInfo(gameId: Int, onError: ErrorCallback<String>?) {
        val url = "game/getGameDetail"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getGameDetail(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // Any non-null response is posted whatever its code; only a null response or a
                // thrown error goes to onError.
                if (it != null) gameInfoData.value = it else onError?.showErrorMsg("error")
            }, {
                subscriptionMap[url] = null
                onError?.showErrorMsg("error1")
            })
    }

    private fun receive(id: Int, gameUserId: String?, target: MutableLiveData<BaseDataModel<Any>>) {
        val url = "voucher/getvoucher/new"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["gameUserId"] = gameUserId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getVoucherNew(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                // A null response becomes code -1 with message "error" and no data, so the
                // observer always gets a model.
                target.value = BaseDataModel<Any>().apply {
                    code = it?.code ?: -1
                    message = it?.message ?: "error"
                    data = it?.data
                }
            }, {
                subscriptionMap[url] = null
                target.value = BaseDataModel.onFail("error")
            })
    }

    /** 设为默认小号；成功时结果的 data 是所选小号 */
    private fun setDefaultAccount(account: SmallAccountBean, gameId: Int, target: MutableLiveData<BaseDataModel<Any>>) {
        val url = "user/setGameUsers/default"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        params["gameUserId"] = account.gameUserId
        subscriptionMap[url] = BTApp.getInstances().httpServer.setDefaultGameUsers(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                target.value = BaseDataModel<Any>().apply {
                    code = it?.code ?: -1
                    message = it?.message ?: "error"
                    // data is set only on success, so a non-null data tells the observer which
                    // account became the default.
                    if (it != null && it.isSuccess) data = account
                }
            }, {
                subscriptionMap[url] = null
                target.value = BaseDataModel.onFail("error")
            })
    }

    private fun <T> request(
        url: String,
        target: MutableLiveData<BaseDataModel<T>>,
        call: () -> io.reactivex.Observable<BaseDataModel<T>>
    ) {
        RxUtils.dispose(subscriptionMap[url])
        subscriptionMap[url] = call()
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                target.value = it ?: BaseDataModel.onFail("error")
            }, {
                subscriptionMap[url] = null
                target.value = BaseDataModel.onFail("error")
            })
    }

    /**
     * An empty gameUserId is left out of the query, so the request then asks by gameId alone.
     */
    private fun foreShowParams(gameId: Int, gameUserId: String): Map<String, Any> {
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        if (gameUserId.isNotEmpty()) params["gameUserId"] = gameUserId
        return setGetParams(params)
    }

    private fun toListModel(code: Int, message: String?, list: List<VoucherBase>?): BaseDataModel<List<VoucherBase>> =
        BaseDataModel<List<VoucherBase>>().apply {
            this.code = code
            this.message = message
            // A null list becomes an empty one, so data is never null in the models built here.
            data = list ?: emptyList()
        }
}
