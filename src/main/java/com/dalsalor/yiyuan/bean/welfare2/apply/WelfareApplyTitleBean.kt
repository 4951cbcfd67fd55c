/*
 * Wraps a single nullable title string, which is null until set.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplyTitleBean(
    var title: String? = null,
)
