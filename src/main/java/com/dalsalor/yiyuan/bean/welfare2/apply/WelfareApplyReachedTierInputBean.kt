/*
 * Mutable data class for one tier input, whose equals and copy compare id, tier, all text fields
 * and inputLimit.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyReachedTierInputBean(
    var id: String? = null,
    var tier: String? = null,
    var inputTitle: String? = null,
    var content: String? = null,
    var inputTips: String? = null,
    var inputLimit: Int = 0,
    var inputLimitTips: String? = null,
)
