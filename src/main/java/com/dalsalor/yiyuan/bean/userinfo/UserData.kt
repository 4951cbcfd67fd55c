/*
 * Holds one user's profile, game, messaging and status fields, and derives display text and show
 * flags from them; a null or empty string means unset.
 */
package com.dalsalor.yiyuan.bean.userinfo

import com.dalsalor.yiyuan.bean.community.UserMedal

/**
 * Every property has a default, so the class can be built with no arguments; the nested
 * InvestCardUserStatus stays null until set.
 */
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
    var investCardUserStatus: InvestCardUserStatus? = null,
    var medalJumpUrl: String = "",
    var userMedalDetailList: MutableList<UserMedal> = mutableListOf(),
    var openid: String = "",
    var gioUserType: Int = 1,
    var score: String? = null,
    var vipImage: String? = null,
    var level: Int = 0,
    var mobile: String? = null,
    var type: Int = 0,
    var id: Int = 0,
    /** 0 未设置，1 男，2 女 */
    var sex: Int = 0,
    var birthday: String? = null,
    /** 0 生日还可修改，否则已改过一次 */
    var modifiedBirthday: Int = 0,
    var isSetBirthDay: Boolean = false,
    /** 当前佩戴的聊天气泡，空为未佩戴 */
    var bubbleImg: String? = null,
    var hasBindWechat: Boolean = false,
    var wechatNickname: String? = null,
) {
    /** 理财卡状态 */
    class InvestCardUserStatus(
        var status: Int = 0,
        var todayReceiveStatus: Int = 0,
        var todayTips: String? = null,
        var receivedPtbTips: String? = null,
    )

    fun bubbleIsEmpty(): Boolean = bubbleImg.isNullOrEmpty()
    fun showAuthStatus(): String = if (isAuth) "已认证" else "未认证"
    fun showFrameImg(): Boolean = !frameImg.isNullOrEmpty()
    /**
     * Returns the unbound label when mobile is null or empty, and otherwise the masked number from
     * hidePhone().
     */
    fun showPhoneState(): String {
        if (mobile.isNullOrEmpty()) return "未绑定"
        return hidePhone()
    }
    /**
     * Uses the same null-or-empty test as showPhoneState().
     */
    fun bindPhone(): Boolean = !mobile.isNullOrEmpty()
    /** 中间四位打码的手机号 */
    fun hidePhone(): String {
        // Returns "" at once when mobile is null.
        val phone = mobile ?: return ""
        // Eleven or more characters keep characters 0 to 2 and from 7 on around four stars, so
        // "12345678901" becomes "123****8901"; shorter numbers come back unmasked.
        return if (phone.length >= 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
    }
    fun vIconShowStatus(): Boolean = !VIcon.isNullOrEmpty()
    /** 会员用户带会员标识图 */
    fun isVip(): Boolean = !vipImage.isNullOrEmpty()
}
