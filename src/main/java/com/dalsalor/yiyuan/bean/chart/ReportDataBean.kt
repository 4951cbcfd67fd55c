/*
 * One report reason option: its text and whether it is selected.
 */
package com.dalsalor.yiyuan.bean.chart

class ReportDataBean(
    var content: String = "",
    var isSelect: Boolean = false,
)
