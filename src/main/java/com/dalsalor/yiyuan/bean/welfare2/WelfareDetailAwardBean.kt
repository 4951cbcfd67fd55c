/*
 * Groups a header, content text and limit with a list of WelfareAwardBean entries.
 */
package com.dalsalor.yiyuan.bean.welfare2

class WelfareDetailAwardBean(
    var limit: String = "",
    var awardContent: String = "",
    var awardList: List<WelfareAwardBean> = emptyList(),
    var awardHeader: String = "",
)
