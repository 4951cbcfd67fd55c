package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/**
 * 推荐关注的用户
 */
class RecommendUserBean(
    var openid: String? = null,
    var username: String? = null,
    var nickName: String = "",
    var headImg: String = "",
    var frameImg: String = "",
    var fansCount: Int = 0,
    var membersDesc: String? = null,
    var memberIdentityList: List<UserTitleBean> = emptyList(),
    var userMedalDetailList: List<UserMedal> = emptyList(),
    var isFocused: Boolean = false
)
