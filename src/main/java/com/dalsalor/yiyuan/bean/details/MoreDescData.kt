/*
 * Pairs a non-null title with a description, both defaulting to empty strings.
 */
package com.dalsalor.yiyuan.bean.details

class MoreDescData(
    var title: String = "",
    var desc: String = "",
)
