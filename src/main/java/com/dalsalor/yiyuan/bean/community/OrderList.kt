/*
 * One sort option: orderType, its desc, and two Boolean flags that start false.
 */
package com.dalsalor.yiyuan.bean.community

class OrderList(
    var orderType: Int = 0,
    var desc: String? = null,
    var nowOrderType: Boolean = false,
    var selected: Boolean = false,
)
