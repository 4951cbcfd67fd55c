package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.paging.PagingData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.http.requester.paging.PagingRequester
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// 如果articleId和orderType发生改变，需要重新请求数据

private suspend fun CommunityDetailViewModel.flatMapLatestReplies(collector: FlowCollector<PagingData<CommunityBeanPaging>>, triple: Triple<*, *, *>) {
    // first is articleId and second is orderType, but getCommentReplyList takes them the other way
    // round: orderType, then articleId.
    collector.emitAll(PagingRequester()
        .param("articleId", triple.first)
        .param("orderType", triple.second)
        .toFlow { page ->
            BTApp.getInstances().httpServer.getCommentReplyList(triple.second, triple.first, page)
        }.mapReplies(this))
}
