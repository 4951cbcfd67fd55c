/*
 * Holds a nullable showRoleServerName string and an isSelect flag, false by default.
 */
package com.dalsalor.yiyuan.bean.chart

class GameAccountsBean(
    var showRoleServerName: String? = null,
    var isSelect: Boolean = false,
)
