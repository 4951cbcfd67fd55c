package com.dalsalor.yiyuan.main.community.dialog

// Hands the pair to the listener, then closes the dialog.
internal fun CommunityRewardDialog.onRewardPair(pair: Pair<*, *>) {
    // Both components are star-projected, so checking their types is left to the listener.
    onSuccess?.invoke(pair)
    dismissAllowingStateLoss()
}
