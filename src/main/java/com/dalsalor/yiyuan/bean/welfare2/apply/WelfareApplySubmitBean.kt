/*
 * Pairs a nullable text with an enable flag that defaults to false.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplySubmitBean(
    var enable: Boolean = false,
    var text: String? = null,
)
