/*
 * Unpacks one paging and status pair and hands both parts to updateDetail.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityStatusBean

/**
 * This is the non-suspending counterpart of the block in collectPagingAndStatus.
 */
private fun CommunityDetailFragment.onPagingAndStatus(pair: Pair<CommunityBeanPaging, CommunityStatusBean>) {
    updateDetail(pair.first, pair.second)
}
