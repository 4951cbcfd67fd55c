/*
 * Holds one ranked user; haveAdminAssociationBoolean converts the integer flag to a Boolean.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

/**
 * 打赏排行榜中的用户
 */
class RewardRandingBean(
    var nickName: String = "",
    var headImg: String = "",
    var rewardCoinSum: Int = 0,
    var memberIdentityList: List<UserTitleBean> = emptyList(),
    /** 1 管理员 */
    var haveAdminAssociation: Int = 0
) {
    /**
     * True only when haveAdminAssociation equals 1, and false for every other value.
     */
    val haveAdminAssociationBoolean: Boolean
        get() = haveAdminAssociation == 1
}
