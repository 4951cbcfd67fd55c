/*
 * Pairs a messageId with a sendUserName; both default to empty strings.
 */
package com.dalsalor.yiyuan.bean.chart

class AitPriorityBean(
    var messageId: String = "",
    var sendUserName: String = "",
)
