/*
 * Global-layout listener whose callback does nothing when layout changes.
 */
package com.dalsalor.yiyuan.base

import android.view.ViewTreeObserver

class GlobalLayoutWatcher : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
    }
}
