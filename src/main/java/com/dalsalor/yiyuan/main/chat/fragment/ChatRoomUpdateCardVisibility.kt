/*
 * Shows or hides the game recommendation card after cancelling any previous run. Without a chat
 * receiver model it only sets the card's visibility. Otherwise it hides the root and first icon
 * for one layout pass, restores their saved visibilities, sizes the message list's bottom space
 * and starts the animation.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import androidx.collection.arrayMapOf
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun CoroutineScope.updateCardVisibility(
    lastJob: Job?,
    fragment: ChatRoomFragment,
    show: Boolean,
    holder: ChatRoomFragmentGameCardVisibilityObserver,
) {
    // Joining the previous job makes sure it has stopped before this run touches the same views.
    lastJob?.cancelAndJoin()
    if (fragment.getChartReceiverModelOrNull() == null) {
        val root = fragment.mBinding.layoutGameRecommendCard.root
        val visibility = if (show) View.VISIBLE else View.GONE
        root.visibility = visibility
        VdsAgent.onSetViewVisibility(root, visibility)
        return
    }
    // The card counts as shown only when it is VISIBLE with alpha above 0, so a card faded to
    // alpha 0 takes the show path again.
    if ((holder.root.visibility == View.VISIBLE && holder.root.alpha > 0f) == show) return
    val originalVisibility =
        arrayMapOf(
            holder.root to holder.root.visibility,
            holder.firstIcon to holder.firstIcon.visibility,
        )
    val onCancelOrFinish = ChatRoomRestoreVisibility(originalVisibility)
    // Keep both views laid out but hidden until the next layout pass
    val firstView = holder.root
    firstView.visibility = View.INVISIBLE
    VdsAgent.onSetViewVisibility(firstView, View.INVISIBLE)
    val secondView = holder.firstIcon
    secondView.visibility = View.INVISIBLE
    VdsAgent.onSetViewVisibility(secondView, View.INVISIBLE)
    val views = arrayOf(holder.root, holder.firstIcon)
    holder.waitNextFrame(targets = views, onCancel = onCancelOrFinish)
    // The wait has returned here, so the views get back the visibilities recorded before the
    // layout pass. The same object is also passed to the wait as its cancel callback.
    onCancelOrFinish()
    if (show) {
        // Stay on the last message if the list was already scrolled to the bottom
        val atBottom = fragment.getChartReceiverModelOrNull()!!.msgLayoutAdapter.findLastCompletelyVisibleItemPosition() == fragment.getChartReceiverModelOrNull()!!.msgAdapter.itemCount - 1
        // The card height used here was measured during the layout pass.
        fragment.getChartReceiverModelOrNull()!!.msgAdapter.setBottomSpace(holder.root.height)
        if (atBottom) {
            fragment.getChartReceiverModelOrNull()!!.msgLayoutAdapter.scrollToPosition(fragment.getChartReceiverModelOrNull()!!.msgAdapter.itemCount - 1)
        }
    } else {
        fragment.getChartReceiverModelOrNull()!!.msgAdapter.setBottomSpace(null)
    }
    holder.startAnim(show)
}
