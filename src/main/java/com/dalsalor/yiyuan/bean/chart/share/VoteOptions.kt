/*
 * One vote option with its text, id, selection and share of the votes.
 */
package com.dalsalor.yiyuan.bean.chart.share

class VoteOptions(
    var status: Int = 0,
    var selected: Boolean = false,
    var percent: String? = null,
    var process: Int = 0,
    var optionDesc: String = "",
    var voteOptionId: String = "",
)
