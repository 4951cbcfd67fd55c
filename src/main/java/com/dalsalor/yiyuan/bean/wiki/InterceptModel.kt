/*
 * Holds a string list, empty by default, and an optional message.
 */
package com.dalsalor.yiyuan.bean.wiki

class InterceptModel(
    var dataList: ArrayList<String> = ArrayList(),
    var message: String? = null,
)
