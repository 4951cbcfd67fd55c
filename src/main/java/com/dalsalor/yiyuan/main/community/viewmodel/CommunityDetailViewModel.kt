/*
 * Backs a community post detail screen: the post itself sits in a LiveData, and its replies form a
 * paged list. Posting an article id, order type and jump id into a private LiveData starts a fresh
 * Pager, and its output is cached and exposed as pagingResult. Edits to the list (insert, like,
 * delete, manager binding, nested replies, dialog fill) take the PagingData currently held,
 * transform it, and post it back into the same LiveData, so getReplyPages must have produced a
 * value first or those edits do nothing. Network work uses coroutines whose Job fields are
 * cancelled before relaunch, or RxJava disposables kept in subscriptionMap under a per-endpoint
 * key and disposed before resubscribing.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import listener.ManagerCodeListener
import app.utils.ToastUtil

/**
 * 社区 - 详情
 */
class CommunityDetailViewModel : BaseVM<Any>() {

    /*************************StateFlow************************/

    /**
     * 社区管理员状态（StateFlow 版）
     */
    private val _managerState = MutableStateFlow<CommunityManagerBean?>(null)
    /**
     * Read-only view of the manager state; updateManager writes it and also rebinds the reply
     * list.
     */
    val managerState: StateFlow<CommunityManagerBean?> = _managerState

    /*************************StateFlow end************************/

    /*************************LiveData************************/

    /**
     * 详情数据
     */
    private val _detail = MutableLiveData<CommunityDetailBean>()
    /**
     * Written by getDetail, refreshBean and commentPraiseDetail; refreshVoteState and followMember
     * read its current value.
     */
    val detail: LiveData<CommunityDetailBean> = _detail

    /**
     * 关注结果
     */
    private val _followMemberResult by lazy { MutableLiveData<Int>() }
    /**
     * followMember sets 0 here after a successful follow or unfollow call.
     */
    val followMemberResult: LiveData<Int>
        get() = _followMemberResult

    /**
     * 需要重置数据
     */
    private val _resetEvent = MutableLiveData<Unit>()
    /**
     * Fired by emitReset, and by resetAll before reloadEvent.
     */
    val resetEvent: LiveData<Unit> = _resetEvent

    /**
     * 重新操作数据
     */
    private val _reloadEvent = MutableLiveData<Unit>()
    /**
     * Fired only from resetAll, after resetEvent.
     */
    val reloadEvent: LiveData<Unit> = _reloadEvent

    /**
     * 回复分页信息
     */
    private val _replyPageData = MutableLiveData<Triple<String, Int, Int>>()


    /*************************LiveData end************************/

    //paging，回复数据
    private val pagingLiveData: MutableLiveData<PagingData<CommunityBeanPaging>> =
        _replyPageData.asFlow()
            .flatMapLatest {
                // flatMapLatest starts a new Pager for each posted Triple and cancels the previous
                // pager's flow, so changing the sort order drops the old list instead of merging
                // into it.
                Pager(PagingConfig(pageSize = CommunityRepository.PAGE_SIZE)) {
                    // The triple's three slots go through in order: article id, order type, jump
                    // id.
                    CommunityRepository.replyFlowByPage(it.first, it.second, it.third)
                }.flow
            }
            .map {
                // Maps every item inside each PagingData emission, not the emission itself,
                // through the bean converter.
                it.map { paging ->
                    CommunityDetailModelUtils.covertPagingBeanModel(paging)
                }
            }
            .cachedIn(viewModelScope)
            .asLiveData() as MutableLiveData<PagingData<CommunityBeanPaging>>
    /**
     * Same object as pagingLiveData; a later emission from the pager replaces any locally edited
     * list posted into it.
     */
    val pagingResult: LiveData<PagingData<CommunityBeanPaging>> = pagingLiveData
    /**
     * Each Job field holds the last coroutine of its kind, so the next call can cancel it before
     * starting again.
     */
    private var detailJob: Job? = null

    private var followJob : Job? = null

    private var communityStateJob : Job? = null

    private var statTimeJob : Job? = null

