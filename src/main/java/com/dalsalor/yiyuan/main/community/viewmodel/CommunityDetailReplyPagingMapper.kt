package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns the reply pages into list items, cached in the view model's scope.
 */
internal fun Flow<PagingData<CommunityDetailReplyBean>>.mapReplies(viewModel: CommunityDetailViewModel): Flow<PagingData<CommunityBeanPaging>> =
    map { pagingData -> pagingData.map { CommunityDetailModelUtils.covertPagingBeanModel(it) } }
        .cachedIn(viewModel.viewModelScope)

/**
 * Header item above the replies: type 1 when there is no reply at all, type 2 above the first
 * reply. No separator goes between replies.
 */
internal val replySeparatorGenerator: suspend (CommunityBeanPaging?, CommunityBeanPaging?) -> CommunityBeanPaging? =
    { before, after ->
        when {
            before == null && after == null -> CommunityBeanPaging(pagingInsertModelType = 1)
            before == null -> CommunityBeanPaging(pagingInsertModelType = 2)
            else -> null
        }
    }
