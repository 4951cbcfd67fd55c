/*
 * Collects spread-game dialog data through the project's repeatOnLifecycle extension with
 * minActiveState and opens a SpreadGameDialog per emission. The dialog is kept on the activity so
 * the next emission can check whether one is open.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.game.SpreadGameDialogData
import com.dalsalor.yiyuan.main.game.dialog.SpreadGameDialog
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class GameInfoActivitySpreadGameDialogObserver(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<SpreadGameDialogData>,
    private val activity: GameInfoActivity
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            flow.collect {
                showSpreadGameDialog(it)
            }
        }
    }

    private fun showSpreadGameDialog(spreadGameDialogData: SpreadGameDialogData) {
        // An emission that arrives while a dialog is still showing is dropped, not queued; a null
        // or dismissed dialog lets the new one open.
        if (activity.spreadGameDialog?.isShowing == true) return

        activity.spreadGameDialog = SpreadGameDialog(activity, spreadGameDialogData).apply { show() }
    }
}
