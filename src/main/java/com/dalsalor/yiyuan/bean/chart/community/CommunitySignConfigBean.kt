/*
 * The current user's community sign-in switches, as integers.
 */
package com.dalsalor.yiyuan.bean.chart.community

data class CommunitySignConfigBean(
    var openStatus: Int = 0,
    var todaySignStatus: Int = 0,
    var signRedPoint: Int = 0,
)
