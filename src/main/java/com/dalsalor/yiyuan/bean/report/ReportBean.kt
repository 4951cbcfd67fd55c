/*
 * Holds two id strings and an integer type, all defaulting to empty or zero.
 */
package com.dalsalor.yiyuan.bean.report

class ReportBean(
    var objId: String = "",
    var type: Int = 0,
    var targetId: String = "",
)
