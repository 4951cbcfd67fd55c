/*
 * Wraps one nullable url string, which is null until set.
 */
package com.dalsalor.yiyuan.bean.wiki

class UriIdentify(
    var url: String? = null,
)
