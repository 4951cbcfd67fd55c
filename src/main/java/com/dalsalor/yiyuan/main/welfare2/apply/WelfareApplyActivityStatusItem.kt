/*
 * Routes a loading status type straight to the activity's showStatus.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.custom.LoadingView

internal fun WelfareApplyActivity.onStatus(type: LoadingView.StatusType) {
    showStatus(type)
}
