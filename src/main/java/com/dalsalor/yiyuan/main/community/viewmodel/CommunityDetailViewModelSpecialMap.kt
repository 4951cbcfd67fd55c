/*
 * Wraps a paging flow so that replySeparatorGenerator inserts separators into every page before it
 * goes downstream.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CommunityDetailViewModelSpecialMap(private val source: Flow<PagingData<CommunityBeanPaging>>) : Flow<PagingData<CommunityBeanPaging>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CommunityBeanPaging>>) {
        // Pages are transformed one by one as they arrive, keeping their upstream order.
        source.collect { value ->
            collector.emit(value.insertSeparators(generator = replySeparatorGenerator))
        }
    }
}
