package com.dalsalor.yiyuan.bean.share

/**
 * 管理操作的二次确认弹窗内容
 */
class MangerTwiceBean(
    var firstTitle: String = "",
    var secondTitle: String = "",
    var thirdTitle: String = "",
    var listData: List<LockCommunityReasonBean> = emptyList(),
    var cancelString: String = "",
    var confirmString: String = ""
)
