/*
 * Suspends while the activity's view model runs loadMessageRedPoint.
 */
package com.dalsalor.yiyuan.main.chat.activity

private suspend fun GamersCircleActivity.refreshMessages() {
    viewModel.loadMessageRedPoint()
}
