/*
 * Callback that a list calls with the clicked view and that item's position.
 */
package com.dalsalor.yiyuan.utils

import android.view.View

/**
 * 列表项点击回调
 */
interface OnItemClickListener {
    fun onItemClick(v: View, position: Int)
}
