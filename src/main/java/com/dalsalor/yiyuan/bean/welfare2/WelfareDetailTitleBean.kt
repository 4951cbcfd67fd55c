/*
 * Wraps a single nullable title string, null by default.
 */
package com.dalsalor.yiyuan.bean.welfare2

class WelfareDetailTitleBean(
    var title: String? = null,
)
