/*
 * Ties each feedback dialog state to the id of its layout.
 */
package com.dalsalor.yiyuan.main.feedback

import com.dalsalor.yiyuan.R

enum class DialogType(val id: Int) {

    FEEDBACK(R.id.feedbackLayout),

    FEEDBACK_RESULT(R.id.resultLayout),

    FEEDBACK_VOUCHER(R.id.voucherLayout)

}
