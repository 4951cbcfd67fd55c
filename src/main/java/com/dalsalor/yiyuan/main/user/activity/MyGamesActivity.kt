/*
 * Hosts four game lists in a ViewPager2 with matching tabs. The titles array drives both the page
 * count and each tab's label. createFragment maps the same positions to the playing, played,
 * reserved and followed fragments, so the two must stay in the same order.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.main.user.fragment.MyFollowGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyPlayingGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的游戏：在玩、玩过、预约、关注四个列表
 */
class MyGamesActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyGamesActivity::class.java))
        }
    }

    /**
     * Tab label string resources indexed by page position; its size is the page count.
     */
    private val titles = intArrayOf(R.string.my_games_playing, R.string.my_games_played, R.string.my_games_reserved, R.string.my_games_followed)

    override fun initViewProperty() {
        setContentView(R.layout.activity_my_games)
        val pager = requireViewById<ViewPager2>(R.id.my_games_pager)
        // FragmentStateAdapter creates each page's fragment by position when that page is needed.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Positions 0 to 2 are mapped explicitly; every other position, which with four titles
            // is only 3, gives the followed games list.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MyPlayingGamesFragment.newInstance()
                1 -> MyPlayGamesFragment.newInstance()
                2 -> MyReserveGamesFragment.newInstance()
                else -> MyFollowGamesFragment.newInstance()
            }
        }
        // attach links tabs and pager; each tab takes titles[position], which matches the page
        // because both use the same index.
        TabLayoutMediator(requireViewById<TabLayout>(R.id.my_games_tabs), pager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
        // The back view just closes the screen.
        requireViewById<android.view.View>(R.id.my_games_back).setOnClickListener { finish() }
    }

    override fun initData() {
    }
}
