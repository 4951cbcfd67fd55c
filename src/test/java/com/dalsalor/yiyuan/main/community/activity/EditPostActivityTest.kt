/*
 * Opens EditPostActivity from a plain host activity for community "5", then checks the
 * configuration requests it sends, the rows it shows and switching between its two editor pages.
 * The first test fills the daily page, confirms the prompt that switches to the strategy page, and
 * switches back to find the daily page emptied. The second test drives the activity's EditPostVM
 * directly: passing true to setCommunityVisible hides the sync row and false shows it again.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.databinding.ActEditPostBinding
import com.dalsalor.yiyuan.dialog.CommonAlertDialog
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.contentBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import com.dalsalor.yiyuan.main.community.fragment.EditDailyPostFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditPostActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun writingInACommunityOffersItsModulesTheSyncOptionAndBothPages() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The same communityId "5" must reach two requests: as a query parameter of the config
        // list and as a JSON string field in the room info body.
        EditPostActivity.start(host, false, objId = "9", circleId = "c7", communityId = "5")
        val activity = Robolectric.buildActivity(EditPostActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertTrue(request(backend, "/community/getconfiglist").query.contains("communityId=5"))
        assertTrue(request(backend, "/yunXinImApp/getCommunityRoomInfo").body.contains("\"communityId\":\"5\""))
        // contentBinding reads the ActEditPostBinding that the activity has already inflated.
        val binding = activity.contentBinding<ActEditPostBinding>()
        waitFor("the two pages") { binding.vpContent.adapter?.itemCount == 2 }
        waitFor("the module row") { binding.rvImages.adapter?.itemCount == 3 }   // the fixed community first, then its two modules
        assertEquals(View.VISIBLE, binding.vgCategory.visibility)
        assertEquals(View.VISIBLE, binding.vgSync.visibility)
        // Page 0 is the daily page, and the title bar names it.
        assertEquals(EditPostType.Daily.title, binding.tvTitle.text.toString())
        // the editor page gets the room between the title bar and the community/sync rows
        waitFor("the editor laid out") { binding.vpContent.height > binding.vgSync.height }

        // The fragment and its view are looked up again on every call, so each check reads the
        // current view.
        val daily = { activity.supportFragmentManager.fragments.filterIsInstance<EditDailyPostFragment>().single().requireView() }
        daily().findViewById<EditText>(R.id.title_input).setText("My title")
        daily().findViewById<EditText>(R.id.body_input).setText("My body")

        binding.tvSubmit.performClick()   // 切换到发长文: the typed page asks first
        shadowOf(Looper.getMainLooper()).idle()
        // Only the prompt's positive button completes the switch, after which page 1 is shown and
        // the title becomes the strategy one.
        activity.supportFragmentManager.fragments.filterIsInstance<CommonAlertDialog>().single().binding.btnPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.vpContent.currentItem)
        assertEquals(EditPostType.Strategy.title, binding.tvTitle.text.toString())

        binding.tvSubmit.performClick()   // back to 发动态: the page left shows its emptied state
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving the strategy page needs no prompt, and the daily page's title and body have both
        // been emptied.
        assertEquals(0, binding.vpContent.currentItem)
        assertEquals("", daily().findViewById<EditText>(R.id.title_input).text.toString())
        assertEquals("", daily().findViewById<EditText>(R.id.body_input).text.toString())
    }

    @Test
    fun theSyncOptionComesBackWhenTheKeyboardCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EditPostActivity.start(host, false, objId = "9", circleId = "c7", communityId = "5")
        val activity = Robolectric.buildActivity(EditPostActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val binding = activity.contentBinding<ActEditPostBinding>()
        waitFor("the sync option") { binding.vgSync.visibility == View.VISIBLE }

        // The provider scoped to the activity returns the same EditPostVM instance that the
        // activity observes, so the calls below reach its views.
        val vm = androidx.lifecycle.ViewModelProvider(activity)[com.dalsalor.yiyuan.main.community.viewmodel.EditPostVM::class.java]
        vm.setCommunityVisible(true)   // the keyboard opens: the community and sync rows hide
        assertEquals(View.GONE, binding.vgSync.visibility)
        vm.setCommunityVisible(false)  // the keyboard closes
        assertEquals(View.VISIBLE, binding.vgSync.visibility)
    }
}
