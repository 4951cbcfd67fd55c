/*
 * Runs the activity bar and red-envelope flows for one chat group identified by tid, and exposes
 * their results as read-only LiveData over private mutable holders. initActivityData zips the
 * activity list and red-envelope list requests; refreshRedPacket, reserveGame, setRedPacketRemind
 * and handleRedEnvelopeAction then keep cachedRedEnvelopes current and repost it. Sign-up goes
 * through checkActivitySignUp, which either signs up at once or posts a game detail;
 * reserveGameDetail can then reserve and sign up in one chain. Every request disposes the previous
 * subscription stored under the same endpoint key in subscriptionMap before storing its own, so
 * repeated calls leave only the latest request live.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.BiFunction as ZipFunction
import app.http.rx.LifecycleCallbackObserver
import reactive.RxObservable
import app.thread.MainThreadSchedulers
import app.utils.AppConfig2
import app.utils.ToastUtil2
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.TopRedEnvelopeTipsBean
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewRedPacketHolder.ActionButtonState
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper

/**
 * All results reach observers through postValue, so several posts made before the main thread
 * dispatches them collapse into the last value.
 */
class ChatActivityViewModel : BaseViewModel() {

    /**
     * Sent as the group parameter by sign-up, list and remind requests; while it is null those
     * requests send an empty string.
     */
    var tid: String? = null

    private val mutableActivityList = MutableLiveData<List<ExpandableActivityBean>>()
    val activityList: LiveData<List<ExpandableActivityBean>> = mutableActivityList

    /**
     * The Boolean is true only when the list comes from initActivityData, and false from
     * refreshRedPacket and setRedEnvelopes, so observers can tell the initial load apart.
     */
    private val mutableRedEnvelopeList = MutableLiveData<Pair<List<RedEnvelopeBean>, Boolean>>()
    val redEnvelopeList: LiveData<Pair<List<RedEnvelopeBean>, Boolean>> = mutableRedEnvelopeList

    /**
     * Holds a copy with status set to 1; the cached list is not updated by this.
     */
    private val mutableReceivedRedEnvelope = MutableLiveData<RedEnvelopeBean>()
    val receivedRedEnvelope: LiveData<RedEnvelopeBean> = mutableReceivedRedEnvelope

    /**
     * Posted by the DOWNLOAD action, with either the existing local download record or a newly
     * built entity.
     */
    private val mutableDownloadEntity = MutableLiveData<DownloadEntity>()
    val downloadEntity: LiveData<DownloadEntity> = mutableDownloadEntity

    // 红包提醒
    private val mutableRemindRedEnvelope = MutableLiveData<RedEnvelopeBean>()
    val remindRedEnvelope: LiveData<RedEnvelopeBean> = mutableRemindRedEnvelope

    // 报名成功的活动 ID
    private val mutableActivityId = MutableLiveData<String>()
    val activityId: LiveData<String> = mutableActivityId

    // 未下载对应游戏时的活动详情
    private val mutableActivityDetail = MutableLiveData<GetImGameDetailBean>()
    val activityDetail: LiveData<GetImGameDetailBean> = mutableActivityDetail

    // 未预约对应游戏时的游戏详情
    private val mutableGameDetail = MutableLiveData<GetImGameDetailBean>()
    val gameDetail: LiveData<GetImGameDetailBean> = mutableGameDetail

    // 缓存的红包列表
    private val cachedRedEnvelopes: MutableList<RedEnvelopeBean> = mutableListOf()

    /**
     * Adapter that lets RxObservable.zip combine the two list responses through zipActivityResults
     * once both have emitted.
     */
    private val activityResultZipper =
        ZipFunction<BaseDataModel<List<NimQuickBean>>, TopRedEnvelopeTipsBean, Pair<BaseDataModel<List<ExpandableActivityBean>>, TopRedEnvelopeTipsBean?>> { activityResult, redPacketResult ->
            zipActivityResults(activityResult, redPacketResult)
        }

