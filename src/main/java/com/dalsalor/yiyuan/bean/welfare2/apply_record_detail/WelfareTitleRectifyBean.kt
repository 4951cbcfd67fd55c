package com.dalsalor.yiyuan.bean.welfare2.apply_record_detail

class WelfareTitleRectifyBean(
    var activityModelName: String? = null,
    var extraContent: String? = null,
    var extraName: String? = null,
    var rectifyInput: String? = null,
    var welfareContentId: String? = null,
) {
    fun displayModelTitle(): String = activityModelName ?: ""
}
