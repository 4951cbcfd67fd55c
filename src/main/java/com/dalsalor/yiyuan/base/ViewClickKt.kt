/*
 * Click helpers that drop repeat clicks arriving within a given millisecond window.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import android.widget.Checkable
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Last accepted click time, stored as a view tag; 0 when unset.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long) {
    setOnClickListener { view ->
        VdsAgent.lambdaOnClick(view)

        val currentTimeMillis = System.currentTimeMillis()
        // With time 500, a click 300 ms after the last accepted one is dropped; Checkable views
        // always pass.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }
}
