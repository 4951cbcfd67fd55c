/*
 * A circle admin entry that holds only the avatar image.
 */
package com.dalsalor.yiyuan.bean.chart.community

class CircleAdminBean(
    /** 管理员头像 */
    var headImg: String = "",
)
