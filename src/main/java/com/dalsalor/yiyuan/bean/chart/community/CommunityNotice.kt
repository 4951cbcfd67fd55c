/*
 * A community notice with its icon and title.
 */
package com.dalsalor.yiyuan.bean.chart.community

class CommunityNotice(
    var icon: String? = null,
    var title: String? = null,
)
