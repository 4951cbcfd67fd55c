/*
 * Supplies the activity's default ViewModel factory lazily, fetching the property each time this
 * function is invoked.
 */
package com.dalsalor.yiyuan.main.chat.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryLambda2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
