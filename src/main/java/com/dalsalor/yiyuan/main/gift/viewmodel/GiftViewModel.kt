/*
 * Runs four gift-related requests on the IO scheduler and posts each result on the main thread to
 * its own LiveData. Requests are keyed by endpoint in subscriptionMap, so repeating a call
 * disposes the earlier one of the same kind, and a finished request clears its entry. A null
 * response or a thrown error becomes a new bean with code -1, so observers always get a value and
 * must check code.
 */
package com.dalsalor.yiyuan.main.gift.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 游戏礼包：礼包列表、礼包详情、领取礼包、礼包所属游戏信息。请求失败时结果的 code 为 -1
 */
class GiftViewModel : BaseViewModel() {

    /** 游戏的礼包列表 */
    val data = MutableLiveData<GiftBean>()
    private val getGiftResult = MutableLiveData<GetGiftBean>()
    private val giftDetail = MutableLiveData<GiftDetailBean>()
    private val gameInfo = MutableLiveData<GameInfoResult>()

    /**
     * This getter and getGiftLiveData return the same LiveData, so observers of either one see the
     * same claim results.
     */
    fun getGiftResult(): LiveData<GetGiftBean> = getGiftResult

    fun getGiftLiveData(): LiveData<GetGiftBean> = getGiftResult

    fun giftDetailLiveData(): LiveData<GiftDetailBean> = giftDetail

    fun gameInfoLiveData(): LiveData<GameInfoResult> = gameInfo

    fun loadGifts(gameId: Int) {
        val url = "gift/list"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getGiftList(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                data.value = it ?: GiftBean().apply { code = -1 }
            }, {
                subscriptionMap[url] = null
                data.value = GiftBean().apply { code = -1 }
            })
    }

    /** 领取礼包（列表页） */
    fun receiveGift(gameName: String?, gameId: Int, fromDetail: Boolean, giftId: Int) {
        // Always passes report as true, so successful claims made through here are counted in the
        // stats.
        getGift(gameName, gameId, fromDetail, giftId, true)
    }

    /** 领取礼包；report 为 true 时领取成功计入礼包统计（区分列表页与详情页） */
    fun getGift(gameName: String?, gameId: Int, fromDetail: Boolean, giftId: Int, report: Boolean) {
        val url = "gift/getGift/new"
        // receiveGift and getGift share this key, so a second claim disposes a first one still
        // running, even for a different gift.
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        params["giftId"] = giftId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getGift(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                getGiftResult.value = it ?: GetGiftBean().apply { code = -1 }
                // Stats are recorded only when report is true and the code is 0. fromDetail
                // selects 2 for the detail page and 1 for the list page.
                if (report && it != null && it.code == 0) GGSMD.recordGameGiftStats(gameName, gameId, if (fromDetail) 2 else 1)
            }, {
                subscriptionMap[url] = null
                getGiftResult.value = GetGiftBean().apply { code = -1 }
            })
    }

    fun loadGiftDetail(giftId: Int) {
        val url = "gift/getgiftdetail"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["giftId"] = giftId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getGiftdetail(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                giftDetail.value = it ?: GiftDetailBean().apply { code = -1 }
            }, {
                subscriptionMap[url] = null
                giftDetail.value = GiftDetailBean().apply { code = -1 }
            })
    }

    fun loadGameInfo(gameId: Int) {
        val url = "game/getGameDetail"
        RxUtils.dispose(subscriptionMap[url])
        val params = HashMap<String, Any?>()
        params["gameId"] = gameId
        // Unlike the gift calls, this request sends GET parameters.
        subscriptionMap[url] = BTApp.getInstances().httpServer.getGameDetail(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[url] = null
                gameInfo.value = it ?: GameInfoResult().apply { code = -1 }
            }, {
                subscriptionMap[url] = null
                gameInfo.value = GameInfoResult().apply { code = -1 }
            })
    }
}