    //先取消之前的详情请求
    fun getDetail(articleId: String, commentId: Int = -1) {
        // Cancelling first means a slower earlier request can no longer overwrite a newer result.
        detailJob?.cancel()
        // The empty handler swallows failures, so on error detail keeps its previous value.
        detailJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            _detail.postValue(CommunityModelUtils.detailRequest(articleId, commentId))
        }
    }

    //新发的回复先插到列表最前
    fun addReply(bean: CommunityDetailReplyBean) {
        // insertHeaderItem returns a new PagingData with the reply first; before the pager has
        // emitted, value is null and nothing is posted.
        pagingLiveData.value?.insertHeaderItem(item = CommunityDetailModelUtils.covertPagingBeanModel(bean))?.let {
            pagingLiveData.postValue(it)
        }
    }

    //用传入的帖子数据刷新页面；reload 为 true 时再向服务端重新取一次详情
    fun refreshBean(reload: Boolean, bean: CommunityDetailBean) {
        // The passed bean is shown at once; with reload true, getDetail then fetches it again
        // using the default commentId of -1.
        _detail.postValue(bean)
        if (reload) getDetail(bean.articleId.toString())
    }

    //投票或取消投票后重新取帖子详情，刷新投票状态
    fun refreshVoteState() {
        // Returns without a request while no detail has loaded yet.
        val detailBean = _detail.value ?: return
        getDetail(detailBean.articleId.toString())
    }

    /**
     * 获取管理员权限
     */
    fun getManagerCodes(communityId: String) {
        // The listener's callbacks launch into viewModelScope, so the result handlers run as
        // coroutines tied to this ViewModel.
        getManagerCodes(communityId, object : ManagerCodeListener {
            override fun onFail(massage: String) {
                viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    CoroutineErrorHandlers.managerFailure(this@CommunityDetailViewModel)
                }
            }

            override fun onSuccess(dataBean: CommunityManagerBean) {
                viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    CoroutineErrorHandlers.managerSuccess(this@CommunityDetailViewModel, dataBean)
                }
            }
        })
    }

    /**
     * 判断是否是群主，是管理员，还是普通成员
     */
    private fun getManagerCodes(
        communityId: String,
        listener: ManagerCodeListener
    ) {
        val params: MutableMap<String, Any?> = HashMap()
        params["communityId"] = communityId
        // Disposes any earlier manager check still stored under this key, so only the newest
        // response reaches the listener.
        subscriptionMap["yunXinImApp/communityCheckUserManager"]?.dispose()
        val observable = BTApp.getInstances()
            .httpServer.checkCommunityUserManager(setGetParams(params))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
        val disposable = observable.subscribe(
            {
                // The slot is cleared when the call ends, so the key no longer refers to a
                // finished subscription.
                subscriptionMap["yunXinImApp/communityCheckUserManager"] = null
                // A response that is not marked success goes to onFail with the server's message,
                // the same path a thrown error takes.
                if (it.isSuccess) {
                    listener.onSuccess(it.data)
                } else {
                    listener.onFail(it.message)
                }
            },
            {
                subscriptionMap["yunXinImApp/communityCheckUserManager"] = null
                listener.onFail(it.message.toString())
            }
        )
        subscriptionMap["yunXinImApp/communityCheckUserManager"] = disposable
    }

    /**
     * 绑定管理员数据展示
     */
    fun bindCommunityManager(bean: CommunityManagerBean?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Passes each item of the displayed list, plus the possibly null bean, to
            // bindManagerTransform.
            pagingResult.value?.map {
                CommunityDetailModelUtils.bindManagerTransform(it, bean)
            }?.let {
                pagingLiveData.postValue(it)
            }
        }
    }

    /** 管理员权限：更新状态并带到回复列表 */
    fun updateManager(bean: CommunityManagerBean?) {
        // The StateFlow updates synchronously, while the list rebinding runs later in a coroutine.
        _managerState.value = bean
        bindCommunityManager(bean)
    }

    //获取回复分页数据
    fun getReplyPages(articleId: String, orderType: Int = 0, jumpArticleId: Int = 0) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Posting the triple is what drives the flatMapLatest pipeline above and resets the
            // reply list.
            _replyPageData.postValue(Triple(articleId, orderType, jumpArticleId))
        }
    }

    //定位到点击的回复
    fun pointToCommentCallback(bean: CommunityDetailReplyBean) {
        // Unlike the other list edits, this runs directly on the caller's thread rather than
        // inside a launched coroutine.
        pagingLiveData.value?.map {
            CommunityDetailModelUtils.pointTransform(it, bean)
        }?.let {
            pagingLiveData.postValue(it)
        }
    }

    //填充数据
    fun uploadDialogCallback(bean: CommunityDetailReplyBean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingLiveData.value?.map {
                CommunityDetailModelUtils.dialogTransform(it, bean)
            }?.let {
                pagingLiveData.postValue(it)
            }
        }
    }

    /**
     * 取消/收藏某条评论
     * @param articleId
     * @param status 是否收藏
     */
    fun collectComment(articleId: Long, status: Boolean) {
        // businessType is sent as the string "0" and businessId as the Long.
        val params: MutableMap<String, Any> = HashMap()
        params["businessType"] = "0"
        params["businessId"] = articleId
        // The flag is inverted for the server: status true sends 0, false sends 1.
        params["status"] = if (!status) 1 else 0
        // Disposes a previous collect request only while it is still active.
        if (subscriptionMap["community/userBusinessCollect"] != null && !subscriptionMap["community/userBusinessCollect"]!!.isDisposed) {
            subscriptionMap["community/userBusinessCollect"]?.dispose()
        }
        val observable = BTApp.getInstances()
            .httpServer.userBusinessCollect(setGetParams(params))
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(
                Schedulers.io()
            )
        val disposable =
            observable.subscribe({
                subscriptionMap["community/userBusinessCollect"] = null
                // Success and error both end in uploadCommunityDetailFollow; the error path passes
                // null instead of a response.
                uploadCommunityDetailFollow(
                    it
                )
            }, {
                subscriptionMap["community/userBusinessCollect"] = null
                uploadCommunityDetailFollow(null)
            })
        subscriptionMap["community/userBusinessCollect"] = disposable
    }

    /**
     * 回帖/评论 点赞统一用一个接口
     */
    fun commentPraise(articleId: Long, callback: (LinkBeanInfo) -> Unit) {
        val params: MutableMap<String, Any> = HashMap()
        // Hands any previous praise subscription under this key to RxUtils.dispose before a new
        // one starts.
        RxUtils.dispose(subscriptionMap["community/praise"])
        params["articleId"] = articleId
        val observable = BTApp.getInstances()
            .httpServer.praiseCommunity(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            { baseModel ->
                subscriptionMap["community/praise"] = null
                // A failed response shows the server message and skips the callback, so no like
                // state changes.
                if (baseModel.isFail) {
                    ToastUtil.showToast(baseModel.message)
                    return@subscribe
                }
                callback(baseModel.data)
            },
            {
                subscriptionMap["community/praise"] = null
                // A network error shows a toast only when the throwable carries a message.
                it.message?.let { msg -> ToastUtil.showToast(msg) }
            }
        )
        subscriptionMap["community/praise"] = disposable
    }

    //详情页点赞
    fun commentPraiseDetail(bean: CommunityDetailBean) {
        // A null article id falls back to 0; the callback copies the returned type, likeShow and
        // likeShowStr into a copy of the current detail, and posts nothing if no detail is loaded.
        commentPraise(bean.articleId?.toLong()?:0) {
            val type = it.type
            val likeShow = it.likeShow
            val likeShowStr = it.likeShowStr
            _detail.value?.let { model ->
                _detail.postValue(
                    model.copy(
                        type = type,
                        likeShow = likeShow,
                        likeShowStr = likeShowStr
                    )
                )
            }
        }
    }

    //回帖点赞
    fun commentPraiseReply(bean: CommunityDetailReplyBean) {
        // Like results for a reply are merged into the reply list rather than into detail.
        commentPraise(bean.articleId) {
            uploadLikeStatus(bean, it)
        }
    }

    //点赞更新评论状态
    private fun uploadLikeStatus(bean: CommunityDetailReplyBean, linkBeanInfo: LinkBeanInfo) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingLiveData.value?.map {
                // likeTransform gets every list item along with the clicked reply and the server's
                // like info.
                CommunityDetailModelUtils.likeTransform(it, bean, linkBeanInfo)
            }?.let {
                pagingLiveData.postValue(it)
            }
        }
    }

    // 刷新嵌套回复
    private fun updateCommentReplyNestItem(newData: CommunityDetailReplyBean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            pagingLiveData.value?.map {
                // updateNestTransform receives each list item and the freshly loaded reply with
                // its nested items.
                CommunityDetailModelUtils.updateNestTransform(it, newData)
            }?.let {
                pagingLiveData.postValue(it)
            }
        }
    }

    /**
     * 上传关注统计
     */
    private fun uploadCommunityDetailFollow(bean: BaseDataModel<GameCommentCollectBean>?) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // A null bean here means the collect request failed.
            CommunityModelUtils.uploadFollowRequest(bean)
        }
    }

    /**
     * 关注或者取消关注
     */
    fun followMember() {
        // Cancels an unfinished follow toggle so two taps cannot run at once.
        followJob?.cancel()
        followJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val detailBean = _detail.value ?: return@launch
            // Toggles the current status: 1 becomes 0, any other number becomes 1, and null stays
            // null. For example, focusStatus 1 sends 0 (unfollow).
            val focusStatus = detailBean.focusStatus?.let {
                if (it == 1) 0 else 1
            }
            val body = BasePresenter.setPostParams(
                arrayMapOf(
                    "openid" to detailBean.author?.openid,
                    "focusStatus" to focusStatus
                )
            )
            // Sends the author's openid with the toggled status.
            val bean = BTApp.getInstances().httpServerKt.focusMembers(body)
            if (bean.isFail) return@launch
            if (bean.isSuccess) {
                // setValue is used directly, which relies on viewModelScope running this coroutine
                // on the main dispatcher.
                _followMemberResult.value = 0
            }
            // Reached whenever the response is not marked fail; the held bean is changed in place,
            // and nothing is posted to detail.
            detailBean.focusStatus = focusStatus
        }
    }

    /**
     * 获取更多的回复内容
     */
    fun getCommentReplyNestItem(bean: CommunityDetailReplyBean) {
        val params: MutableMap<String, Any> = HashMap()
        params["articleId"] = bean.articleId
        // Disposes the previous nested-reply request only while it is still active.
        if (subscriptionMap["community/getCommentReplyNestItem"] != null && !subscriptionMap["community/getCommentReplyNestItem"]!!.isDisposed) {
            subscriptionMap["community/getCommentReplyNestItem"]!!.dispose()
        }
        val observable = BTApp.getInstances()
            .httpServer.getCommentReplyNestItem(setGetParams(params))
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeOn(
                Schedulers.io()
            )
        val disposable = observable.subscribe(
            {
                subscriptionMap["community/getCommentReplyNestItem"] = null
                // A null or failed response is ignored, and errors below only clear the slot, so
                // the list is left as it was.
                if (it == null || it.isFail) return@subscribe
                updateCommentReplyNestItem(it.data)
            },
            {
                subscriptionMap["community/getCommentReplyNestItem"] = null
            }
        )
        subscriptionMap["community/getCommentReplyNestItem"] = disposable
    }

    /**
     * 删除回帖数据
     */
    fun deleteReplyBean(bean: CommunityDetailReplyBean?) {
        bean ?: return
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Keeps only the items for which deleteReplyFilter returns true.
            pagingLiveData.value?.filter {
                CommunityDetailModelUtils.deleteReplyFilter(it, bean)
            }?.let {
                pagingLiveData.postValue(it)
            }
        }
    }

    /**
     * 需要重置数据
     */
    fun emitReset() {
        // setValue means this must be called on the main thread.
        _resetEvent.value = Unit
    }

    //增加浏览记录
    fun increaseViewNum(commentId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            CommunityModelUtils.increaseViewNumRequest(commentId)
        }
    }

    fun resetAll() {
        // Reset is emitted before reload, so observers see the reset first.
        emitReset()
        _reloadEvent.value = Unit
    }

    //上报详情访问情况
    fun reportCommunityStatTime(l: Long, communityDetailBean: CommunityDetailBean) {
        statTimeJob?.cancel()
        statTimeJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // This inner call takes the bean first and the Long second, so it resolves to another
            // function and does not recurse into this one.
            reportCommunityStatTime(communityDetailBean, l)
        }
    }

    /**
     * 上报阅读状态
     */
    fun postCommunityReadState(isVideo:Boolean , communityDetailBean: CommunityDetailBean) {
        // Cancels an earlier read-state report before starting a new one, so only the latest of
        // these calls is sent.
        communityStateJob?.cancel()
        communityStateJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            CommunityModelUtils.postReadStateRequest(isVideo,communityDetailBean)
        }

    }
}
