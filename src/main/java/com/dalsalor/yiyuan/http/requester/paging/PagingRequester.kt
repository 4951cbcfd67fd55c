/*
 * Collects fixed request parameters, then builds a Paging 3 Pager whose source adds pageNo to them
 * and calls the given request on each load. Pages start at 1. A null or unsuccessful model becomes
 * a load error, and paging stops once the page reaches totalPages.
 */
package com.dalsalor.yiyuan.http.requester.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import kotlinx.coroutines.flow.Flow

/**
 * 分页请求：固定参数加上页码 pageNo（从 1 开始），按 PageData.totalPages 判断是否还有下一页
 */
class PagingRequester<T : Any> {

    private val params = HashMap<String, Any>()

    fun addParam(key: String, value: Any?): PagingRequester<T> {
        // Null values are skipped, so callers can pass optional params unconditionally.
        if (value != null) params[key] = value
        return this
    }

    fun getPagingFlow(request: suspend (Map<String, Any>) -> BaseDataModel<PageData<T>>?): Flow<PagingData<T>> {
        // The params are copied, so later addParam calls do not change a flow that was already
        // created.
        val fixed = HashMap(params)
        return Pager(PagingConfig(pageSize = PAGE_SIZE)) { PageSource(fixed, request) }.flow
    }

    private class PageSource<T : Any>(
        private val params: Map<String, Any>,
        private val request: suspend (Map<String, Any>) -> BaseDataModel<PageData<T>>?
    ) : PagingSource<Int, T>() {

        /**
         * Returning null makes a refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val page = params.key ?: 1
            return try {
                val model = request(this.params + ("pageNo" to page))
                if (model == null || !model.isSuccess) {
                    LoadResult.Error(IllegalStateException(model?.message))
                } else {
                    val data = model.data
                    // Example: with totalPages 3, page 3 gets prev key 2 and no next key. Null
                    // data gives an empty page and ends paging.
                    LoadResult.Page(
                        data?.result ?: emptyList(),
                        if (page == 1) null else page - 1,
                        if (data == null || page >= data.totalPages) null else page + 1
                    )
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
