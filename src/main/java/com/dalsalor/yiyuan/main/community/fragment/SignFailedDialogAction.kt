/*
 * This is the click action for a sign-failure CommonDialog. It launches the game by package name
 * when the game is installed, and otherwise opens its game info page.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.community.CommunitySignFailedBean
import com.dalsalor.yiyuan.dialog.CommonDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.PackageUtils

class SignFailedDialogAction(
    private val isGameInstalled: Boolean,
    private val bean: CommunitySignFailedBean,
    private val fragment: CommunityForumFragment
) : (CommonDialog) -> Unit{
    override fun invoke(it: CommonDialog) {
        // isGameInstalled is fixed at construction and is not checked again at click time.
        if (isGameInstalled) {
            PackageUtils.launchApp(bean.packageName)
        } else {
            // requireContext throws if the fragment is detached when the click arrives.
            GameInfoActivity.start(
                fragment.requireContext(),
                bean.gameId,
                null,
                fragment.getTrackData(),
                showSpread = true)
        }
    }
}
