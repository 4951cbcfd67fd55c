/*
 * Wraps a single nullable title string, null unless set.
 */
package com.dalsalor.yiyuan.bean.chart

class MemberTitle(
    var title: String? = null,
)
