/*
 * A community management entry with a name, icon, type and icon switch.
 */
package com.dalsalor.yiyuan.bean.chart.share

class CommunityManageBean(
    var name: String? = null,
    var icon: String? = null,
    var type: Int = 0,
    var openIcon: Boolean = false,
)
