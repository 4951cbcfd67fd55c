/*
 * Pairs a tid with an onlineDuration value; both start null or 0.
 */
package com.dalsalor.yiyuan.bean.collect

class OnLineTimeReportBean(
    var tid: String? = null,
    var onlineDuration: Long = 0,
)
