/*
 * Packages a paging bean and its status bean as a suspend block that, once run, publishes them as
 * a pair on the view model's community status flow.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean
import kotlinx.coroutines.CoroutineScope

class CommunityStatusEmitter(
    private val viewModel: CommunityMessageViewModel,
    private val bean: CommunityBeanPaging,
    private val statusBean: CommunityStatusBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.communityStatusFlow.emit(bean to statusBean)
    }
}
