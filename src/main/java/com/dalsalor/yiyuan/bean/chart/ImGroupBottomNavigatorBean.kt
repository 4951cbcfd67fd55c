/*
 * Holds a nullable jumpUrl and the integers type and jumpType, both 0 by default.
 */
package com.dalsalor.yiyuan.bean.chart

class ImGroupBottomNavigatorBean(
    var jumpUrl: String? = null,
    var type: Int = 0,
    var jumpType: Int = 0,
)
