package com.dalsalor.yiyuan.main.community.dialog

// The emitted pair only signals a refresh; its values are not read.
internal fun CommunityReplyDetailDialog.handleRefreshBeans(pair: Pair<*, *>) {
    // Every emission triggers a refresh; repeated emissions are not filtered here.
    callRefreshReply()
}
