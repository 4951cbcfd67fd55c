package com.dalsalor.yiyuan.bean.welfare

class ChoiceAwardParams(
    var applyResultId: String? = null,
    var connectActivityId: String? = null,
    var activityType: Int = 0,
    var choiceAward: List<ChoiceAward>? = null,
)
