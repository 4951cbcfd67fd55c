/*
 * A data class for one selectable prize; selectNum starts at 1, and equality compares every field.
 */
package com.dalsalor.yiyuan.bean.welfare

data class SelectPrizeBean(
    var welfareContentId: String? = null,
    var prize: String? = null,
    var maxSelectNum: Int = 0,
    var selected: Boolean = false,
    var selectNum: Int = 1,
    var canIncrease: Boolean = false,
    var canDecrease: Boolean = false,
)
