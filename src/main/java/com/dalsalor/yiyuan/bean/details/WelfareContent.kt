/*
 * Holds a title and a description, both nullable, defaulting to null.
 */
package com.dalsalor.yiyuan.bean.details

class WelfareContent(
    var desc: String? = null,
    var title: String? = null,
)
