package com.dalsalor.yiyuan.main.community.fragment

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.main.community.dialog.CommunitySignDialog
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CommunityForumFragment.collectSignResult(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Pair<CommunitySignInfoBean, List<SignResultItemBean>>>
) {
    owner.lifecycle.yyRepeatOnLifecycle(state) {
        // collectLatest drops an unfinished handler when a new pair arrives; showing the dialog
        // does not suspend, so every pair still shows one.
        flow.collectLatest {
            showSignResultDialog(it)
        }
    }
}

private fun CommunityForumFragment.showSignResultDialog(
    it: Pair<CommunitySignInfoBean, List<SignResultItemBean>>
) {
    // A missing community or config still reports and opens the dialog, using 0 instead.
    val communityId = topCommunityBean?.communityId ?: 0
    val communityType = communityTopConfig()?.communityType ?: 0
    val signConfigBean = signViewModel.signConfig.value
    // The sign-in click is reported before the dialog opens.
    GGSMD.reportSignInClick(
        communityId,
        communityType,
        0,
        0,
        signConfigBean.signRedPoint
    )
    val dialog: Dialog = CommunitySignDialog(
        requireContext(),
        communityId,
        communityType,
        it.first,
        it.second
    )
    dialog.show()
    // The GrowingIO agent is told of the dialog only after show().
    VdsAgent.showDialog(dialog)
}
