/*
 * Handles a tap on a post's author by reporting it through the detail analytics helper and opening
 * that author's personal center.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

// The host is the post detail page or its content part; only its activity is used.
class AuthorClickListener(private val bean: CommunityDetailBean, private val fragment: Fragment) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        // Passes the click to the GrowingIO agent first.
        VdsAgent.onClick(this, v)
        CommunityDetailGioHelper.reportAuthorProfile()
        // A missing author or openid skips navigation; the report is still sent.
        bean.author?.openid?.let {
            PersonalCenterActivity.start(fragment.requireActivity(), it)
        }
    }
}
