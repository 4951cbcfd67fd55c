package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the sign-failure flow: each failure bean opens the sign-failed dialog.
 */
internal fun signFailedCollector(scope: CoroutineScope, fragment: CommunityForumFragment): FlowCollector<Any?> =
    FlowCollector { value ->
        if (value is CommunitySignFailedBean) {
            fragment.showSignFailedDialog(value)
        }
    }
