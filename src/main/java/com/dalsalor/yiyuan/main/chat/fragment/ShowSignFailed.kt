/*
 * Builds and shows a sign-failure dialog. Its positive button opens the installed game, or else
 * opens the game info page with automatic download. The open-or-download choice is made once when
 * the dialog is built and handed to the button listener.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.PackageUtils
import com.growingio.android.sdk.autoburry.VdsAgent

internal fun ChatCommunityFragment.showSignFailed(bean: CommunitySignFailedBean) {
    // Any gameType other than 0 counts as not installed even when the package exists, so the
    // button offers download.
    val hasGame =
        bean.gameType == 0 && PackageUtils.isAppInstalled(requireContext(), bean.packageName)
    val positiveWord = if (hasGame) "打开游戏" else "下载游戏"
    val dialog = CommonDialog.Builder(requireContext())
        .setTitle("温馨提示")
        .setContent(bean.failedReason)
        .setPositive(positiveWord, signFailedPositiveListener(hasGame, bean, this))
        .build()
    dialog.show()
    // Also reports the shown dialog to the GrowingIO agent.
    VdsAgent.showDialog(dialog)
}

// 已安装则打开游戏，否则进入游戏详情页并自动下载
internal fun signFailedPositiveListener(
    hasGame: Boolean,
    bean: CommunitySignFailedBean,
    fragment: ChatCommunityFragment
): (CommonDialog) -> Unit = { dialog ->
    dialog.dismiss()
    if (hasGame) {
        // hasGame was fixed at build time, so launch is attempted even if the app was uninstalled
        // while the dialog was open.
        PackageUtils.launchApp(bean.packageName)
    } else {
        GameInfoActivity.start(fragment.requireContext(), bean.gameId, growingData = null, autoDownload = true)
    }
}
