/*
 * Holds a position, a type and an optional identity description.
 */
package com.dalsalor.yiyuan.bean.ggsm

class TitleReportBean(
    var position: Int = 0,
    var type: Int = 0,
    var identityDesc: String? = null,
)
