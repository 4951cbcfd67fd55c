/*
 * Shows the dialog for a failed sign-in. It works out whether the target is an installed game,
 * reports the click to GGSMD, and then builds a dialog whose positive button label and action
 * depend on that result.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.utils.PackageUtils
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 签到失败弹窗处理器
 *
 * 负责：
 * - 展示签到失败弹窗
 * - 引导用户进行下载或打开游戏操作
 */
internal fun CommunityForumFragment.showSignFailedDialog(bean: CommunitySignFailedBean) {
    // Only gameType 0 counts as a game, so other types skip the install check and always get the
    // download label.
    val isGame = bean.gameType == 0
    val isGameInstalled = isGame && PackageUtils.isInstalled(requireContext(), bean.packageName)
    val downloadText = if (isGameInstalled) "打开游戏" else "下载游戏"

    // A missing community or config is reported as 0, and the fourth value is 3 when the game is
    // installed and 1 otherwise.
    GGSMD.reportSignInClick(
        getCurrentTopCommunity()?.communityId ?: 0,
        topConfig?.communityType ?: 0,
        0,
        if (isGameInstalled) 3 else 1,
        chatViewModel.communitySignConfigFlow.value.signRedPoint
    )

    val dialog = CommonDialog.Builder(requireContext())
        .setTitle("温馨提示")
        .setContent(bean.failedReason)
        .setPositive(downloadText, SignFailedDialogAction(isGameInstalled, bean, this))
        .build()
    dialog.show()
    VdsAgent.showDialog(dialog)
}
