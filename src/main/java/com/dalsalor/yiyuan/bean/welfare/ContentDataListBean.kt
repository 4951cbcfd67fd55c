package com.dalsalor.yiyuan.bean.welfare

/** One award group of a welfare activity; selectedPrize counts the prizes picked in the group. */
data class ContentDataListBean(
    var welfareContentId: String? = null,
    var award: String? = null,
    var chargeLimit: Float = 0f,
    var awardTitle: String? = null,
    var receiveAward: List<String>? = null,
    var thresholdMsg: String? = null,
    var choiceAward: List<String> = emptyList(),
    var choiceNum: Int = 0,
    var choiceAwardList: List<ChoiceAwardItem> = emptyList(),
    var selectedPrize: Int = 0,
) {
    class ChoiceAwardItem(
        var awardName: String? = null,
        var selectLimit: Int = 0,
    )
}
