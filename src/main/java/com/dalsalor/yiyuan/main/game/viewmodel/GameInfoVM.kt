/*
 * Loads and sends the data behind a game detail screen: comments, comment guides, quick comments,
 * tags, download tips, activity and gift lists, and related games. Each Rx request method builds a
 * parameter map, clears any earlier request kept in subscriptionMap under the same endpoint key,
 * subscribes to the matching HTTP server call, and stores the new Disposable under that key so
 * that only the latest request per key stays live. Most results, and most failure placeholders,
 * are posted to a LiveData of their own for the screen to observe. Related games go to setData
 * instead. Coroutine work is handed to block functions that receive this view model. Page numbers
 * for comments and quick comments live in fields that callers read and set between requests.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.bean.details.Gift648Code
import com.dalsalor.yiyuan.bean.details.Gift648InfoBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.game.CommentGiftBean
import com.dalsalor.yiyuan.bean.game.GameInfoDownTipsBean
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean
import com.dalsalor.yiyuan.bean.game.Get648Bean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.bean.game.OneClick648Bean
import com.dalsalor.yiyuan.bean.game.QuickCommentData
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.other.GameDrainageBean
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import app.utils.ToastUtil
import app.crash.CrashReporter
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The type argument matches what getRelateData hands to setData on a successful related-game
 * response.
 */
class GameInfoVM : BaseVM<GameRelateResult>() {
    private val TAG = "GameInfoVM"
    /**
     * Kept internal so that block functions in the same module, such as getCommentGuideBlock, can
     * write it. Screens read it only as LiveData through getCommentGuideList.
     */
    internal val _commentGuideList by lazy { MutableLiveData<List<AppCommentGuideBean>>() }

    /**
     * Screens read this only through getCommentGuideHintVisible, which returns it as read-only
     * LiveData.
     */
    internal val _commentGuideHintVisible by lazy { MutableLiveData<Boolean>() }

    val commentLiveData by lazy { MutableLiveData<GameCommentBean>() }

    val sendComment by lazy { MutableLiveData<BaseDataModel<CommentIdBean>>() }

    val commentDetail by lazy { MutableLiveData<MessageReplayBean>() }

    val detailLiveData by lazy { MutableLiveData<GameCommentBean>() }

    val uploadImg by lazy { MutableLiveData<BaseDataListModel<String>>() }

    val deleteBean by lazy { MutableLiveData<ApiResult>() }

    val agreeComment by lazy { MutableLiveData<TopicLikeBean>() }

    private val enterChartRoom by lazy { MutableLiveData<ApiResult>() }

    /**
     * Page sent by the list form of getGameComment. It starts at 1, and callers move it forward or
     * reset it with setPageNo. The detail form always asks for page 1 and ignores it.
     */
    private var pageNo = 1

    private val pageSize = 10

    val gift648Info by lazy { MutableLiveData<BaseDataModel<Gift648InfoBean>>() }

    val recGift648 by lazy { MutableLiveData<BaseDataModel<Gift648Code>>() }

    val welfareCommunity by lazy { MutableLiveData<BaseDataListModel<GameWelfareCommunityBean>>() }

    val gameInfoDownLoadTips by lazy { MutableLiveData<BaseDataModel<GameInfoDownTipsBean>>() }

    val gameCommentGift by lazy { MutableLiveData<BaseDataModel<CommentGiftBean>>() }

    val gameDetailTag by lazy { MutableLiveData<BaseDataListModel<GameInfoTagBean>>() }

    val giftWelfareLiveData by lazy { MutableLiveData<BaseDataListModel<GiftWelfareBean>>() }

    val get648GiftLiveData by lazy { MutableLiveData<BaseDataModel<Get648Bean>>() }

    val drainageModel by lazy { MutableLiveData<BaseDataModel<GameDrainageBean>>() }

    val oneClick648LiveData by lazy { MutableLiveData<BaseDataListModel<OneClick648Bean>>() }

    val quickCommentLiveData by lazy { MutableLiveData<PageData<QuickCommentData>>() }

