/*
 * Syncs the game bean's reserve state from the subscribe dialog and sets the download button to
 * match.
 */
package com.dalsalor.yiyuan.main.community.fragment

import listener.SubscribeDialogListener
import com.dalsalor.yiyuan.bean.details.GameInfoResult

class ReserveStateCallback(private val bean: GameInfoResult.DataBean, private val fragment: CommunityDetailContentFragment) : SubscribeDialogListener {

    override fun onSubscribeStateChanged(state: Int) {
        bean.reserve = state
        // Only state 1 gives 10; any other gives 9.
        if (state == 1) {
            fragment.binding.downloadButton.state = 10
        } else {
            fragment.binding.downloadButton.state = 9
        }
    }
}
