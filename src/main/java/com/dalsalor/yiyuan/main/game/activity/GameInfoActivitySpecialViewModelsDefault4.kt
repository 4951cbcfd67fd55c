/*
 * Reads the activity's default ViewModelProvider.Factory at call time, so it can be passed
 * wherever a factory-producing lambda is expected.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GameInfoActivitySpecialViewModelsDefault4(
    private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
