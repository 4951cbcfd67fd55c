package com.dalsalor.yiyuan.bean.userinfo

import com.dalsalor.yiyuan.bean.community.UserMedal

class UserData(
    var authenticationTimes: Int = 0,
    var cardNo: String? = null,
    var frameImg: String? = null,
    var headImg: String = "",
    var nickname: String? = null,
    var realName: String? = null,
    var userType: Int = 0,
    var username: String? = null,
    var VIcon: String? = null,
    var isAuth: Boolean = false,
    var gameId: Int = 0,
    var gameName: String = "",
    var gameOs: String? = null,
    var isUserReserved: Boolean = false,
    var accid: String = "",
    var imToken: String? = null,
    var position: String? = null,
    var reserve: String? = null,
    var investCardUserStatus: String? = null,
    var medalJumpUrl: String? = null,
    var userMedalDetailList: MutableList<UserMedal> = mutableListOf(),
    var openid: String = "",
    var gioUserType: String? = null,
    var score: String? = null,
    var vipImage: String? = null,
    var level: String? = null,
    var mobile: String? = null,
) {
    fun showAuthStatus(): String = if (isAuth) "已认证" else "未认证"
    fun showFrameImg(): Boolean = !frameImg.isNullOrEmpty()
    fun showPhoneState(): String {
        val phone = mobile ?: return "未绑定"
        return if (phone.length >= 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
    }
    fun vIconShowStatus(): Boolean = !VIcon.isNullOrEmpty()
}
