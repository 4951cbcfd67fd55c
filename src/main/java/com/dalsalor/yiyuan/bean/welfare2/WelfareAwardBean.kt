/*
 * Mutable data class for one award entry, whose equals, hashCode and copy cover all six
 * properties.
 */
package com.dalsalor.yiyuan.bean.welfare2

data class WelfareAwardBean(
    var specialLine: Boolean = false,
    var chargeLimit: String? = null,
    var award: String = "",
    var choiceAward: List<String> = emptyList(),
    var choiceNum: Int = 0,
    var awardTitle: String? = null,
)
