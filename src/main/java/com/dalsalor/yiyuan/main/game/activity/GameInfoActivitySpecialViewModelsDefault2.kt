/*
 * Returns the activity's ViewModelStore on demand, so view models are scoped to that activity's
 * store.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GameInfoActivitySpecialViewModelsDefault2(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
