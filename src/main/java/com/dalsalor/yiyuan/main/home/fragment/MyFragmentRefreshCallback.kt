/*
 * On each refresh event, tells the fragment to hide its medal.
 */
package com.dalsalor.yiyuan.main.home.fragment

import refresh.RefreshListener

class MyFragmentRefreshCallback(private val fragment: MyFragment) : RefreshListener {
    override fun onRefresh() {
        fragment.setMedalVisibility(false)
    }
}
