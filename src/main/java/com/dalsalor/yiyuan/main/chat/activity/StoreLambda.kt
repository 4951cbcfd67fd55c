/*
 * Hands back the activity's ViewModelStore, so view models created through it are scoped to that
 * activity.
 */
package com.dalsalor.yiyuan.main.chat.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class StoreLambda(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
