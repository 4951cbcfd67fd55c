/*
 * Holds a nullable description, an integer orderType and a selection flag.
 */
package com.dalsalor.yiyuan.bean.details

class OrderType(
    var desc: String? = null,
    var orderType: Int = 0,
    /** 当前选中的排序 */
    var nowOrderType: Boolean = false,
)
