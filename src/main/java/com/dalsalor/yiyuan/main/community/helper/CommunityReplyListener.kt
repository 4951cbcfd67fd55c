/*
 * Callbacks for one reply in a post's reply list: reward, user, like and reply actions get the
 * reply bean, while onMoreClick gets a paging bean and an optional more-type.
 */
package com.dalsalor.yiyuan.main.community.helper

import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.enums.CommunityMoreType

interface CommunityReplyListener {
    fun onReward(bean: CommunityDetailReplyBean)
    fun onReplyUserClick(bean: CommunityDetailReplyBean, type: ReplyUserInfoType)
    fun onReplyLikeClick(bean: CommunityDetailReplyBean)

    fun onReply(bean: CommunityDetailReplyBean)
    fun onMoreClick(bean: CommunityBeanPaging, type: CommunityMoreType?)
}
