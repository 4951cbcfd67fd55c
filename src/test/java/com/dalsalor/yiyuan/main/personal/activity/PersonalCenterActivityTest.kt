/*
 * Tests PersonalCenterActivity against a LocalBackend serving the default "ok" account answers;
 * AccountBackend.start also points yiyuan.baseUrl at it. The backend lives for the whole class,
 * and each test logs out afterwards. A test notes how many requests the backend had logged before
 * the screen was built, and AccountBackend.request looks only at newer ones. texts gathers every
 * TextView's text under a view, and the tests poll it with AccountBackend.waitFor until the
 * awaited words appear.
 */
package com.dalsalor.yiyuan.main.personal.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.databinding.ActivityPersonalCenterBinding
import com.dalsalor.yiyuan.main.ServicesBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalCenterActivityTest {

    companion object {
        /**
         * lateinit because it is assigned only in startBackend; stopBackend stops it after the
         * last test.
         */
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    /**
     * Depth-first and without a visibility check, so the texts of pages the ViewPager has created
     * but is not showing also count.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun anotherUsersPageLoadsAndShowsTheirProfile() {
        AccountBackend.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PersonalCenterActivity.start(host, "u-42")
        // Taken before the screen is built: if 5 requests were already logged, only the 6th
        // onwards are searched for the profile call.
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(PersonalCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // request polls for up to 10 s until a request path ends with the given path and returns
        // the last such request.
        val query = request(backend, "/membersinfo/details", before).query
        // The query is the assertion message, so a failure shows what was actually sent.
        assertTrue(query, query.contains("openid=u-42"))
        waitFor("profile shown") { texts(activity.window.decorView).any { it.contains("Hello from u-42") } }
    }

    @Test
    fun thePostsTabShowsTitlesAndBodiesAndTheReviewsTabTheReviews() {
        AccountBackend.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PersonalCenterActivity.start(host, "u-42")
        val controller = Robolectric.buildActivity(PersonalCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // The binding is read from the activity's binding member by name instead of through a
        // public accessor.
        val page: ActivityPersonalCenterBinding = ServicesBackend.field(controller.get(), "binding")

        // Page 1 is the posts tab and page 3 the reviews tab; setting currentItem switches pages,
        // and their content arrives later, so both checks wait.
        page.viewPager.currentItem = 1
        waitFor("the post") { texts(page.viewPager).containsAll(listOf("星海新手攻略", "先把主城升到十级")) }
        page.viewPager.currentItem = 3
        waitFor("the review") { texts(page.viewPager).containsAll(listOf("测试游戏七", "很耐玩的一款游戏")) }
        // Tearing the controller down keeps this activity and its pages from outliving the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun withoutAnOpenIdTheScreenCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This test does not log in, and with an empty openid the screen finishes during setup.
        PersonalCenterActivity.start(host, "")
        val activity = Robolectric.buildActivity(PersonalCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(activity.isFinishing)
    }
}
