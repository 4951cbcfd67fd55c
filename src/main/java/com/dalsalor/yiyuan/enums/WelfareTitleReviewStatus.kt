/*
 * Maps a welfare title review status code to its label, background drawable, text colour and line
 * colour resource ids. fromStatus returns NONE for any unmatched code; NONE has an empty message
 * and 0 for every resource id.
 */
package com.dalsalor.yiyuan.enums

import com.yuewan.webgame.R

/**
 * 0 未标记 1 待审核 2 待发放 3 已审核 4 已拒绝，只有4才需要展示回填信息
 */
enum class WelfareTitleReviewStatus(
    val status: Int,
    val message: String = "",
    val icon: Int = 0,
    val textColor: Int = 0,
    val lineColor: Int = 0,
) {
    NONE(0),

    /**
     * Statuses 1 and 2 carry the same label, drawable and colours.
     */
    PENDING_REVIEW(1, "厂商发放", R.drawable.bg_welfare_title_review_status_3, R.color.appImportantInfo, R.color.appImportantInfo),

    PENDING_ISSUANCE(2, "厂商发放", R.drawable.bg_welfare_title_review_status_3, R.color.appImportantInfo, R.color.appImportantInfo),

    ISSUED(3, "厂商发放", R.drawable.bg_welfare_title_review_status_4, R.color.purple_674bfe, R.color.appColor),

    RECTIFY(4, "回填信息", R.drawable.bg_welfare_title_review_status_2, R.color.appButtonText, R.color.appColor),

    ERROR(5, "信息错误", R.drawable.bg_welfare_title_review_status, R.color.errorRed, R.color.appColor);

    companion object {
        fun fromStatus(status: Int): WelfareTitleReviewStatus {
            return values().firstOrNull { it.status == status } ?: NONE
        }
    }
}
