/*
 * Process-wide singleton that holds one game's sub-account list as LiveData, plus a selected
 * sub-account, for whichever screens use it. loadAccounts fetches the list, picks the account
 * flagged as default and publishes the list. The setters overwrite the selection. clear cancels
 * the request and resets both, so the next game starts empty.
 */
package com.dalsalor.yiyuan.main.user.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.disposables.Disposable

/**
 * 当前游戏的小号列表和选中的小号，代金券列表页与详情页共用；离开页面时 clear
 */
object SmallAccountHelper {

    /**
     * Null means cleared or never loaded; an empty list means a load finished with no accounts or
     * failed.
     */
    private val accounts = MutableLiveData<List<SmallAccountBean>?>()
    /**
     * Every get and set accessor below reads or writes this one field.
     */
    private var selected: SmallAccountBean? = null
    private var disposable: Disposable? = null

    /**
     * 拉取该游戏下的小号；服务端标记为默认（defaultFlag 1）的小号成为选中小号
     */
    fun loadAccounts(gameId: Int) {
        // A new load cancels any earlier request still running.
        RxUtils.dispose(disposable)
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        disposable = BTApp.getInstances().httpServer.getDefaultGameUsers(BasePresenter.setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // An unsuccessful response and a null dataList both become an empty list, so
                // observers cannot tell failure from having no accounts.
                val list = if (it != null && it.isSuccess) it.dataList ?: emptyList() else emptyList()
                // If no account has defaultFlag 1, the earlier selection stays, even one from a
                // previous load unless clear ran.
                list.firstOrNull { account -> account.defaultFlag == 1 }?.let { account -> selected = account }
                // Published after the selection is updated, so observers that read the selection
                // in onChanged already see the new default.
                accounts.value = list
            }, {
                // On error the selection is left unchanged.
                accounts.value = emptyList()
            })
    }

    fun accountsLiveData(): LiveData<List<SmallAccountBean>?> = accounts

    fun getAccounts(): List<SmallAccountBean>? = accounts.value

    fun getAccountList(): List<SmallAccountBean>? = accounts.value

    fun getSelectedAccount(): SmallAccountBean? = selected

    fun setSelectedAccount(account: SmallAccountBean) {
        selected = account
    }

    fun getCurrentAccount(): SmallAccountBean? = selected

    fun setCurrentAccount(account: SmallAccountBean) {
        selected = account
    }

    fun currentAccount(): SmallAccountBean? = selected

    fun currentInnerAccount(): SmallAccountBean? = selected

    fun clear() {
        RxUtils.dispose(disposable)
        disposable = null
        selected = null
        // Reset to null, not an empty list, so observers can tell a cleared state from a load that
        // found nothing.
        accounts.value = null
    }
}
