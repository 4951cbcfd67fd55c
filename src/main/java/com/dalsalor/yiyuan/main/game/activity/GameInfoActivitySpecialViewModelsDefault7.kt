/*
 * Hands back the activity's default ViewModelProvider.Factory on each call, so view models are
 * built by the activity's standard factory.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class GameInfoActivitySpecialViewModelsDefault7 (private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
