/*
 * Performs the write actions on a post detail page and reports each result through the flows
 * declared here. postComment and reward call the suspend client directly inside viewModelScope.
 * deleteReply, setReplyState and requestCommunityStatus subscribe to Rx calls, then launch a
 * coroutine from the callback to emit. The flows are created without replay, so a result emitted
 * while nothing is collecting is dropped.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.dialog.CommentDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 帖子详情里的写操作：评论、回复、打赏、删除、隐藏回复、查询用户禁言状态，结果经各 flow 发出
 */
class CommunityMessageViewModel : ViewModel() {

    /** 评论帖子成功 */
    val postReplyFlow = MutableSharedFlow<CommunityDetailBean>()

    /** 回复某条回复成功，发出被回复的那条 */
    val replyFlow = MutableSharedFlow<CommunityDetailReplyBean>()

    /** 回复楼中楼成功：头部回复与被回复的楼层 */
    val floorReplyFlow = MutableSharedFlow<Pair<CommunityDetailReplyBean, CommunityDetailReplyBean>>()

    /** 删除或隐藏了一条回复 */
    val delReplyFlow = MutableSharedFlow<CommunityDetailReplyBean>()

    /** 是否显示同步到群的选项 */
    val syncReplayFlow = MutableSharedFlow<Boolean>()

    /** 管理员查询到的回复作者状态 */
    val communityStatusFlow = MutableSharedFlow<Pair<CommunityBeanPaging, CommunityStatusBean>>()

    /** 打赏结果（成功与失败都发出） */
    val rewardFlow = MutableSharedFlow<BaseDataModel<CommentIdBean>>()

    /**
     * 发表评论：replyBean 为空时评论帖子，否则回复该条回复
     */
    fun postComment(
        detailBean: CommunityDetailBean,
        replyBean: CommunityDetailReplyBean?,
        commit: CommentDialog.CommitBean,
        block: ((BaseDataModel<CommentIdBean>) -> Unit)?,
    ) {
        // Pictures are sent as one comma-joined string. For example, ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg", and an empty image list sends an empty string.
        val params = mutableMapOf<String, Any?>(
            "content" to commit.content,
            "relaArticleId" to detailBean.articleId,
            "moduleId" to detailBean.moduleId,
            "circleId" to detailBean.circleId,
            "communityId" to detailBean.communityId,
            "objId" to detailBean.gameId,
            "picList" to commit.imgList.joinToString(","),
            "type" to "0"
        )
        // Runs only when replying to a reply. Both relaReplyArticleId and replyCommentid get that
        // reply's articleId, and the nickname may be null because the map allows null values.
        replyBean?.let {
            params["relaReplyArticleId"] = it.articleId
            params["replyCommentid"] = it.articleId
            params["replyNickname"] = it.author?.nickName
        }
        viewModelScope.launch(StackTraceErrorHandler(CoroutineExceptionHandler)) {
            val model = BTApp.getInstances().httpServerKt.addOrUpdateCommunity(BasePresenter.setPostParams(params))
            // A failure only shows a toast and does not return, so the emit helpers below also
            // receive failed models.
            if (model.isFail) ToastUtil.showToast(model.message)
            // A null replyBean means the comment went to the post itself.
            when {
                replyBean == null -> emitPostReply(model, block, detailBean)
                else -> emitReply(model, block, replyBean)
            }
        }
    }

    /**
     * 打赏帖子或回复：replyHeaderBean 为空时打赏帖子，replyFloorBean 不为空时打赏楼中楼
     */
    fun reward(
        detailBean: CommunityDetailBean,
        replyHeaderBean: CommunityDetailReplyBean?,
        replyFloorBean: CommunityDetailReplyBean?,
        coinValue: Int,
        content: String,
    ) {
        // The floor reply wins over the header reply. When both are null, the reward targets the
        // post: the nickname is sent as an empty string and both reply ids as null.
        val target = replyFloorBean ?: replyHeaderBean
        viewModelScope.launch(
            StackTraceErrorHandler(CoroutineExceptionHandler),
            block = DoRewardAction(
                content = content,
                relaArticleId = detailBean.articleId,
                moduleId = detailBean.moduleId,
                circleId = detailBean.circleId,
                communityId = detailBean.communityId,
                gameId = detailBean.gameId,
                coinType = coinValue,
                replyNickname = target?.author?.nickName.orEmpty(),
                relaReplyArticleId = target?.articleId,
                replyCommentid = target?.articleId,
                viewModel = this,
            ) { model ->
                when {
                    // A floor-reply result is emitted only when both the header and the floor
                    // reply are present.
                    replyHeaderBean != null && replyFloorBean != null -> emitFloorReply(model, null, replyHeaderBean, replyFloorBean)
                    // Rewards pass a null block, so only the flows report the outcome.
                    replyHeaderBean != null -> emitReply(model, null, replyHeaderBean)
                    else -> emitPostReply(model, null, detailBean)
                }
            }
        )
    }

    /** 删除自己的回复 */
    fun deleteReply(paging: CommunityBeanPaging) {
        val bean = paging.replyBean
        // Deletion needs only the reply's articleId.
        val body = BasePresenter.setPostParams(arrayMapOf<String, Any>("articleId" to bean.articleId))
        BTApp.getInstances().httpServer.deleteAppCommunityComment(body)
            .subscribe({
                // The server message is shown whether the call succeeded or failed.
                ToastUtil.showToast(it.message)
                // The Rx callback is not a coroutine, so a coroutine is launched to emit the
                // deleted reply. This happens only on success.
                if (!it.isFail) viewModelScope.launch { emitDelReply(bean) }
            }, { it.printStackTrace() })
    }

    /**
     * 管理员菜单：隐藏回复；禁言/解禁由 CommunityMuteHelper 处理
     */
    fun setReplyState(bean: CommunityDetailReplyBean, status: Int) {
        // The status value is forwarded unchanged to the manage endpoint.
        val body = BasePresenter.setPostParams(arrayMapOf<String, Any>("articleId" to bean.articleId, "status" to status))
        BTApp.getInstances().httpServer.operateManageCommunityComment(body)
            .subscribe({
                ToastUtil.showToast(it.message)
                // A successful hide is emitted on the same flow as a delete, so the reply leaves
                // the list in the same way.
                if (!it.isFail) viewModelScope.launch { emitDelReply(bean) }
            }, { it.printStackTrace() })
    }

    /** 管理员点更多：先查回复作者是否已被禁言 */
    fun requestCommunityStatus(paging: CommunityBeanPaging) {
        // The map holds only non-null values, so a reply without an author sends an empty openid.
        val params = arrayMapOf<String, Any>(
            "articleId" to paging.replyBean.articleId,
            "openid" to paging.replyBean.author?.openid.orEmpty()
        )
        // This query goes out as GET params, while the other actions here use POST bodies.
        BTApp.getInstances().httpServer.checkCommunityUserMute(BasePresenter.setGetParams(params))
            .subscribe({
                if (it.isFail) {
                    ToastUtil.showToast(it.message)
                } else {
                    // A response with no data falls back to a default CommunityStatusBean, so the
                    // emitter always gets a status object.
                    viewModelScope.launch(block = CommunityStatusEmitter(this, paging, it.data ?: CommunityStatusBean()))
                }
            }, { it.printStackTrace() })
    }
}
