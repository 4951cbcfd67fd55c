/*
 * Holds ids, an activity type and an optional list of ChoiceAward groups.
 */
package com.dalsalor.yiyuan.bean.welfare

class ChoiceAwardParams(
    var applyResultId: Int = 0,
    var connectActivityId: Int = 0,
    var activityType: Int = 0,
    var choiceAward: List<ChoiceAward>? = null,
)
