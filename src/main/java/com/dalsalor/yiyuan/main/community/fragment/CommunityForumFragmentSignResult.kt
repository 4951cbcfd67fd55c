/*
 * Turns each sign-in result from a flow into a success dialog, collecting only within
 * yyRepeatOnLifecycle for the given owner and state. For each pair, showSignResultDialog first
 * reports a sign-in click built from the top community, the top config and the current sign
 * config. It then shows the dialog built from that pair.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.dialog.CommunitySignSuccessDialog
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityForumFragment.collectSignResult(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // collectLatest drops the handling of an older pair once a newer one arrives.
        flow.collectLatest {
            showSignResultDialog(it)
        }
    }
}

private fun CommunityForumFragment.showSignResultDialog(
    it: Pair<CommunitySignInfoBean, List<CommunitySignAwardBean>>
) {
    // A missing top community or config reports 0 instead, so the report is still sent.
    val communityId = getCurrentTopCommunity()?.communityId ?: 0
    val communityType = topConfig?.communityType ?: 0
    // It reads the StateFlow's current value without suspending.
    val signConfigBean = chatViewModel.communitySignConfigFlow.value
    GGSMD.reportSignInClick(
        communityId,
        communityType,
        0,
        0,
        signConfigBean.signRedPoint
    )
    // The first value of the pair is the sign info and the second is the award list, passed with
    // the fragment's tracking data.
    val dialog: Dialog = CommunitySignSuccessDialog(
        requireActivity(),
        it.first,
        it.second,
        getTrackData()
    )
    dialog.show()
    VdsAgent.showDialog(dialog)
}
