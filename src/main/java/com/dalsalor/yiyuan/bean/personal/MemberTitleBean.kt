/*
 * Holds a user card's display fields, and derives show flags and a one-line identity description
 * from them.
 */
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
    /** 打开卡片的来源（类型, 名称），本地设置 */
    var formSource: Pair<Int, String>? = null,
    var memberIdentityList: MutableList<UserTitleBean> = mutableListOf(),
) {
    fun showFrameImg(): Boolean = !frameImg.isNullOrEmpty()
    /**
     * Joins each identity description with a space and turns null into empty, so descriptions "A"
     * and null yield "A ".
     */
    fun showUserDesc(): String = memberIdentityList.joinToString(" ") { it.identityDesc ?: "" }
    fun vIconShowStatus(): Boolean = !VIcon.isNullOrEmpty()
}
