package com.dalsalor.yiyuan.bean

/**
 * 关注为空时推荐的社区和用户
 */
class RecommendListBean(
    var communityList: List<RecommendCommunityBean> = emptyList(),
    var userList: List<RecommendUserBean> = emptyList()
)
