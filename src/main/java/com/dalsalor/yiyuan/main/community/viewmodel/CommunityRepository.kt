/*
 * Supplies reply pages for a post as a PagingSource of raw reply beans. replyFlowByPage builds the
 * source, which requests fixed-size pages by page number with an optional sort order and jump
 * target. The beans are turned into list items separately, by mapReplies.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean

/**
 * 帖子回复的分页数据
 */
object CommunityRepository {

    /**
     * Sent as the page size on every request, whatever load size Paging asks for.
     */
    const val PAGE_SIZE = 20

    /**
     * @param orderType 排序方式
     * @param jumpArticleId 需要定位到的回复，0 为不定位
     */
    fun replyFlowByPage(articleId: String, orderType: Int, jumpArticleId: Int): PagingSource<Int, CommunityDetailReplyBean> =
        ReplyPagingSource(articleId, orderType, jumpArticleId)

    /**
     * replyFlowByPage creates a new instance on every call, which Paging requires after each
     * invalidation.
     */
    private class ReplyPagingSource(
        private val articleId: String,
        private val orderType: Int,
        private val jumpArticleId: Int,
    ) : PagingSource<Int, CommunityDetailReplyBean>() {

        // A null refresh key means a refresh restarts from page 1.
        override fun getRefreshKey(state: PagingState<Int, CommunityDetailReplyBean>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityDetailReplyBean> {
            // The first load has no key and asks for page 1.
            val pageNo = params.key ?: 1
            return try {
                val map = arrayMapOf<String, Any>(
                    "articleId" to articleId,
                    "orderType" to orderType,
                    "pageNo" to pageNo,
                    "pageSize" to PAGE_SIZE
                )
                // A jump target is sent only when positive, so 0 loads without jumping.
                if (jumpArticleId > 0) map["jumpArticleId"] = jumpArticleId
                val result = BTApp.getInstances().httpServerKt.getCommentReplyNestList(BasePresenter.setGetParams(map))
                // A null or unsuccessful response becomes a load error with the server message, or
                // an empty one.
                if (result == null || !result.isSuccess) {
                    return LoadResult.Error(IllegalStateException(result?.message ?: ""))
                }
                val page = result.data
                // A missing page or list becomes an empty list.
                val list = page?.result.orEmpty()
                // The server's page number decides the next key. Page 3 of 7 gives 4; page 7 of 7,
                // a missing page or an empty list gives null, which ends paging.
                val nextKey = if (page == null || list.isEmpty() || page.pageNo >= page.totalPages) null else page.pageNo + 1
                // Requesting page 1 gives no previous key; page 3 gives 2.
                LoadResult.Page(list, if (pageNo == 1) null else pageNo - 1, nextKey)
            } catch (e: Exception) {
                // Exceptions are returned as a load error, so the list can show a retry instead of
                // crashing.
                LoadResult.Error(e)
            }
        }
    }
}
