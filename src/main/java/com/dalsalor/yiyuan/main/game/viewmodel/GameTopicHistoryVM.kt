/*
 * Turns a subject id into a paged list of that subject's review history, exposed as LiveData for
 * the UI. Each new id posted to subjectId builds a fresh paging request, and flatMapLatest drops
 * the previous id's flow, so only the latest subject's pages arrive.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.TopicHistoryBean
import com.dalsalor.yiyuan.http.requester.paging.PagingRequester
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class GameTopicHistoryVM : BaseVM<Any?>() {

    //专题id
    val subjectId = MutableLiveData<String>()

    //历史专题列表
    private val _topicHistory = subjectId
        .asFlow()
        .flatMapLatest { subjectId ->
            PagingRequester<TopicHistoryBean>()
                .addParam("subjectId", subjectId)
                .getPagingFlow {
                    BTApp.getInstances().httpServerKt.getSubjectReviewPage(it)
                }
        }
        .cachedIn(viewModelScope).asLiveData() as MutableLiveData<PagingData<TopicHistoryBean>>

    val topicHistory: LiveData<PagingData<TopicHistoryBean>> = _topicHistory

    /**
     * The id goes out through postValue, so observers see it on the main thread after this
     * returns.
     */
    fun setSubjectId(id: String) {
        viewModelScope.launch {
            this@GameTopicHistoryVM.subjectId.postValue(id)
        }
    }
}
