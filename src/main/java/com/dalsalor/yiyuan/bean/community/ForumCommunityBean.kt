/*
 * Holds recommended and top community lists, both non-null and empty by default, plus ids that may
 * be null.
 */
package com.dalsalor.yiyuan.bean.community

class ForumCommunityBean(
    var recommendList: MutableList<TopCommunityBean> = mutableListOf(),
    var topList: MutableList<TopCommunityBean> = mutableListOf(),
    var tid: String? = null,
    var gameId: String? = null,
    var communityId: Int = 0,
    var circleId: String? = null,
)
