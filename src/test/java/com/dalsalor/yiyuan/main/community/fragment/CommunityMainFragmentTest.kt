/*
 * Hosts CommunityMainFragment in a bare AppCompatActivity against the local community backend. The
 * first test checks the three tabs, that the recommended tab is the one opened, that the plaza
 * page asks for page 1, that both top icons show, and that signed out the login prompt shows. The
 * second test signs in first and finds no prompt. Each test destroys its activity at the end, and
 * logIn is undone by logOut after the activity is gone.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityMainFragmentTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun opensOnTheRecommendedTabAndLoadsThePlaza() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val fragment = CommunityMainFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its binding can be polled straight
        // away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor("the three tabs") { fragment.binding.tabLayout.tabCount == 3 }
        assertEquals(listOf("关注", "推荐", "论坛"), (0 until 3).map { fragment.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Index 1 is "推荐", the middle of the three tabs.
        assertEquals(1, fragment.binding.viewPager.currentItem)
        waitFor("the plaza page") { fragment.childFragmentManager.fragments.any { it is ArticleItemFragment } }
        // The plaza's first load asks for page 1.
        assertTrue(request(backend, "/community/getBrowseRecommendCommunityCommentList").query.contains("pageNo=1"))
        val plaza = fragment.childFragmentManager.fragments.filterIsInstance<ArticleItemFragment>().single()
        // The backend answers with two posts, and the plaza list counts at least that many items
        // once they are bound.
        waitFor("the two plaza posts") { plaza.view?.let { CommunityBackend.find<androidx.recyclerview.widget.RecyclerView>(it) }?.adapter?.itemCount?.let { it >= 2 } == true }
        // the row of top icons shows each icon, not only the first
        waitFor("both top icons") {
            CommunityBackend.find<androidx.recyclerview.widget.RecyclerView>(plaza.requireView())!!.scrollToPosition(0)   // the row may arrive after the posts, above them
            CommunityBackend.hasText(plaza.requireView(), "攻略") && CommunityBackend.hasText(plaza.requireView(), "福利")
        }
        // logged out: the plaza offers the login prompt
        assertTrue(CommunityBackend.hasText(plaza.requireView(), "登录后查看更多内容"))
        // Its answers still arriving must not reach later tests' screens.
        controller.pause().stop().destroy()
    }

    @Test
    fun aLoggedInUserSeesNoLoginPrompt() {
        // Signing in before the screen is built means the plaza is created in the signed-in state.
        CommunityBackend.logIn()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = CommunityMainFragment.newInstance()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor("the plaza page") { fragment.childFragmentManager.fragments.any { it is ArticleItemFragment } }
        val plaza = fragment.childFragmentManager.fragments.filterIsInstance<ArticleItemFragment>().single()
        waitFor("the plaza posts") { plaza.view?.let { CommunityBackend.find<androidx.recyclerview.widget.RecyclerView>(it) }?.adapter?.itemCount?.let { it >= 2 } == true }
        assertFalse(CommunityBackend.hasText(plaza.requireView(), "登录后查看更多内容"))
        controller.pause().stop().destroy()
        CommunityBackend.logOut()
    }
}
