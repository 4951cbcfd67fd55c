/*
 * Holds a title, game name and icon plus two boolean flags that default to false.
 */
package com.dalsalor.yiyuan.bean.welfare2

class WelfareDetailGameBean(
    var title: String? = null,
    var rebate: Boolean = false,
    var quickly: Boolean = false,
    var gameIcon: String? = null,
    var gameName: String? = null,
)
