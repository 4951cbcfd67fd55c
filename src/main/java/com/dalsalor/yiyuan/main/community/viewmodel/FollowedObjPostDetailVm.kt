/*
 * Feeds the followed-content screen with paged articles and handles likes. pages stays empty until
 * setTypeFilter supplies a type, with 1 for followed people and 2 for followed forums. Each new
 * type replaces the running pager with a fresh one that starts again at page 1. openArticle sends
 * a praise request and delivers the response, or a failure model, through likeResult.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * 关注页动态列表：按类型(1 关注的人 2 关注的论坛)分页拉取关注对象的文章，并处理点赞
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FollowedObjPostDetailVm : ViewModel() {

    /**
     * Starts as null so that no request goes out before a type is chosen.
     */
    private val typeFilter = MutableStateFlow<Int?>(null)

    /**
     * flatMapLatest cancels the previous type's pager when the type changes. cachedIn keeps loaded
     * pages in viewModelScope across observers.
     */
    val pages: LiveData<PagingData<ArticleInfoBean>> = typeFilter
        .filterNotNull()
        .flatMapLatest { type ->
            Pager(PagingConfig(pageSize = PAGE_SIZE)) { FocusArticlePagingSource(type) }.flow
        }
        .cachedIn(viewModelScope)
        .asLiveData()

    private val _likeResult = MutableLiveData<BaseDataModel<LinkBeanInfo>>()
    /**
     * Read-only view of the like result for observers.
     */
    val likeResult: LiveData<BaseDataModel<LinkBeanInfo>> = _likeResult

    fun setTypeFilter(filter: Int) {
        // A StateFlow ignores a value equal to the current one, so setting the same type again
        // does not reload.
        typeFilter.value = filter
    }

    //点赞/取消点赞
    fun openArticle(articleId: Long) {
        // A thrown exception is turned into a failure model carrying its message, so observers get
        // a result either way.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            _likeResult.postValue(BaseDataModel.onFail(e.message))
        }) {
            // Sends only the article id; the server decides the new like state.
            val body = BasePresenter.setPostParams(arrayMapOf("articleId" to articleId))
            val result = BTApp.getInstances().httpServerKt.praiseCommunity(body)
            // A null response is reported as a generic failure.
            _likeResult.value = result ?: BaseDataModel.onFail()
        }
    }

    /**
     * Loads one type's articles, 10 per page.
     */
    private class FocusArticlePagingSource(private val type: Int) : PagingSource<Int, ArticleInfoBean>() {

        /**
         * No refresh key, so a refresh restarts at page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ArticleInfoBean>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleInfoBean> {
            // The first load has no key and requests page 1.
            val pageNo = params.key ?: 1
            return try {
                val map = arrayMapOf<String, Any>(
                    "type" to type,
                    "pageNo" to pageNo,
                    "pageSize" to PAGE_SIZE
                )
                val result = BTApp.getInstances().httpServerKt.getMyFocusCommentList(BasePresenter.setGetParams(map))
                // This endpoint is checked with requestSuccess and read through dataPage, not
                // isSuccess and data.
                if (result == null || !result.requestSuccess()) {
                    // The server message, or an empty one, becomes the load error.
                    return LoadResult.Error(IllegalStateException(result?.message ?: ""))
                }
                val page = result.dataPage
                // A missing page or list gives an empty page.
                val list = page?.result.orEmpty()
                // Page 2 of 4 gives next key 3; page 4 of 4, a missing page or an empty list gives
                // null, which ends paging.
                val nextKey = if (page == null || list.isEmpty() || page.pageNo >= page.totalPages) null else page.pageNo + 1
                // Page 1 has no previous key; page 3 gives 2.
                LoadResult.Page(list, if (pageNo == 1) null else pageNo - 1, nextKey)
            } catch (e: Exception) {
                // Exceptions become load errors instead of crashing the pager.
                LoadResult.Error(e)
            }
        }
    }

    companion object {
        /**
         * Used both for PagingConfig and as the pageSize sent to the server.
         */
        private const val PAGE_SIZE = 10
    }
}
