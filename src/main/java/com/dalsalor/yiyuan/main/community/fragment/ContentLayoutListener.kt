/*
 * Waits for the content view's first layout so HTML parsing gets its measured width.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import com.dalsalor.yiyuan.bean.CommunityDetailBean

class ContentLayoutListener(private val fragment: CommunityDetailContentFragment, private val bean: CommunityDetailBean) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself makes the parse run only once, not on every relayout.
        view.removeOnLayoutChangeListener(this)
        fragment.contentVm.parseHtml(bean.content ?: "", view.width)
    }

}
