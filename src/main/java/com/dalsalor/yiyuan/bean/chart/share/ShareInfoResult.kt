/*
 * Share options: the share status, the rooms to share to, and an error tip.
 */
package com.dalsalor.yiyuan.bean.chart.share

class ShareInfoResult(
    var shareStatus: Int = 0,
    var threeStatus: Int = 0,
    var roomList: MutableList<ShareGroupInfo> = mutableListOf(),
    var toastShareErrorTip: String? = null,
    var manageCommunityList: MutableList<String> = mutableListOf(),
) {
    fun hasGroupShare(): Boolean = roomList.isNotEmpty()
    /**
     * Only shareStatus 1 allows sharing.
     */
    fun canShare(): Boolean = shareStatus == 1
}
