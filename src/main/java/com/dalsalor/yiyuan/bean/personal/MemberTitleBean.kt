package com.dalsalor.yiyuan.bean.personal

import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

class MemberTitleBean(
    var focusStatus: Int = 0,
    var frameImg: String? = null,
    var headImg: String? = null,
    var oneSelf: Int = 0,
    var username: String? = null,
    var VIcon: String? = null,
    var userMedalList: MutableList<UserMedal> = mutableListOf(),
    var openId: String = "",
    var formSource: String? = null,
    var memberIdentityList: MutableList<UserTitleBean> = mutableListOf(),
) {
    fun showFrameImg(): Boolean = !frameImg.isNullOrEmpty()
    fun showUserDesc(): String = memberIdentityList.joinToString(" ") { it.identityDesc ?: "" }
    fun vIconShowStatus(): Boolean = !VIcon.isNullOrEmpty()
}
