/*
 * Holds a name, a select flag and a position kept as a string.
 */
package com.dalsalor.yiyuan.bean.welfare

class WelfareTypeSelectBean(
    var name: String? = null,
    var select: Boolean = false,
    var position: String? = null,
)
