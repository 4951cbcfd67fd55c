/*
 * Describes one text input, with its title, content, hint, enable flag, maxInputLength and
 * inputLimitTips text.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplyCustomInputBean(
    var title: String? = null,
    var enable: Boolean = false,
    var content: String? = null,
    var hint: String? = null,
    var maxInputLength: Int = 0,
    var inputLimitTips: String? = null,
)
