package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class CommunityMainFragmentPageViewReporter(
    private val position: Int,
    private  val redDotDes: String?,
    private val fragment: CommunityMainFragment,
) {
    suspend operator fun CoroutineScope.invoke(): Unit
    {
        // Loads the top community data off the main thread, then reports the page view with it
        val reportParams: TopCommunityBean? = async(Dispatchers.IO) { fragment.postBottomBarPageViewAsync() }.await()
        // titles[position] throws if position is outside titles. The report runs only after
        // the IO load finishes, resuming in this scope's context.
        GGSMD.reportPageView(CommunityMainFragment.titles[position], redDotDes, reportParams)
    }
}
