/*
 * A room that can be chosen as a share target.
 */
package com.dalsalor.yiyuan.bean.chart.share

class ShareGroupInfo(
    var icon: String? = null,
    var roomName: String? = null,
    var tId: String? = null,
    var select: Boolean = false,
)
