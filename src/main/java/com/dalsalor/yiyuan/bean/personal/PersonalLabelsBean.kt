/*
 * Holds a label's title, a number kept as a string, and an integer type.
 */
package com.dalsalor.yiyuan.bean.personal

class PersonalLabelsBean(
    var title: String? = null,
    var number: String? = null,
    var type: Int = 0,
)
