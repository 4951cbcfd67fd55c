/*
 * Checks the user-info screen against a LocalBackend kept for the class. open() builds
 * UserInfoActivity from the intent jump() records. The screen reloads the profile from
 * /user/memberInfo/new and shows it in labelled menu rows. One test temporarily overrides the
 * server's profile reply by writing a resource file, so the read after saving a nickname returns
 * the new data. The other test checks the real-name row's click, which starts VerifyIDActivity
 * with type 2.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    companion object {
        /**
         * This is shared by every test; it is set before any of them runs.
         */
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    /**
     * open() does not log in; each test decides the login state before calling it.
     */
    private fun open(): UserInfoActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserInfoActivity.jump(host)
        return Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun showsTheUserAndSavesANewNickname() {
        AccountBackend.logIn()
        val before = backend.requests().size
        val activity = open()
        // Before any reload, the bound user data comes from the login.
        assertEquals("Player", activity.binding.userData?.nickname)

        // The sex row changes only once the reloaded profile arrives, so this wait orders the
        // steps that follow.
        waitFor("the reloaded profile") { activity.binding.menuSex.text.toString() == "性别  女" }

        // from the save on, the server's profile carries the new nickname and a birthday
        val saved = File(File(AccountBackend::class.java.getResource("/account/ok")!!.toURI()), "appapi_user_memberInfo_new.POST.json")
        saved.writeText("""{"code":0,"message":"","data":{"id":7,"username":"player1","nickname":"NewName","sex":2,"birthday":"2001-02-03"}}""")
        try {
            // setNickName posts the name to /user/updateappuser; the check only looks at requests
            // after `before`.
            activity.setNickName("NewName")
            assertTrue(request(backend, "/user/updateappuser", before).body.contains("\"nickname\":\"NewName\""))
            // the saved profile is read back from the server afterwards and shown
            waitFor("the saved nickname") { activity.binding.menuNickname.text.toString() == "昵称  NewName" }
            assertEquals("生日  2001-02-03", activity.binding.menuBirthday.text.toString())
        } finally {
            // The written file is removed even if an assertion fails, so later tests see the stock
            // profile again.
            saved.delete()
        }
    }

    @Test
    fun aVerifiedUserOpensTheRealNameScreenToViewIt() {
        // The login starts unverified, so the verified state below can only come from the reloaded
        // profile.
        AccountBackend.logIn(auth = false)
        val before = backend.requests().size
        val activity = open()
        // the page reloads the profile; the server says the user is verified
        request(backend, "/user/memberInfo/new", before)
        // The stored user data reports real-name verification only after the reload.
        waitFor("verified profile") { UserUtils.isRealNameVerified() }
        // the rows show the reloaded phone, real-name state and sex
        waitFor("the profile rows") { activity.binding.menuSex.text.toString() == "性别  女" }
        assertEquals("手机号  138****5678", activity.binding.menuPhone.text.toString())
        assertEquals("实名认证  已认证", activity.binding.menuRealName.text.toString())
        // Clicking menu index 4, the real-name row, leaves a started intent on the activity.
        activity.binding.onMenuClick!!.onClick(4)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyIDActivity::class.java.name, next.component?.className)
        // Type 2 is the mode VerifyIDActivityTest opens to view a stored identity.
        assertEquals(2, next.getIntExtra("type", 0))
    }
}
