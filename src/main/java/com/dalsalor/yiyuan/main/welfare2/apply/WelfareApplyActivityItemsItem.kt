/*
 * Hands a list of any element type to the activity's adapter.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

internal fun <T> WelfareApplyActivity.onItems(list: List<T>) {
    adapter.submitList(list)
}
