/*
 * Drives the my-vouchers screen against the scripted ServicesBackend. Each of its three tab
 * fragments sends its own getmyvoucher request, told apart by the "type" query value 0, 1 or 2.
 * The tests find the unused tab by its "type" argument and read its list through the fragment's
 * binding field. They also cover the login gate in jump(), the back handling of a screen opened
 * from a game, and paging. A failed next page is requested again with the same page number.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.view.View
import com.dalsalor.yiyuan.databinding.FragmentVoucherBinding
import com.dalsalor.yiyuan.main.ServicesBackend
import com.dalsalor.yiyuan.main.user.fragment.MyVoucherSubFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C9: my vouchers, three tabs (unused / used / expired), each its own page of getmyvoucher. */
@RunWith(RobolectricTestRunner::class)
class MyVoucherActivityTest {
    /**
     * The backend starts once per class; the hooks below reset it around each test.
     */
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * Each test starts from clear() and online() and ends logged out, so scripted replies and
     * login state stay within one test.
     */
    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun theUnusedTabListsMyVouchers() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyVoucherActivity.jump(caller)
        val screen = Robolectric.buildActivity(MyVoucherActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // This collects every type value sent so far. The wait below passes only once all three
        // tabs have loaded, whatever order they load in.
        val types = { ServicesBackend.received("voucher/getmyvoucher").map { ServicesBackend.query(it)["type"] }.toSet() }
        ServicesBackend.waitFor("the three tabs' requests") { types() == setOf("0", "1", "2") }
        // The first recorded request, whichever tab sent it, asks for page 1.
        assertEquals("1", ServicesBackend.query(ServicesBackend.received("voucher/getmyvoucher").first())["pageNo"])
        assertEquals(3, screen.binding.tabLayout.tabCount)

        // The unused tab is the fragment whose "type" argument is 0; first() throws if none is
        // found.
        val unused = screen.supportFragmentManager.fragments.filterIsInstance<MyVoucherSubFragment>()
            .first { it.requireArguments().getInt("type") == 0 }
        // The list and empty view are reached through the fragment's field named binding.
        val page: FragmentVoucherBinding = ServicesBackend.field(unused, "binding")
        // The two vouchers come from the backend's stock reply; adapter is null-safe because it
        // may not be set yet.
        ServicesBackend.waitFor("two vouchers") { page.list.adapter?.itemCount == 2 }
        // With items in the list, the empty view is gone.
        assertEquals(View.GONE, page.empty.visibility)
    }

    @Test
    fun aLoggedOutUserDoesNotOpenIt() {
        // With no login, jump() starts nothing, so the caller has no started intent.
        ServicesBackend.logOut()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyVoucherActivity.jump(caller)
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun openedFromAGameBackReturnsToTheGameOnce() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This counts how often the callback given to h5GameJump runs.
        var handedBack = 0
        MyVoucherActivity.h5GameJump(caller) { handedBack++ }
        val screen = Robolectric.buildActivity(MyVoucherActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // The first back press hands control to the callback once and leaves the screen open.
        screen.onBackPressed()
        assertEquals(1, handedBack)
        assertFalse(screen.isFinishing)
        // The second back press does not call the callback again; it finishes the screen.
        screen.onBackPressed()
        assertEquals(1, handedBack)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNextPageThatFailedIsAskedForAgain() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyVoucherActivity.jump(caller)
        val screen = Robolectric.buildActivity(MyVoucherActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val unused = screen.supportFragmentManager.fragments.filterIsInstance<MyVoucherSubFragment>()
            .first { it.requireArguments().getInt("type") == 0 }
        val page: FragmentVoucherBinding = ServicesBackend.field(unused, "binding")
        ServicesBackend.waitFor("two vouchers") { page.list.adapter?.itemCount == 2 }
        // This gives the pageNo of every type-0 request in the order they were sent.
        val unusedPages = {
            ServicesBackend.received("voucher/getmyvoucher").map { ServicesBackend.query(it) }.filter { it["type"] == "0" }.map { it["pageNo"] }
        }

        // the second page fails once, then comes on the next scroll to the end
        ServicesBackend.answer("appapi/voucher/getmyvoucher", """{"code":1,"message":"服务繁忙"}""")
        // onLoadMore is the list's end-of-scroll hook; calling it directly asks for the next page.
        page.list.loadListener.onLoadMore()
        // The code-1 reply's message is shown as a toast.
        ServicesBackend.waitFor("the failure") { ServicesBackend.lastToast() == "服务繁忙" }
        ServicesBackend.answer("appapi/voucher/getmyvoucher", """{"code":0,"message":"","dataPage":{"pageNo":2,"totalPages":2,"result":[
            {"id":13,"voucherId":103,"name":"满200减50","minusMoney":50,"minusMoneyString":"50","labelDescribe":"全平台","expireTime":"2026-12-31"}]}}""")
        // A second onLoadMore after the failure must ask for page 2 again, not page 3.
        page.list.loadListener.onLoadMore()
        // The two first-page vouchers plus the one from page 2 give three.
        ServicesBackend.waitFor("three vouchers") { page.list.adapter?.itemCount == 3 }
        // Requests so far: page 1, the failed page 2, then the retried page 2, so the page counter
        // did not move on failure.
        assertEquals(listOf("1", "2", "2"), unusedPages())
    }
}
