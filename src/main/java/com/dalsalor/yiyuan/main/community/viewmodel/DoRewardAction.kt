/*
 * Builds a reward request for a community article or reply, posts it through the app's HTTP client
 * and publishes the response on the view model's reward flow. The caller's block runs afterward
 * only when the response is not a failure, so observers of the flow see every outcome, success or
 * not.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import kotlinx.coroutines.CoroutineScope

class DoRewardAction(
    private val content: String,
    private val relaArticleId: Long,
    private val moduleId: Long,
    private val circleId: String,
    private val communityId: Long,
    private val gameId: Long,
    private val coinType: Int,
    private val replyNickname: String,
    private val relaReplyArticleId: Long?,
    private val replyCommentid: Long?,
    private val viewModel: CommunityMessageViewModel,
    private val block: suspend (BaseDataModel<CommentIdBean>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val requestMap = mutableMapOf<String, Any?>(
            "content" to content,
            "relaArticleId" to relaArticleId,
            "moduleId" to moduleId,
            "circleId" to circleId,
            "communityId" to communityId,
            "objId" to gameId,
            "coinType" to coinType,
            "replyNickname" to replyNickname,
            "doReawrd" to 1,
            "type" to "0"
        )
        // The reply target fields are sent only when non-null, so a top-level reward leaves these
        // keys out instead of sending nulls.
        relaReplyArticleId?.let {
            requestMap["relaReplyArticleId"] = it
        }
        replyCommentid?.let {
            requestMap["replyCommentid"] = it
        }

        val kt = BTApp.getInstances().getHttpServerKt()
        val requestBody = BasePresenter.setPostParams(requestMap)
        val bean = kt.addOrUpdateCommunity(requestBody)
        viewModel.rewardFlow.emit(bean)

        // A failed response ends the call here: reward flow observers have already received it,
        // but the success block is skipped.
        if (bean.isFail()) {
            return
        }
        block.invoke(bean)
    }
}
