/*
 * Pairs a welfareContentId with a list of nullable award names.
 */
package com.dalsalor.yiyuan.bean.welfare

class ChoiceAward(
    var awardNames: List<String?> = emptyList(),
    var welfareContentId: String? = null,
)
