/*
 * Reports how long a community detail page was viewed: the article, game and community ids plus
 * the time are packed into GET parameters and sent without waiting on the result.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean

fun CommunityDetailViewModel.reportCommunityStatTime(communityDetailBean: CommunityDetailBean, time: Long) {
    val map = arrayMapOf<String, Any>(
        "page" to 1,
        "articleId" to communityDetailBean.articleId,
        "time" to time,
        "gameId" to communityDetailBean.gameId,
        "communityId" to communityDetailBean.communityId
    )
    // With empty success and error handlers, the response is discarded and a failed report does
    // not reach the caller.
    BTApp.getInstances().httpServer.reportAppStatTime(BasePresenter.setGetParams(map))
        .subscribe({
            // do nothing
        }, {
            // do nothing
        })
}
