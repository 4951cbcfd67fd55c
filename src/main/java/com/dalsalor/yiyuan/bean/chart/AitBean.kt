/*
 * Holds an integer curPos and an aitText string, defaulting to 0 and empty.
 */
package com.dalsalor.yiyuan.bean.chart

class AitBean(
    var curPos: Int = 0,
    var aitText: String = "",
)