    /**
     * Next page for getQuickCommentData. It starts at 1, moves up by one after each full page and
     * goes back to 1 when the list runs out.
     */
    private var quickCommentPageNo = 1

    /**
     * The coroutine of the latest uploadImg call, kept so that the next call can cancel it.
     */
    private var uploadJob: Job? = null

    fun getCommentGuide(gameId: Int) {
        // The empty CoroutineExceptionHandler swallows any exception thrown in
        // getCommentGuideBlock, so a failed guide load posts nothing instead of reaching the
        // default handler.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            getCommentGuideBlock(gameId, this@GameInfoVM)
        }
    }

    fun getCommentGuideHintVisible(): LiveData<Boolean> {
        return _commentGuideHintVisible
    }

    fun getCommentGuideList(): LiveData<List<AppCommentGuideBean>> {
        return _commentGuideList
    }

    fun getQuickCommentPageNo(): Int {
        return quickCommentPageNo
    }

    /**
     * Written by getQuickCommentData as it pages, and by callers that want to restart or jump the
     * quick-comment list.
     */
    fun setQuickCommentPageNo(pageNo: Int) {
        this.quickCommentPageNo = pageNo
    }

    fun getCommentDetail(gameId: Int, commentId: Int) {
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        // The endpoint string is the key in subscriptionMap. If the stored request is still live
        // it is disposed, so a late reply to an older call can never overwrite a newer one.
        var disposable: Disposable? = subscriptionMap["comment/getcommentdetail"]
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
        // subscribeOn puts the network call on the io scheduler, and observeOn delivers both
        // callbacks on the main thread. postValue still defers the LiveData update to the main
        // loop.
        disposable = BTApp.getInstances().getHttpServer().getCommentDetail(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    // The key is cleared on completion so that the next call finds no live request
                    // to dispose.
                    subscriptionMap["comment/getcommentdetail"] = null
                    if (it == null) return@subscribe
                    commentDetail.postValue(it)
                }, {
                    subscriptionMap["comment/getcommentdetail"] = null
                    // On failure an empty MessageReplayBean is posted, so observers always receive
                    // a value and must tell failure apart by its empty contents.
                    commentDetail.postValue(MessageReplayBean())
                })
        subscriptionMap["comment/getcommentdetail"] = disposable
    }

    fun deleteComment(commentId: Int) {
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        var disposable: Disposable? = subscriptionMap["comment/deletecomment"]
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().getHttpServer().deleteComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/deletecomment"] = null
                    if (it == null) return@subscribe
                    deleteBean.postValue(it)
                }, {
                    subscriptionMap["comment/deletecomment"] = null
                    // Observers tell failure from a server result by code -1.
                    deleteBean.postValue(ApiResult().apply { code = -1 })
                })
        subscriptionMap["comment/deletecomment"] = disposable
    }

    fun getDrainageWebUrl(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        map["source"] = 1
        var disposable: Disposable? = subscriptionMap["gameqywechat/h5popup/getQyH5PopupInfo"]
        // Unlike the comment methods, this one and most gift and tag methods hand the old request
        // to RxUtils.removeDisposable instead of checking isDisposed themselves.
        RxUtils.removeDisposable(disposable)
        disposable = BTApp.getInstances().getHttpServer().getQyH5PopupInfo(setGetParams(map))
                .subscribe({
                    subscriptionMap["gameqywechat/h5popup/getQyH5PopupInfo"] = null
                    // Only a response with code 0 reaches drainageModel. Other codes and errors
                    // post nothing.
                    if (it.code != 0) return@subscribe
                    drainageModel.postValue(it)
                }, {
                })
        subscriptionMap["gameqywechat/h5popup/getQyH5PopupInfo"] = disposable
    }

    fun getHasGameCommentGift(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        var disposable: Disposable? = subscriptionMap["comment/getAppUserCommentGiftStatus"]
        RxUtils.removeDisposable(disposable)
        disposable = BTApp.getInstances().httpServer.getCommentGiftStatus(map)
                .subscribe({
                    subscriptionMap["comment/getAppUserCommentGiftStatus"] = null
                    gameCommentGift.postValue(it)
                }, {
                    subscriptionMap["comment/getAppUserCommentGiftStatus"] = null
                })
        subscriptionMap["comment/getAppUserCommentGiftStatus"] = disposable
    }

    fun getGameInfoTag(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        var disposable: Disposable? = subscriptionMap["game/getGameRankingTagList"]
        RxUtils.removeDisposable(disposable)
        disposable =
                BTApp.getInstances().getHttpServer().getGameRankingTagList(setGetParams(map))
                        .subscribe({
                            subscriptionMap["game/getGameRankingTagList"] = null
                            gameDetailTag.postValue(it)
                        }, {
                            subscriptionMap["game/getGameRankingTagList"] = null
                            // Failure is posted as code 1 with an empty list, so observers can
                            // iterate dataList without a null check.
                            gameDetailTag.postValue(BaseDataListModel<GameInfoTagBean>().apply {
                                code = 1
                                dataList = ArrayList()
                            })
                        })
        subscriptionMap["game/getGameRankingTagList"] = disposable
    }

    fun getDownLoadTipsData(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        var disposable: Disposable? = subscriptionMap["game/getGameDownloadTips"]
        RxUtils.removeDisposable(disposable)
        disposable = BTApp.getInstances().httpServer.getGameDownloadTips(setGetParams(map))
                .subscribe({
                    subscriptionMap["game/getGameDownloadTips"] = null
                    gameInfoDownLoadTips.postValue(it)
                }, {
                    // The error message is carried in message with code 1, so observers can show
                    // why the tips failed.
                    gameInfoDownLoadTips.postValue(BaseDataModel<GameInfoDownTipsBean>().apply {
                        code = 1
                        message = it.message
                    })

                })
        subscriptionMap["game/getGameDownloadTips"] = disposable
    }

    fun uploadImg(urls: List<String>) {
        // Cancelling first means only the most recent batch of URLs keeps uploading. A new call
        // always stops the one before.
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch {
            uploadImgBlock(urls, this@GameInfoVM)
        }
    }

    fun getWelfareCommunity(gameId: Int, businessType: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        map["businessType"] = businessType
        var disposable: Disposable? = subscriptionMap["game/gameDetail/getActivityList"]
        RxUtils.removeDisposable(disposable)
        disposable = BTApp.getInstances().httpServer.getGameDetailActivityList(setGetParams(map))
                .subscribe({
                    subscriptionMap["game/gameDetail/getActivityList"] = null
                    welfareCommunity.postValue(it)
                }, {
                    // BaseDataListModel.onFail wraps the throwable's message, which can be null.
                    welfareCommunity.postValue(BaseDataListModel.onFail(it.message))
                })
        subscriptionMap["game/gameDetail/getActivityList"] = disposable
    }

    fun getAll648Gift(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        var disposable: Disposable? = subscriptionMap["activity/getGameAuthActivityV2"]
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
        // This call uses BasePresenter.setGetParams directly, while the other GET calls use the
        // inherited setGetParams.
        disposable =
                BTApp.getInstances().httpServer.getGameAuthActivityV2(BasePresenter.setGetParams(map))
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribeOn(ThreadSchedulers.io())
                        .subscribe({
                            // Success posts the raw response whatever its code, so observers must
                            // check code themselves.
                            giftWelfareLiveData.postValue(it)
                        }, {
                            subscriptionMap["activity/getGameAuthActivityV2"] = null
                            //网络加载需要处理异常
                            TaskUtils.runOnUiThread {
                                ToastUtil.showToast("发生错误$it")
                            }
                            giftWelfareLiveData.postValue(BaseDataListModel<GiftWelfareBean>().apply {
                                code = 1
                            })
                            CrashReporter.report(it)
                        })
        subscriptionMap["activity/getGameAuthActivityV2"] = disposable
    }

    fun oneClickReceive(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        var disposable: Disposable? = subscriptionMap["activity/oneClickReceiveAuthActivity"]
        RxUtils.removeDisposable(disposable)
        // Receiving an activity is sent with setPostParams, while reads use setGetParams.
        disposable = BTApp.getInstances().httpServer.oneClickReceiveAuthActivity(setPostParams(map))
                .subscribe({
                    subscriptionMap["activity/oneClickReceiveAuthActivity"] = null
                    oneClick648LiveData.postValue(it)
                }, {
                    subscriptionMap["activity/oneClickReceiveAuthActivity"] = null
                    // Failure posts code 1 with an empty list, the same placeholder shape used by
                    // getGameInfoTag.
                    oneClick648LiveData.postValue(BaseDataListModel<OneClick648Bean>().apply {
                        code = 1
                        dataList = ArrayList()
                    })
                })
        subscriptionMap["activity/oneClickReceiveAuthActivity"] = disposable
    }

    /**
     * 领取单个礼包福利，结果发到 get648GiftLiveData；请求失败时为 code -1 的失败结果
     */
    fun receiveGift(gameId: Int, giftWelfareBean: GiftWelfareBean) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        map["activityId"] = giftWelfareBean.id
        var disposable: Disposable? = subscriptionMap["activity/joinauthactivityv2"]
        RxUtils.removeDisposable(disposable)
        // Only observeOn is applied. The request runs on the thread the source subscribes on, and
        // the result arrives on the main thread.
        disposable = BTApp.getInstances().httpServer.joinAuthActivityV2(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe({
                    subscriptionMap["activity/joinauthactivityv2"] = null
                    get648GiftLiveData.postValue(it)
                }, {
                    subscriptionMap["activity/joinauthactivityv2"] = null
                    get648GiftLiveData.postValue(BaseDataModel.onFail(it.message))
                })
        subscriptionMap["activity/joinauthactivityv2"] = disposable
    }

    fun likeComment(commentId: Int) {
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        var disposable: Disposable? = subscriptionMap["comment/praise"]
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().getHttpServer().praiseComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/praise"] = null
                    if (it == null) return@subscribe
                    agreeComment.postValue(it)
                }, {
                    subscriptionMap["comment/praise"] = null
                    // The placeholder carries Data("", -1) and code -1, so observers can read the
                    // data fields without null checks and still see the failure.
                    agreeComment.postValue(TopicLikeBean(TopicLikeBean.Data("", -1)).apply { code = -1 })
                })
        subscriptionMap["comment/praise"] = disposable
    }

    fun getPageNo() = pageNo

    fun setPageNo(newPageNo: Int) {
        pageNo = newPageNo
    }

    /**
     * This overload lets the caller choose orderType. objType is fixed at 2 for game comments.
     */
    fun getGameComment(gameId: Int, isDetail: Boolean, orderType: Int) {
        val map = HashMap<String, Any>()
        map["objId"] = gameId
        map["objType"] = 2
        map["orderType"] = orderType
        // Example: with pageNo at 3, a detail call still sends pageNo 1 and posts to
        // detailLiveData, while a list call sends 3 and posts to commentLiveData.
        if (isDetail) {
            map["pageNo"] = 1
        } else {
            map["pageNo"] = pageNo
        }
        map["pageSize"] = pageSize
        // Both getGameComment overloads share this key, so a call to either one disposes a live
        // request from the other.
        var disposable: Disposable? = subscriptionMap["comment/getgamecomment"]
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().getHttpServer().getGameComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/getgamecomment"] = null
                    if (it == null) return@subscribe
                    if (isDetail) {
                        detailLiveData.postValue(it)
                    } else {
                        commentLiveData.postValue(it)
                    }
                }, {
                    subscriptionMap["comment/getgamecomment"] = null
                    commentLiveData.postValue(GameCommentBean())
                })
        subscriptionMap["comment/getgamecomment"] = disposable
    }

    /**
     * Same request as the overload above but with orderType fixed at 3. It is added after the page
     * choice, which does not change the map's contents.
     */
    fun getGameComment(gameId: Int, isDetail: Boolean) {
        val map = HashMap<String, Any>()
        map["objId"] = gameId
        map["objType"] = 2
        if (isDetail) {
            map["pageNo"] = 1
        } else {
            map["pageNo"] = pageNo
        }
        map["orderType"] = 3
        map["pageSize"] = pageSize
        var disposable: Disposable? = subscriptionMap["comment/getgamecomment"]
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().getHttpServer().getGameComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["comment/getgamecomment"] = null
                    if (it == null) return@subscribe
                    if (isDetail) {
                        detailLiveData.postValue(it)
                    } else {
                        commentLiveData.postValue(it)
                    }
                }, {
                    subscriptionMap["comment/getgamecomment"] = null
                    commentLiveData.postValue(GameCommentBean())
                })
        subscriptionMap["comment/getgamecomment"] = disposable
    }

    /**
     * 获取相关游戏
     */
    fun getRelateData(gameId: Int, change: Int, pageNo: Int) {
        val map = HashMap<String, Any>()
        if (gameId != 0) {
            map["gameId"] = gameId
        }
        map["change"] = change
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        var disposable: Disposable? = subscriptionMap["/appapi/search/hotgame"]
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
        disposable = BTApp.getInstances().getHttpServer()
                .getSearchHotGame(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe({
                    subscriptionMap["/appapi/search/hotgame"] = null
                    if (it == null) return@subscribe
                    // Code 0 goes to setData. Any other code shows the server message as a toast,
                    // and a thrown error reaches the empty handler and shows nothing.
                    if (it.code == 0) {
                        setData(it)
                    } else {
                        ToastUtil.showToast(it.message)
                    }
                }, {
                })
        subscriptionMap["/appapi/search/hotgame"] = disposable
    }

    fun sendComment(editable: Editable, gameId: Int, urls: List<String>,  gameIdNum : Int, change: Int, pageNo: Int, isDetail: Boolean, flag: Boolean) {
        // Each call starts a new coroutine without cancelling earlier ones or adding an exception
        // handler.
        viewModelScope.launch {
            // The block takes its arguments in a different order from this method's parameters:
            // urls, change, pageNo, gameId, gameIdNum, isDetail, flag, the view model, then
            // editable. Keep that order when changing either signature.
            sendCommentBlock(urls,change, pageNo, gameId, gameIdNum, isDetail, flag, this@GameInfoVM, editable)
        }
    }

    fun getQuickCommentData(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        map["pageNo"] = quickCommentPageNo
        // Quick comments are fetched four at a time. The size checks below depend on this 4.
        map["pageSize"] = 4
        var disposable = subscriptionMap["/appapi/comment/getAppCommentQuickList"]
        RxUtils.removeDisposable(disposable)
        disposable =
            BTApp.getInstances().getHttpServer().getAppCommentQuickList(setGetParams(map))
                .compose(RxUtils.applyPageResult())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe({
                    // An empty page past the first means the list has run out, so the page resets
                    // to 1 and the request is repeated. For example, page 3 empty gives a new
                    // request for page 1. An empty page 1 skips this branch and is posted, which
                    // stops the repeat.
                    if (getQuickCommentPageNo() > 1 && it.result.isEmpty()) {
                        setQuickCommentPageNo(1)
                        getQuickCommentData(gameId)//集合为空则请求第一页
                        return@subscribe
                    }
                    quickCommentLiveData.postValue(it)
                    // A short page ends the cycle. With page 2 returning 3 items, the 3 are posted
                    // and the next call asks for page 1. With 4 items the next call asks for page
                    // 3.
                    if (getQuickCommentPageNo() > 0 && it.result.size < 4) { //每次请求4条，返回集合内元素小于4，则重头请求
                        setQuickCommentPageNo(1)
                    } else {
                        setQuickCommentPageNo(getQuickCommentPageNo() + 1)
                    }
                }, {

                })
        subscriptionMap["/appapi/comment/getAppCommentQuickList"] = disposable
    }
}
