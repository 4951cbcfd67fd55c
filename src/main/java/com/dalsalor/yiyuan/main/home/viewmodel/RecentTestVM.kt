/*
 * Exposes a Paging 3 flow of test-game pages numbered from 1, and reports through showEmpty
 * whether the first page came back empty. Each page's Rx request is bridged into a suspending
 * call. The loaded pages are cached in viewModelScope, so every collector shares them.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.utils.RxUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.thread.MainThreadSchedulers

/**
 * 新游开测列表，分页加载
 */
class RecentTestVM : ViewModel() {

    companion object {
        /**
         * Used as both pageSize and initialLoadSize, so the first load also asks for 12 items and
         * page n always covers items (n-1)*12 onward.
         */
        private const val PAGE_SIZE = 12
    }

    private val _showEmpty = MutableLiveData<Boolean>()
    val showEmpty: LiveData<Boolean> get() = _showEmpty

    val pagingData: Flow<PagingData<CategoryGameBean>> = Pager(
        PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)
    ) {
        object : PagingSource<Int, CategoryGameBean>() {
            /**
             * A null refresh key makes every refresh start again from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, CategoryGameBean>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryGameBean> {
                val page = params.key ?: 1
                val pageData = loadPage(page, params.loadSize)
                val data = pageData?.result.orEmpty()
                // 只有第一页决定是否显示空页面
                if (page == 1) {
                    // LiveData.value must be set on the main thread, while load may run elsewhere.
                    withContext(Dispatchers.Main) { _showEmpty.value = data.isEmpty() }
                }
                val prev = if (page > 1) page - 1 else null
                // Non-empty data means pageData was not null, which the !! relies on. Example:
                // with totalPages 3, page 3 returns no next key and appending stops.
                val next = if (data.isNotEmpty() && page < pageData!!.totalPages) page + 1 else null
                return LoadResult.Page(data, prev, next)
            }
        }
    }.flow.cachedIn(viewModelScope)

    private suspend fun loadPage(page: Int, pageSize: Int): PageData<CategoryGameBean>? =
        suspendCancellableCoroutine { cont ->
            val params = HashMap<String, Any?>()
            params["pageNo"] = page
            params["pageSize"] = pageSize
            val disposable =
                BTApp.getInstances().httpServer.getStartTestGamePage(BasePresenter.setGetParams(params))
                    .compose(RxUtils.ioMain()).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe({ cont.resume(if (it.isSuccess) it.data else null) }) {
                        // 请求失败按空页处理
                        cont.resume(null)
                    }
            // Cancelling the paging coroutine disposes the Rx request, so resume is not reached
            // after cancellation.
            cont.invokeOnCancellation { disposable.dispose() }
        }
}
