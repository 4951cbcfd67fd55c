/*
 * Drives a reply-detail screen. A (String, Int) request posted to pageRequest starts a new Pager
 * whose paging source gets that request and this view model, and the cached stream is exposed as
 * LiveData. The praise, point and delete actions rewrite the current PagingData snapshot and post
 * it back through the same LiveData, so they only have an effect once a page has been delivered.
 * Updated reply beans go out through replyDetailFlow, and managerFlow holds the most recently
 * bound manager. Network calls use RxJava, and each one is kept in subscriptionMap under a fixed
 * key so that a repeat call can dispose the earlier one.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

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
import androidx.paging.map
import app.utils.ToastUtil2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class CommunityReplyDetailViewModel : BaseVM<Any>() {

    /**
     * With the default replay of zero, a bean emitted while nothing is collecting is lost rather
     * than held for a later collector.
     */
    private val replyDetailMutable = MutableSharedFlow<CommunityDetailReplyBean>()
    val replyDetailFlow: SharedFlow<CommunityDetailReplyBean> = replyDetailMutable

    private val pageRequest = MutableLiveData<Pair<String, Int>>()

    private val managerState = MutableStateFlow<CommunityManagerBean?>(null)
    val managerFlow: StateFlow<CommunityManagerBean?> = managerState

    /**
     * flatMapLatest cancels the previous pager when a new request arrives, and cachedIn keeps
     * loaded pages alive for the lifetime of viewModelScope. The cast lets other methods post
     * transformed PagingData into the same LiveData. The pager's next emission then replaces that
     * posted value.
     */
    private val mutablePagingData = pageRequest
        .asFlow()
        .flatMapLatest { request ->
            Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
                CommunityReplyDetailPagingSource(request, this@CommunityReplyDetailViewModel)
            }.flow
        }
        .cachedIn(viewModelScope)
        .asLiveData() as MutableLiveData<PagingData<CommunityBeanPaging>>

    val pagingData: LiveData<PagingData<CommunityBeanPaging>> = mutablePagingData

    /**
     * LiveData still dispatches a value equal to the previous one, so posting the same pair twice
     * restarts paging from the first page.
     */
    fun getReplyDetailPages(bean: Pair<String, Int>) {
        viewModelScope.launch {
            pageRequest.postValue(bean)
        }
    }

    fun bindUserManager(bean: CommunityManagerBean?) {
        viewModelScope.launch {
            managerState.emit(bean)
        }
    }

    /**
     * A null result (a network error) leaves the list unchanged. Otherwise every list item is
     * passed through likeTransform with the clicked bean.
     */
    fun commentPraise(bean: CommunityDetailReplyBean) {
        submitPraise(bean){linkBeanInfo ->
            linkBeanInfo ?: return@submitPraise
            uploadLikeStatus(bean, linkBeanInfo)
        }
    }

    fun commentHeaderPraise(bean: CommunityDetailReplyBean) {
        submitPraise(bean){linkBeanInfo ->
            linkBeanInfo ?: return@submitPraise
            viewModelScope.launch {
                bean.updateLikeStatus(linkBeanInfo)
                replyDetailMutable.emit(bean)
            }
        }
    }

    /**
     * Disposes any praise request still in flight before starting a new one, so with rapid taps
     * only the last request reports back. A failed response shows a toast and never calls
     * requesterStatus, while a thrown error calls it with null.
     */
    private fun submitPraise(bean: CommunityDetailReplyBean, requesterStatus : (LinkBeanInfo?) -> Unit){
        val praiseMap: MutableMap<String, Any> = HashMap()
        RxUtils.disposeSafely(subscriptionMap["community/praise"])
        praiseMap["articleId"] = bean.articleId

        val createPraise = BTApp.getInstances().getHttpServer().praiseCommunity(setPostParams(praiseMap))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap["community/praise"] = null
                if (it.isFail) {
                    ToastUtil2.showToast(it.message)
                } else {
                    requesterStatus(it.data)
                }
            }, {
                subscriptionMap["community/praise"] = null
                requesterStatus(null)
            })
        subscriptionMap["community/praise"] = createPraise
    }


    private fun uploadLikeStatus(bean: CommunityDetailReplyBean, linkBeanInfo: LinkBeanInfo){
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // If no page has arrived yet, value is null and the update is skipped.
            val pagingData = mutablePagingData.value
            pagingData?.map {
                CommunityDetailModelUtils.likeTransform(it, bean, linkBeanInfo)
            }?.let {
                mutablePagingData.postValue(it)
            }
        }
    }

    fun pointToCommentCallback(bean: CommunityDetailReplyBean){
        // This runs on the caller's thread without a coroutine, because PagingData.map only
        // registers a lazy transform and returns immediately.
        val pagingData = mutablePagingData.value
        pagingData?.map {
            CommunityDetailModelUtils.pointTransform(it , bean)
        }?.let {
            mutablePagingData.postValue(it)
        }
    }

    fun deleteReplyBean(bean: CommunityDetailReplyBean?){
        bean ?: return
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val pagingData = mutablePagingData.value
            // Drops every item whose reply articleId matches the deleted bean, so duplicates are
            // removed together.
            pagingData?.filter {
                it.replyBean.articleId != bean.articleId
            }?.let {
                mutablePagingData.postValue(it)
            }
        }
    }

    fun updateCommentReplyNestItem(newBean: CommunityDetailReplyBean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            replyDetailMutable.emit(newBean)
        }
    }

    fun getCommentReplyNestItem(bean: CommunityDetailReplyBean){
        val getParams: MutableMap<String, Any> = HashMap()
        getParams["articleId"] = bean.articleId
        // Cancels a previous fetch that is still pending so that an older response cannot
        // overwrite a newer one.
        subscriptionMap["community/getCommentReplyNestItem"]?.let { disposable ->
            if (!disposable.isDisposed){
                disposable.dispose()
            }
        }
        val createRequest = BTApp.getInstances().getHttpServer().getCommentReplyNestItem(setGetParams(getParams))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ model ->
                subscriptionMap["community/getCommentReplyNestItem"] = null
                // A null or failed response is ignored without notifying anyone. Only successful
                // data reaches replyDetailFlow.
                if (model == null || model.isFail){
                    return@subscribe
                }
                updateCommentReplyNestItem(model.data)
            }, {
                subscriptionMap["community/getCommentReplyNestItem"] = null
            })
        subscriptionMap["community/getCommentReplyNestItem"] = createRequest
    }
}
