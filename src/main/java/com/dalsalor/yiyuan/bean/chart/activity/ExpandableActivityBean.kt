package com.dalsalor.yiyuan.bean.chart.activity

/**
 * An entry of the chat's activity bar (a quick activity or a red envelope). expanded tells whether
 * the bar shows it expanded; extraData marks the edge copies added for looped paging.
 */
interface ExpandableActivityBean {
    var expanded: Boolean
    var extraData: Boolean

    /** A copy with the given expanded state and extra-copy flag. */
    fun clone(isExpand: Boolean = expanded, revisedExtraData: Boolean = extraData): ExpandableActivityBean
}
