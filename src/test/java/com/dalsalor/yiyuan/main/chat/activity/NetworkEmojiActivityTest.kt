/*
 * Checks that the emoji library screen builds one tab per category from the server's tab list. The
 * class starts its own LocalBackend once, on a temporary folder that holds only that answer, and
 * points the app's base URL at it. The test launches the screen through its start method and waits
 * for the tabs to appear.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.databinding.ActNetworkEmojiBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkEmojiActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        // its own data folder: the shared community answers keep the chat room's emoji panel without category tabs
        @BeforeClass @JvmStatic fun startBackend() {
            val folder = kotlin.io.path.createTempDirectory("emoji").toFile()
            // The file name is the answer the backend gives for the tab-list request. Its two
            // entries mean the test below expects exactly two tabs, and the second one is named
            // after the second entry.
            folder.resolve("appapi_yunXinImApp_emojiTabList.json").writeText("""{"code":0,"message":"","dataList":[{"id":1,"tabName":"热门"},{"id":2,"tabName":"搞笑"}]}""")
            backend = LocalBackend(folder, 0)
            // This is set before any screen is built, so the activity's requests reach this
            // backend rather than the shared community answers.
            System.setProperty("yiyuan.baseUrl", backend.url())
        }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun theEmojiLibraryShowsATabForEachCategory() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NetworkEmojiActivity.start(host)
        // start only records an intent on the host. Building the activity from nextStartedActivity
        // runs the screen with the same extras that start put in.
        val activity = Robolectric.buildActivity(NetworkEmojiActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val binding = ActNetworkEmojiBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

        // The tabs are added after the answer comes back on another thread, so waitFor keeps
        // running the main looper until both tabs exist.
        waitFor("the category tabs") { binding.statusTinyTuan.tabCount == 2 }
        assertEquals("搞笑", binding.statusTinyTuan.getTabAt(1)!!.text.toString())
        // The pager holds one page per tab, so its count must match the two categories.
        assertEquals(2, binding.viewPager.adapter!!.count)
    }
}
