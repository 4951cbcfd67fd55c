package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

internal class AuthorClickListener(
    private val bean: CommunityDetailBean,
    private val fragment: CommunityDetailFragment
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        CommunityDetailGioHelper.instance.reportAuthorProfile()
        // Reporting runs before the null check, so a click is counted even when author or openid
        // is missing and nothing opens.
        bean.author?.openid?.let {
            PersonalCenterActivity.start(fragment.requireActivity(), it)
        }
    }
}