    /**
     * 合并活动列表与红包列表：有可置顶的红包时放到活动列表首位，红包结果不再单独返回
     */
    private fun zipActivityResults(
        activityResult: BaseDataModel<List<NimQuickBean>>,
        redPacketResult: TopRedEnvelopeTipsBean
    ): Pair<BaseDataModel<List<ExpandableActivityBean>>, TopRedEnvelopeTipsBean?> {
        // Picks the first envelope with status 1, but drops it when the response code is not 0 or
        // any envelope has status 2. Example: statuses [3, 1] with code 0 keep the second item,
        // while [1, 2] keep none.
        val redEnvelope = redPacketResult.dataList.firstOrNull { it.status == 1 }.takeIf {
            // 仅在请求成功且没有状态为 2 的红包时保留
            redPacketResult.code == 0 && redPacketResult.dataList.all { it.status != 2 }
        }
        // Copies the activity data, or starts empty when data is null, so a failed activity call
        // still yields a non-null list.
        val resultList = ArrayList<ExpandableActivityBean>().apply {
            activityResult.data?.also {
                addAll(it)
            }
        }
        // The envelope is pinned only when the activity call also succeeded; it goes to index 0,
        // which requires RedEnvelopeBean to be an ExpandableActivityBean.
        val needsApiCall = if (redEnvelope != null && activityResult.isSuccess) {
            resultList.add(0, redEnvelope)
            false
        } else {
            true
        }
        val combinedActivityResult = BaseDataModel<List<ExpandableActivityBean>>().apply {
            code = activityResult.code
            message = activityResult.message
            data = resultList
        }
        // A null second value tells initActivityData that the envelope list was already merged, so
        // it must not also post redEnvelopeList.
        return if (needsApiCall) {
            combinedActivityResult to redPacketResult
        } else {
            combinedActivityResult to null
        }
    }

    /**
     * 活动报名
     *
     * @param bean NimQuickBean
     */
    private fun signUpQuickActivity(bean: NimQuickBean) {
        // Reports the sign-up with support left true and the server's success flag as the result.
        activitySignUp(bean.id) {
            trackActivitySignUp(bean, signResult = it)
        }
    }

    /**
     * Used after a reservation, where activityId was filled in by checkActivitySignUp; an absent
     * id becomes an empty string.
     */
    fun signUpGameActivity(gameData: GetImGameDetailBean) {
        activitySignUp(gameData.activityId.orEmpty()) {
            trackGameDetail(gameData, it)
        }
    }

