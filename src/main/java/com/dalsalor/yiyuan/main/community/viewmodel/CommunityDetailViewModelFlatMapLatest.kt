/*
 * Turns an article id and sort order into a paged stream of nested comment replies and forwards
 * every page into the given collector, reshaping each page with mapReplies first.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.paging.PagingData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.http.requester.paging.PagingRequester
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// 如果articleId和orderType发生改变，需要重新请求数据

private suspend fun CommunityDetailViewModel.flatMapLatestReplies(collector: FlowCollector<PagingData<CommunityBeanPaging>>, triple: Triple<*, *, *>) {
    // first is articleId and second is orderType.
    collector.emitAll(PagingRequester<CommunityDetailReplyBean>()
        .addParam("articleId", triple.first)
        .addParam("orderType", triple.second)
        .getPagingFlow {
            // Each page load hands its paging argument straight to getCommentReplyNestList, and
            // emitAll keeps forwarding until that flow ends or the caller is cancelled.
            BTApp.getInstances().httpServerKt.getCommentReplyNestList(it)
        }.mapReplies(this))
}
