/*
 * openDataIsEmpty returns true when dataList is null or has no entries.
 */
package com.dalsalor.yiyuan.bean.details

class OpenServerBean(
    var dataList: MutableList<OpenData>? = null,
    var noOpenRemark: String? = null,
) {
    fun openDataIsEmpty(): Boolean = dataList.isNullOrEmpty()
}
