/*
 * Holds five nullable strings and an isRectify flag that defaults to false.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply_record_detail

class WelfareTitleRectifyBean(
    var activityModelName: String? = null,
    var extraContent: String? = null,
    var extraName: String? = null,
    var rectifyInput: String? = null,
    var welfareContentId: String? = null,
    /** 是否需要整改 */
    var isRectify: Boolean = false,
) {
    /**
     * Gives a non-null title, which is empty when activityModelName is null.
     */
    fun displayModelTitle(): String = activityModelName ?: ""
}
