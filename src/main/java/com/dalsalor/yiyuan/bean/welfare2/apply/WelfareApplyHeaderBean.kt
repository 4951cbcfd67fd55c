/*
 * Holds a title, game name and icon with two flags, both false by default.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplyHeaderBean(
    var title: String? = null,
    var gameName: String? = null,
    var gameIcon: String? = null,
    var isRebate: Boolean = false,
    var isQuickly: Boolean = false,
)
