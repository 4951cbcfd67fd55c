/*
 * Checks the circle settings screen against the shared community answers. After entering a circle
 * through GamersCircleActivityTest, tapping its more button opens the settings screen. That screen
 * requests the room detail for the circle's team id and shows the circle's name and member count.
 * Tapping the name row then opens the member list with that team id. A start with no logged-in
 * user must open nothing.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.contentBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend.hasText
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NimGroupSettingActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        /**
         * Every screen in this class sends its requests to the community answers, because start
         * sets the base URL.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After fun logOut() = GamersCircleActivityTest.leave()

    @Test
    fun theCirclesSettingsAndMembersPagesListTheRoomsMembers() {
        // Robolectric's device has no network by default, so this adds one with internet access
        // before any screen is built.
        CommunityBackend.online()
        val (circle, _) = GamersCircleActivityTest.enterCircle()
        circle.mBinding.includeTitle.moreButton.performClick()
        // The settings screen is built from the intent that the more button started; !! fails the
        // test at once if no intent was started.
        val activity = Robolectric.buildActivity(NimGroupSettingActivity::class.java, shadowOf(circle).nextStartedActivity!!).setup().get()

        // request waits for the room-detail call. tid7 is the team id of the circle entered above.
        assertTrue(request(backend, "/yunXinImApp/getRoomDetail").query.contains("tid=tid7"))
        // the room's one member: the user who entered it
        waitFor("the circle name and its members") { hasText(activity.window.decorView, "Dragon circle") && hasText(activity.window.decorView, "共1人") }

        activity.contentBinding<NimActivityGroupSettingBinding>().nameRow.performClick()
        val members = shadowOf(activity).nextStartedActivity
        assertEquals(NimGroupMemberActivity::class.java.name, members.component?.className)
        assertEquals("tid7", members.getStringExtra("im_id"))
        // The member screen gets the team id under im_id and a list type of 1; the default of 0
        // would expose a missing extra.
        assertEquals(1, members.getIntExtra("list_type", 0))
        val page = Robolectric.buildActivity(NimGroupMemberActivity::class.java, members).setup().get()
        // The member page loads its members on its own, so waitFor lets that load finish before
        // looking for acc7.
        waitFor("the member in the list") { hasText(page.window.decorView, "acc7") }
    }

    @Test
    fun aLoggedOutUserCannotOpenIt() {
        CommunityBackend.online()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No enterCircle or login has happened in this test, so the check is only that start
        // launches nothing from the host.
        NimGroupSettingActivity.start(1, null, host)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
