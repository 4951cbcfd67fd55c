/*
 * A vote's state, options, deadline and totals, as carried by a community card.
 */
package com.dalsalor.yiyuan.bean.chart.share

class VoteInfoBean(
    var status: Int = 0,
    var multipleChoice: Int = 0,
    var voteOptions: MutableList<VoteOptions> = mutableListOf(),
    var deadline: Long = 0,
    var voteTitle: String? = null,
    var voteId: String? = null,
    var voteTotal: String? = null,
    var statusStr: String? = null,
)
