/*
 * Sets each view in the map back to its recorded visibility and reports each change the same way a
 * direct visibility set does.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import androidx.collection.ArrayMap
import com.growingio.android.sdk.autoburry.VdsAgent

class ChatRoomRestoreVisibility(private val originalVisibility: ArrayMap<View, Int>) : () -> Unit {
    override fun invoke() {
        originalVisibility.forEach { (view, visibility) ->
            view.visibility = visibility
            VdsAgent.onSetViewVisibility(view, visibility)
        }
    }
}
