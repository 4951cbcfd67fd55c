/*
 * Stores the last scroll offset of each community channel and whether the current one has scrolled
 * past a screen height. When the bottom tab is reselected, the current channel is emitted once
 * through a LiveData, so that list can return to the top. All three LiveData accessors expose the
 * same object.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * 社区页回到顶部：各列表上报滚动距离，当前列表滚过一屏后，再次点击底部社区导航即回到顶部。
 * 列表频道：1 关注、2 推荐、3 论坛
 */
object HomeCommunityToTopHelper {

    private val offsets = HashMap<Int, Int>()

    private var currentType = 1

    private var canToTop = false

    /** 要回到顶部的频道；发出后立即清空，页面重新可见时不会再收到 */
    private val topLiveData = MutableLiveData<Int?>()

    val themeLiveData: LiveData<Int?> get() = topLiveData

    fun toTopState(): LiveData<Int?> = topLiveData

    fun topIconLive(): LiveData<Int?> = topLiveData

    /** 社区页切换到 tabType 频道 */
    fun showTop(tabType: Int, activity: Activity) {
        currentType = tabType
        // A channel that has not reported a scroll yet counts as offset 0, so it cannot go to the
        // top.
        canToTop = (offsets[tabType] ?: 0) > activity.resources.displayMetrics.heightPixels
    }

    fun onScroll(type: Int, offset: Int) {
        offsets[type] = offset
        if (type == currentType) canToTop = offset > screenHeight()
    }

    fun refresh(type: Int, offset: Int) = onScroll(type, offset)

    fun bindRecyclerView(recyclerView: RecyclerView) = scrollToTop(recyclerView)

    fun scrollToTop(recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(0)
    }

    /** 底部社区导航在社区页时再次被点击 */
    fun onTabReselected() {
        if (!canToTop) return
        canToTop = false
        // Resetting the stored offset keeps a later showTop for this channel from re-enabling the
        // jump before a new scroll report arrives.
        offsets[currentType] = 0
        topLiveData.value = currentType
        topLiveData.value = null
    }

    private fun screenHeight(): Int =
        android.content.res.Resources.getSystem().displayMetrics.heightPixels
}
