/*
 * Wraps a single nullable content string, which defaults to null.
 */
package com.dalsalor.yiyuan.bean.welfare2

class WelfareDetailContentBean(
    var content: String? = null,
)