    /**
     * The id must parse as an integer, because toInt throws on anything else, the empty string
     * included.
     */
    private fun activitySignUp(activityId: String, onResult: (Boolean)-> Unit) {
        BTApp.getInstances().httpServer.joinBarActivity(setPostParams(hashMapOf<String, Any?>().apply {
            put("shortcutBarId", activityId.toInt())
            put("tid", tid.orEmpty())
        }))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<BaseDataModel<Any>>(null).apply {
                // Disposes a sign-up still in flight, so two quick taps send only the later
                // request's result to the callbacks.
                doOnSubscribe {
                    subscriptionMap["yunXinImApp/joinBarActivity"]?.dispose()
                    subscriptionMap["yunXinImApp/joinBarActivity"] = it
                }
                // The callback and the toast run on success and on failure alike; only a
                // successful result posts the activity id.
                doOnSuccess { model ->
                    onResult(model.isSuccess)
                    ToastUtil2.showToast(model.message)
                    if (model.isFail) {
                        return@doOnSuccess
                    }
                    // Observers learn which activity was joined from this id, not from the
                    // callback.
                    mutableActivityId.postValue(activityId)
                }
                // Network or parse errors count as a failed sign-up for tracking.
                doOnError {
                    onResult(false)
                    ToastUtil2.showToast(it.msg)
                }
            })
    }

    /**
     * 校验活动报名
     *
     * @param activity NimQuickBean
     */
    fun checkActivitySignUp(activity: NimQuickBean) {
        // Going by the comments below, condition 1 means the game must be downloaded and 2 means
        // it must be reserved; any other value signs up at once.
        if (activity.joinCondition != 1 && activity.joinCondition != 2) {
            // 无下载或预约条件，直接报名
            signUpQuickActivity(activity)
            return
        }
        // activity.condition is sent as the game id whose detail decides whether the condition is
        // met.
        BTApp.getInstances().httpServer.getImGameDetail(
            setGetParams(hashMapOf<String, Any?>().apply {
                put("businessType", 1)
                put("gameId", activity.condition)
            })
        )
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<BaseDataModel<GetImGameDetailBean>>(null).apply {
                doOnSubscribe {
                    subscriptionMap["yunXinImApp/imGetGameDetail"]?.dispose()
                    subscriptionMap["yunXinImApp/imGetGameDetail"] = it
                }
                // A failed or empty detail ends the flow, tracked with support false and no
                // sign-up result.
                doOnSuccess { model ->
                    if (model.isFail || model.data == null) {
                        ToastUtil2.showToast(model.message)
                        trackActivitySignUp(activity, false)
                        return@doOnSuccess
                    }
                    // A detail that arrives for any other condition value does nothing, though the
                    // earlier check rules that case out.
                    when (activity.joinCondition) {
                        1 -> {
                            // 是否已下载对应的游戏，是: 直接报名，否: 展示详情
                            val download =
                                model?.data?.gameId?.let { DownloadManager.getInstance(BTApp.getContext()).findByGameId(it.toInt()) }
                            // A local download record for the game counts as meeting the
                            // condition; a missing or null gameId counts as not downloaded.
                            if (download != null) {
                                // 已下载
                                signUpQuickActivity(activity)
                            } else {
                                // 未下载
                                model.data.apply {
                                    // The activity id and title are written onto the detail so a
                                    // later signUpGameActivity call and the tracking code can use
                                    // them.
                                    activityId = activity.id
                                    activityName = activity.activityTitle
                                }
                                mutableActivityDetail.postValue(model.data)
                                trackActivitySignUp(activity, false)
                            }
                        }
                        // Only reserve equal to 1 counts as reserved; null or any other value
                        // shows the detail instead.
                        2 -> {
                            // 是否已预约对应的游戏，是: 直接报名，否: 展示详情
                            if (model.data.reserve?.toInt() == 1) {
                                signUpQuickActivity(activity)
                            } else {
                                // Same annotation as the download case, but the detail goes to
                                // gameDetail, which reserveGameDetail can take as its input.
                                model.data.apply {
                                    activityId = activity.id
                                    activityName = activity.activityTitle
                                }
                                mutableGameDetail.postValue(model.data)
                                trackActivitySignUp(activity, false)
                            }
                        }
                    }
                }
                doOnError {
                    ToastUtil2.showToast(it.msg)
                    trackActivitySignUp(activity, false)
                }
            })
    }

    /**
     * Handles a red-envelope button press by updating LiveData and reporting it; states not listed
     * here are ignored.
     */
    fun handleRedEnvelopeAction(data: RedEnvelopeBean, state: ActionButtonState, trackData: TrackData) {
        when (state) {
            ActionButtonState.DOWNLOAD -> {
                // A missing game id falls back to 0 for the lookup; when no record exists, an
                // entity is built from the envelope.
                val download = DownloadManager.peekInstance().findByGameId(data.imGoodGameVo?.gameId ?: 0)
                    ?: GrowingHelper.buildDownloadEntity(data)
                GrowingHelper.recordEntityEvent(download, 31)
                // Called with no list, this reposts the cached envelopes unchanged, with the flag
                // false.
                setRedEnvelopes()
                mutableDownloadEntity.postValue(download)
                GGSMD.reportStartDownloadClick(download, AppConfig2.appTag)
            }
            ActionButtonState.RESERVE -> {
                GGSMD.reportReserveButtonClickWithUserStatus(
                    data.imGoodGameVo?.gameId ?: 0,
                    data.imGoodGameVo?.gameName.orEmpty(),
                    NimManager.getInstance().roomIdValue,
                    "1",
                    "10",
                    NimManager.getInstance().roomNameValue,
                    data.imGoodGameVo?.gameOs.orEmpty(),
                    trackData
                )
                // Reservation runs only when the envelope carries game info; the click is reported
                // either way.
                data.imGoodGameVo?.apply {
                    reserveGame(gameId, data)
                }
            }
            // Only the observer is told that this envelope is now taken, through a copy with
            // status 1.
            ActionButtonState.RECEIVE -> {
                mutableReceivedRedEnvelope.postValue(data.copy(
                    status = 1
                ))
                GGSMD.reportRedEnvelopeReceiveClick(
                    NimManager.getInstance().roomIdValue,
                    NimManager.getInstance().roomNameValue,
                    data.type,
                    data.id,
                    data.pollingId
                )
            }
            // Only posts the envelope for observers; the remind request itself is sent by
            // setRedPacketRemind.
            ActionButtonState.REMIND -> {
                mutableRemindRedEnvelope.postValue(data)
                GGSMD.reportRedEnvelopeRemindClick(
                    NimManager.getInstance().roomIdValue,
                    NimManager.getInstance().roomNameValue,
                    data.type,
                    data.id,
                    data.pollingId
                )
            }
            else -> {}
        }
    }

    /**
     * Both requests share one params map, so both send the same tid.
     */
    fun initActivityData() {
        val params = hashMapOf<String, Any?>().apply {
            put("tid", tid.orEmpty())
        }
        val activityList = BTApp.getInstances().httpServer.getShortcutBarList(setGetParams(params))
        val redPacketList = BTApp.getInstances().httpServer.getImHbList(setGetParams(params))
        // zip waits for both responses; an error in either one goes to doOnError, and neither list
        // is then posted.
        RxObservable.zip(activityList, redPacketList, activityResultZipper)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<Pair<BaseDataModel<List<ExpandableActivityBean>>, TopRedEnvelopeTipsBean?>>(null).apply {
                doOnSubscribe {
                    subscriptionMap["yunXinImApp/getShortcutBarList"]?.dispose()
                    subscriptionMap["yunXinImApp/getShortcutBarList"] = it
                }
                // Order matters: the pinned envelope fills the cache first, and a full envelope
                // list below then replaces it.
                doOnSuccess { pairResult ->
                    pairResult.first.apply {
                        if (isSuccess) {
                            mutableActivityList.postValue(data)
                            data
                                .firstOrNull { it is RedEnvelopeBean }
                                ?.also {
                                    // When the envelope was merged into the activity list, the
                                    // cache holds only that one envelope.
                                    replaceRedEnvelopes(listOf(it as RedEnvelopeBean))
                                }
                        } else {
                            ToastUtil2.showToast(message)
                        }
                    }
                    // Present only when no envelope was pinned; a code of 0 then replaces the
                    // cache with the full list and posts it with the flag true.
                    pairResult.second?.also {
                        if (it.code == 0) {
                            replaceRedEnvelopes(it.dataList)
                            mutableRedEnvelopeList.postValue(it.dataList to true)
                        } else if (pairResult.first.isSuccess) {
                            ToastUtil2.showToast(it.message)
                        }
                    }
                }
                doOnError {
                    ToastUtil2.showToast(it.msg)
                }
            })
    }

    /**
     * Reloads the envelope list only; the activity list and any pinned envelope stay as they were.
     */
    fun refreshRedPacket() {
        BTApp.getInstances().httpServer.getImHbList(setGetParams(hashMapOf<String, Any?>().apply {
            put("tid", tid.orEmpty())
        }))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<TopRedEnvelopeTipsBean>(null).apply {
                doOnSubscribe {
                    subscriptionMap["yunXinImApp/getImHbList"]?.dispose()
                    subscriptionMap["yunXinImApp/getImHbList"] = it
                }
                doOnSuccess { result ->
                    if (result.code != 0) {
                        ToastUtil2.showToast(result.message)
                        return@doOnSuccess
                    }
                    replaceRedEnvelopes(result.dataList)
                    // Posted with the flag false, unlike the initial load.
                    mutableRedEnvelopeList.postValue(result.dataList to false)
                }
                doOnError {
                    ToastUtil2.showToast(it.msg)
                }
            })
    }

    /**
     * With a list, it becomes the cache and is posted; with null, the current cache is posted as
     * it is.
     */
    private fun setRedEnvelopes(list: List<RedEnvelopeBean>? = null) {
        list?.apply {
            replaceRedEnvelopes(this)
        }
        (list ?: cachedRedEnvelopes).also {
            // The posted list is the one passed in, or the cache object itself when no list was
            // given.
            mutableRedEnvelopeList.postValue(it to false)
        }
    }

    /**
     * Reports a confirmed remind setting; the final true is a fixed value for every call.
     */
    private fun trackRedEnvelope(
        bean: RedEnvelopeBean
    ) {
        GGSMD.reportRedEnvelopeRemindPopupClick(
            NimManager.getInstance().currentTid,
            NimManager.getInstance().roomNameValue,
            bean.id,
            bean.pollingId,
            true
        )
    }

    /**
     * Reports a sign-up made from a game detail; a missing game id is sent as "0".
     */
    private fun trackGameDetail(
        bean: GetImGameDetailBean,
        signResult: Boolean
    ) {
        GGSMD.reportShortcutDownloadPopupClick(
            NimManager.getInstance().roomIdValue,
            NimManager.getInstance().roomNameValue,
            bean.activityName.orEmpty(),
            true,
            (bean.gameId ?: 0).toString(),
            signResult
        )
    }

    /**
     * Callers pass support false when the sign-up did not go through its conditions, and leave
     * signResult null when no sign-up request was sent.
     */
    private fun trackActivitySignUp(data: NimQuickBean, support: Boolean = true, signResult: Boolean? = null) {
        GGSMD.reportShortcutSignupClick(
            NimManager.getInstance().currentTid,
            NimManager.getInstance().roomNameValue,
            data.activityTitle,
            support,
            signResult
        )
    }

    /**
     * Reserves the game tied to an envelope and marks that envelope's cached copy as reserved.
     */
    fun reserveGame(id: Int, data: RedEnvelopeBean) {
        BTApp.getInstances().httpServer.getReserveGame(BasePresenter.setGetParams(
            hashMapOf<String, Any?>().apply {
                put("gameId", id)
            }
        ))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<ReserveRusult>(null).apply {
                doOnSubscribe {
                    subscriptionMap["game/reserve"]?.dispose()
                    subscriptionMap["game/reserve"] = it
                }
                doOnSuccess { rusult ->
                    if (rusult.code != 0) {
                        ToastUtil2.showToast(rusult.message)
                        return@doOnSuccess
                    }

                    // A successful call whose data is not 1 shows the cancellation text, and the
                    // cache is left unchanged.
                    if (rusult.data != 1) {
                        ToastUtil2.showToast("取消预约成功")
                        return@doOnSuccess
                    }

                    ToastUtil2.showToast("预约成功")

                    // Turns the envelope's game info into a GameInfoResult.DataBean through a JSON
                    // round trip so reserve can be set to 1; the result is null when the game info
                    // is null.
                    val userGameInfo = data.imGoodGameVo?.run {
                        GsonUtils.fromJson(GsonUtils.toJson(this), GameInfoResult.DataBean::class.java)?.apply {
                            reserve = 1
                        }
                    }

                    // Only the cached entry whose id matches data.id is replaced, by a copy of
                    // data holding the updated game info; the others are kept as they are.
                    setRedEnvelopes(
                        cachedRedEnvelopes.map {
                            if (it.id == data.copy(imGoodGameVo = userGameInfo).id) {
                                data.copy(imGoodGameVo = userGameInfo)
                            } else {
                                it
                            }
                        }
                    )
                }
                doOnError {
                    ToastUtil2.showToast(it.msg)
                }
            })
    }

    /**
     * A null gameId is sent as 0; the detail should carry activityId from checkActivitySignUp,
     * because the sign-up below parses it.
     */
    fun reserveGameDetail(data: GetImGameDetailBean) {
        BTApp.getInstances().httpServer.getReserveGame(BasePresenter.setGetParams(
            hashMapOf<String, Any?>().apply {
                put("gameId", data.gameId?.toInt() ?: 0)
            }
        ))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<ReserveRusult>(null).apply {
                doOnSubscribe {
                    subscriptionMap["game/reserve"]?.dispose()
                    subscriptionMap["game/reserve"] = it
                }
                // Unlike reserveGame, data other than 1 is shown as a failure here, and no sign-up
                // follows.
                doOnSuccess { rusult ->
                    if (rusult.code != 0 || rusult.data != 1) {
                        ToastUtil2.showToast(rusult.message)
                        return@doOnSuccess
                    }
                    ToastUtil2.showToast("预约成功")
                    // Chains the sign-up only after a confirmed reservation, so the game condition
                    // holds when joinBarActivity is called.
                    signUpGameActivity(data)
                }
                doOnError {
                    ToastUtil2.showToast(it.msg)
                }
            })
    }

    /**
     * Registers a reminder for one envelope and, on success, marks it as reminded in the cache.
     */
    fun setRedPacketRemind(data: RedEnvelopeBean) {
        val postParams = setPostParams(hashMapOf<String, Any?>().apply {
            put("hbId", data.id)
            put("pollingId", data.pollingId)
            put("tid", tid.orEmpty())
        })
        BTApp.getInstances().httpServer.setHbRemind(postParams)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(LifecycleCallbackObserver<BaseDataModel<String>>(null).apply {
                doOnSubscribe {
                    subscriptionMap["yunXinImApp/setHbRemind"]?.dispose()
                    subscriptionMap["yunXinImApp/setHbRemind"] = it
                }
                doOnSuccess { model ->
                    if (model.isFail) {
                        ToastUtil2.showToast(model.message)
                        return@doOnSuccess
                    }

                    ToastUtil2.showToast("设置成功,届时我们将短信通知提示您")

                    trackRedEnvelope(
                        bean = data
                    )

                    // Only the copy gets reminded set to 1; it replaces the cached entry with the
                    // same id, and the whole list is then reposted.
                    val newData = data.copy(
                        reminded = 1
                    )
                    setRedEnvelopes(
                        cachedRedEnvelopes.map {
                            if (it.id == newData.id) {
                                newData
                            } else {
                                it
                            }
                        }
                    )
                }
                doOnError {
                    ToastUtil2.showToast(it.msg)
                }
            })
    }

    /**
     * Clears and refills in place, so the cache keeps the same object while its contents are
     * swapped.
     */
    private fun replaceRedEnvelopes(list: List<RedEnvelopeBean>) {
        cachedRedEnvelopes.clear()
        cachedRedEnvelopes.addAll(list)
    }

}
