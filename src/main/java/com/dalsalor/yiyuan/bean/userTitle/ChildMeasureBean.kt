/*
 * Holds size and spacing values; childMarginLeft is a Float, and the other six are strings that
 * default to empty.
 */
package com.dalsalor.yiyuan.bean.userTitle

class ChildMeasureBean(
    var parentViewHeight: String = "",
    var childMarginLeft: Float = 0f,
    var medalChildHeight: String = "",
    var childHeight: String = "",
    var childMarginRight: String = "",
    var childPaddingLeft: String = "",
    var childPaddingRight: String = "",
)
