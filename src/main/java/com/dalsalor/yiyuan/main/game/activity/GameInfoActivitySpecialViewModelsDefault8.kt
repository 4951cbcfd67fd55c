/*
 * Returns the activity's ViewModelStore whenever invoked, so view model lookups can fetch the
 * store lazily instead of at construction.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class GameInfoActivitySpecialViewModelsDefault8(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
