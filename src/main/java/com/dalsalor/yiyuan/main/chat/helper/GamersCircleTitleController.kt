/*
 * Restyles a title bar (text colors, icon tint, background pieces, tab text colors, status bar
 * icon mode) as content scrolls, and links its tabs to a ViewPager2. A caller feeds a
 * scroll-driven alpha into updateAlpha, which fades the overlay and, depending on selectedTab,
 * routes the value to handlePrimaryScroll or handleSecondaryScroll. Those pick one of three styles
 * by comparing the value with 0.30 and remember the last choice in primaryState or secondaryState,
 * so the same style is not reapplied on every scroll frame.
 */
package com.dalsalor.yiyuan.main.chat.helper

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.databinding.GamersCircleTitleLayoutBinding
import com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode
import com.dalsalor.yiyuan.utils.StatusBarUtil
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.google.android.material.tabs.TabLayoutMediator
import com.dalsalor.yiyuan.utils.KeyboardUtil

/**
 * 处理玩家圈标题栏的配色与布局
 */
class GamersCircleTitleController(
    private val activity: FragmentActivity,
    private val mBinding: GamersCircleTitleLayoutBinding,
    private val mTitleVM: GamersCircleTitleViewMode
) {

    /**
     * Chooses which scroll handler updateAlpha uses: 0 routes to the primary handler, 1 to the
     * secondary, and any other value only changes alpha without restyling.
     */
    private var selectedTab = 0
    /**
     * Last style picked by handlePrimaryScroll: -1 means none yet or reset, 0 means below the
     * threshold (default), 1 means at or above it (highlight).
     */
    private var primaryState = -1
    /**
     * Same meaning as primaryState, for handleSecondaryScroll, where 0 means the dim style.
     */
    private var secondaryState = -1

    /**
     * 初始化 Tabs 和 ViewPager2 的联动
     */
    fun bindTabs(vp: ViewPager2, tabs: List<Pair<String, Fragment>>) {
        // Clears existing tabs so calling this again does not leave stale tabs beside the ones the
        // mediator creates.
        mBinding.tabLayout.removeAllTabs()
        // Only the title in each pair is read here; position indexes tabs directly, so the list
        // must cover every page the pager reports.
        TabLayoutMediator(mBinding.tabLayout, vp, true) { tab, position ->
            tab.text = tabs[position].first
        }.attach()
    }

    /**
     * 设置高亮配色
     */
    fun applyHighlightStyle() {
        val colorPrimary = ResExpFun.getColor(R.color.c_open_red_packet_dialog_4)
        val colorWhite = ResExpFun.getColor(R.color.c_gamers_circle_title_controller_color_white)
        val colorWhiteAlpha70 = ResExpFun.getColor(R.color.c_open_red_packet_dialog)

        mBinding.titleText.setTextColor(colorWhite)
        mBinding.subTitleText.setTextColor(colorWhiteAlpha70)
        mBinding.moreIcon.apply {
            val drawable =
                ContextCompat.getDrawable(mBinding.root.context, R.drawable.bg_gamers_circle_title_controller)
            // getDrawable can return null, in which case the icon is simply cleared.
            drawable?.setTint(colorWhiteAlpha70)
            setImageDrawable(drawable)
        }
        mBinding.memberCountText.setTextColor(colorWhiteAlpha70)
        mBinding.leftBg.background = ResExpFun.getDrawable(R.drawable.bg_gamers_circle_title_controller_background)
        mBinding.centerBg.background = ResExpFun.getDrawable(R.drawable.bg_gamers_circle_title_controller_background_5)
        mBinding.rightBg.background = ResExpFun.getDrawable(R.drawable.bg_gamers_circle_title_controller_background_2)
        setStatusBarColor(colorPrimary)
        mBinding.tabLayout.setTabTextColors(colorWhite, colorWhite)
        // Highlight sets the status bar to light mode, whereas the dim style passes false.
        StatusBarUtil.setStatusBarLight(activity, true)
    }

    /**
     * 设置默认配色
     */
    fun applyDefaultStyle() {
        // Differs from the highlight style only in the status bar color applied afterwards, which
        // overrides the one set inside applyHighlightStyle.
        applyHighlightStyle()
        setStatusBarColor(ResExpFun.getColor(R.color.c_community_reply_detail_dialog_design_bottom_sheet))
    }

    /**
     * 设置置灰配色
     */
    fun applyDimStyle() {
        val grayColor = ResExpFun.getColor(R.color.c_open_red_packet_dialog_4)
        mBinding.titleText.setTextColor(grayColor)
        mBinding.subTitleText.setTextColor(grayColor)
        mBinding.moreIcon.apply {
            val drawable =
                ContextCompat.getDrawable(mBinding.root.context, R.drawable.bg_gamers_circle_title_controller)
            drawable?.setTint(grayColor)
            setImageDrawable(drawable)
        }
        mBinding.memberCountText.setTextColor(grayColor)
        mBinding.leftBg.background = ResExpFun.getDrawable(R.drawable.bg_gamers_circle_title_controller_background_4)
        mBinding.centerBg.background =
            ResExpFun.getDrawable(R.drawable.bg_gamers_circle_title_controller_2)
        mBinding.rightBg.background = ResExpFun.getDrawable(R.drawable.bg_gamers_circle_title_controller_background_3)
        setStatusBarColor(ResExpFun.getColor(R.color.c_gamers_circle_title_controller))
        mBinding.tabLayout.setTabTextColors(grayColor, grayColor)
        StatusBarUtil.setStatusBarLight(activity, false)
    }

    fun applyStatusBarHeight() {
        val statusBarHeight = BTApp.getStatusBarHeight(activity)
        // Sizes the placeholder view so the title content sits below the system status bar.
        mBinding.statusBarView.layoutParams.height = statusBarHeight
    }


    /**
     * 设置房间名并绑定更多按钮的点击事件
     */
    fun bindRoomName(roomName: String, roomId: Int, dateList: EnterChartBean.DataList?) {
        mTitleVM.communityName.set(roomName)
        mBinding.moreButton.setOnClickListener {
            // Skips opening the settings screen if the activity is already closing, since a click
            // can arrive during teardown.
            if (!activity.isFinishing && !activity.isDestroyed) {
                KeyboardUtil.hideKeyboard(activity)
                NimGroupSettingActivity.start(
                    roomId, dateList, activity
                )
            }
        }
    }

    fun setActiveCount(activeCount: Int) {
        // For example, 12 becomes "12人活跃".
        mTitleVM.onlineCount.set("${activeCount}人活跃")
    }

    /**
     * 处理主视图滑动
     * @param positionOffset 偏移量
     * @param hasSecondaryVP 为 true 时即使状态未变也重新应用配色
     */
    fun handlePrimaryScroll(positionOffset: Float, hasSecondaryVP: Boolean) {
        // Resetting the other handler's state makes the next switch back to the secondary pager
        // restyle at once instead of matching a stale value.
        secondaryState = -1
        // Example: an offset of 0.2 applies the default style, and 0.5 applies highlight; later
        // frames on the same side return early.
        if (positionOffset < 0.30f) {
            if (primaryState == 0 && !hasSecondaryVP) return
            primaryState = 0
            applyDefaultStyle()
        } else {
            if (primaryState == 1 && !hasSecondaryVP) return
            primaryState = 1
            applyHighlightStyle()
        }
    }

    /**
     * 处理次级VP滑动
     */
    fun handleSecondaryScroll(positionOffset: Float, hasSecondaryVP: Boolean) {
        // Mirror of handlePrimaryScroll, with the dim style used below the threshold.
        primaryState = -1
        if (positionOffset < 0.30f) {
            if (secondaryState == 0 && !hasSecondaryVP) return
            secondaryState = 0
            applyDimStyle()
        } else {
            if (secondaryState == 1 && !hasSecondaryVP) return
            secondaryState = 1
            applyHighlightStyle()
        }
    }

    fun setSelectedTab(tabIndex: Int) {
        selectedTab = tabIndex
    }

    fun setStatusBarColor(color: Int) {
    }

    fun updateAlpha(alpha: Float, hasSecondaryVP: Boolean = false) {
        mBinding.bgOverlay.alpha = alpha
        // The title fades with the overlay only on tab 1; on other tabs it stays fully opaque.
        mBinding.titleText.alpha = if (selectedTab == 1) alpha else 1f
        when (selectedTab) {
            // The overlay alpha doubles as the scroll offset compared against 0.30.
            0 -> (handlePrimaryScroll(alpha, hasSecondaryVP))
            1 -> (handleSecondaryScroll(alpha, hasSecondaryVP))
        }

    }
}
