package com.dalsalor.yiyuan.bean.welfare

data class SelectPrizeBean(
    var welfareContentId: String? = null,
    var prize: String? = null,
    var maxSelectNum: Int = 0,
    var selected: Boolean = false,
    var selectNum: Int = 1,
) {
    val canIncrease: Boolean get() = selectNum < maxSelectNum
    val canDecrease: Boolean get() = selectNum > 1
}
