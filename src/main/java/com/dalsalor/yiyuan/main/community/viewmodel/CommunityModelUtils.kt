/*
 * Requests behind a post detail page: loading the detail, showing the favourite-toggle result,
 * counting a view and reporting a read. The suspend functions must be called from a coroutine.
 * Only detailRequest inspects its response; the view and read calls ignore theirs.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean

/**
 * 帖子详情的请求
 */
object CommunityModelUtils {

    /**
     * 失败时抛出异常，调用方的异常处理吞掉后不更新详情
     * @param commentId 需要定位的评论，-1 为不定位
     */
    suspend fun detailRequest(articleId: String, commentId: Int): CommunityDetailBean {
        val map = arrayMapOf<String, Any>("articleId" to articleId)
        // The comment to jump to is sent only when it is positive, so -1 or 0 loads the detail
        // without one.
        if (commentId > 0) map["commentId"] = commentId
        val result = BTApp.getInstances().httpServerKt.getCommunityDetail(BasePresenter.setGetParams(map))
        // A null response, an unsuccessful result or missing data all become one exception. Its
        // message is the server message or a fixed fallback text.
        if (result == null || !result.isSuccess || result.data == null) {
            throw IllegalStateException(result?.message ?: "detail request failed")
        }
        return result.data
    }

    /** 收藏/取消收藏的结果提示 */
    fun uploadFollowRequest(bean: BaseDataModel<GameCommentCollectBean>?) {
        // A null response still shows a toast, using the fallback text.
        ToastUtil.showToast(bean?.message ?: "操作失败，请稍后重试")
    }

    suspend fun increaseViewNumRequest(commentId: String) {
        // The id passed in is sent under the key articleId.
        val body = BasePresenter.setPostParams(arrayMapOf("articleId" to commentId))
        BTApp.getInstances().httpServerKt.increaseViewNum(body)
    }

    /** @param isVideo 视频帖与图文帖分开统计 */
    suspend fun postReadStateRequest(isVideo: Boolean, communityDetailBean: CommunityDetailBean) {
        // The type is 2 for a video post and 1 for any other post.
        val map = arrayMapOf<String, Any>(
            "articleId" to communityDetailBean.articleId,
            "type" to if (isVideo) 2 else 1
        )
        BTApp.getInstances().httpServerKt.statRead(BasePresenter.setGetParams(map))
    }
}
