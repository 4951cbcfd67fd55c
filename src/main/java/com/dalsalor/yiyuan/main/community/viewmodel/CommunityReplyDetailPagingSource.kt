/*
 * Pages the nested replies under one reply for the reply detail screen. Each page is requested by
 * page number, and every reply becomes a list item carrying the manager rights held in the view
 * model's managerFlow at load time. A later change to managerFlow therefore reaches only pages
 * loaded afterwards.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging

/**
 * 一条回复下的楼中楼分页
 * @param request first 为回复 id，second 为需要定位的楼中楼回复 id（0 为不定位）
 */
class CommunityReplyDetailPagingSource(
    private val request: Pair<String, Int>,
    private val viewModel: CommunityReplyDetailViewModel,
) : PagingSource<Int, CommunityBeanPaging>() {

    /**
     * With no refresh key, a refresh always starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommunityBeanPaging>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityBeanPaging> {
        // The first load has no key, so it requests page 1.
        val pageNo = params.key ?: 1
        return try {
            val map = arrayMapOf<String, Any>(
                "articleId" to request.first,
                "pageNo" to pageNo,
                "pageSize" to params.loadSize
            )
            // The jump id is sent only when positive, so 0 means no jump.
            if (request.second > 0) map["jumpArticleId"] = request.second
            val result = BTApp.getInstances().httpServerKt.getCommentReplyNestList(BasePresenter.setGetParams(map))
            // A null or unsuccessful response becomes an error carrying the server message, or an
            // empty message if there is none.
            if (result == null || !result.isSuccess) {
                return LoadResult.Error(IllegalStateException(result?.message ?: ""))
            }
            val page = result.data
            // 每条回复都带上当前用户的管理权限，用于显示管理入口
            val manager = viewModel.managerFlow.value
            // A missing page or result list yields an empty page.
            val list = page?.result.orEmpty().map {
                CommunityDetailModelUtils.covertPagingBeanModel(it).copy(managerBean = manager)
            }
            // The next key comes from the page number the server reports. On page 2 of 5 the next
            // key is 3; on page 5 of 5, or with an empty list, it is null and paging stops.
            val nextKey = if (page == null || list.isEmpty() || page.pageNo >= page.totalPages) null else page.pageNo + 1
            // The previous key comes from the requested page: page 1 gives null, page 4 gives 3.
            LoadResult.Page(list, if (pageNo == 1) null else pageNo - 1, nextKey)
        } catch (e: Exception) {
            // Thrown exceptions, such as network failures, become a load error instead of
            // escaping.
            LoadResult.Error(e)
        }
    }
}
