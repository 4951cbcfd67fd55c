package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.contentBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend.hasText
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import com.dalsalor.yiyuan.manager.NimManager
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
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = CommunityBackend.logOut()

    @Test
    fun showsTheCurrentGroupAndOpensItsMembers() {
        CommunityBackend.logIn()
        CommunityBackend.online()
        NimManager.instance().currentTid = "tid7"
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NimGroupSettingActivity.start(1, null, host)
        val activity = Robolectric.buildActivity(NimGroupSettingActivity::class.java, shadowOf(host).nextStartedActivity!!).setup().get()

        assertTrue(request(backend, "/yunXinImApp/getRoomDetail").query.contains("tid=tid7"))
        waitFor("the circle name") { hasText(activity.window.decorView, "Dragon circle") }

        activity.contentBinding<NimActivityGroupSettingBinding>().nameRow.performClick()
        val members = shadowOf(activity).nextStartedActivity
        assertEquals(NimGroupMemberActivity::class.java.name, members.component?.className)
        assertEquals("tid7", members.getStringExtra("im_id"))
        assertEquals(1, members.getIntExtra("list_type", 0))
    }

    @Test
    fun aLoggedOutUserCannotOpenIt() {
        CommunityBackend.online()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NimGroupSettingActivity.start(1, null, host)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
