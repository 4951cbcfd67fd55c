/*
 * hasTabBadge and hideTabBadge only touch an existing badge, while showTabBadge creates one when
 * it is missing.
 */
package com.dalsalor.yiyuan.custom

import com.google.android.material.tabs.TabLayout

/**
 * 标签上的小红点
 */
fun TabLayout.Tab.hasTabBadge(): Boolean = badge?.isVisible == true

fun TabLayout.Tab.showTabBadge() {
    orCreateBadge.isVisible = true
}

fun TabLayout.Tab.hideTabBadge() {
    badge?.isVisible = false
}
