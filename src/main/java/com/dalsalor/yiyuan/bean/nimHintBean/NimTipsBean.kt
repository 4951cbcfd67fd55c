/*
 * Holds team and circle names and a CharSequence tip, which can carry styled text.
 */
package com.dalsalor.yiyuan.bean.nimHintBean

class NimTipsBean(
    var tid: String? = null,
    var teamName: String = "",
    var circleName: String = "",
    var tips: CharSequence = "",
)
