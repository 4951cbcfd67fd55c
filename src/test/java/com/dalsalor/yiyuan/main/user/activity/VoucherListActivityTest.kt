/*
 * Checks a game's voucher list screen, opened through jump() with game id 31. The screen first
 * asks user/getGameUsers/default for that game's default sub-account, then requests
 * voucher/qvoucherlist with the game id and that sub-account's gameUserId. The tests find the
 * VoucherFragment's binding, take the first row's claim button, and check the claim POST to
 * voucher/getvoucher/new, its toast, and the list reload after a successful claim. One test
 * repeats the claim after the activity is recreated.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.databinding.FragmentVoucherBinding
import com.dalsalor.yiyuan.main.ServicesBackend
import com.dalsalor.yiyuan.main.user.fragment.VoucherFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C9: a game's vouchers, claimed for the default sub-account. */
@RunWith(RobolectricTestRunner::class)
class VoucherListActivityTest {
    /**
     * The backend starts once per class.
     */
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * Each test resets the backend, goes online and logs out afterwards.
     */
    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun aVoucherIsClaimedForTheDefaultSubAccount() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VoucherListActivity.jump(caller, 31)
        val screen = Robolectric.buildActivity(VoucherListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // The default sub-account lookup is sent with the game id passed to jump().
        assertEquals("31", ServicesBackend.query(ServicesBackend.request("user/getGameUsers/default"))["gameId"])
        ServicesBackend.waitFor("the tab titles") { ServicesBackend.texts(screen.window.decorView).containsAll(listOf("已生效", "代金券预告")) }
        // "u1" is the gameUserId of the default sub-account from the backend's stock reply; the
        // voucher list must be requested for it.
        ServicesBackend.waitFor("the vouchers of 小号1") {
            ServicesBackend.received("voucher/qvoucherlist").any { ServicesBackend.query(it)["gameUserId"] == "u1" }
        }
        // The latest list request also carries the game id.
        assertEquals("31", ServicesBackend.query(ServicesBackend.received("voucher/qvoucherlist").last())["gameId"])
        // The header names the sub-account the list was loaded for.
        assertEquals("当前小号：小号1", screen.binding.textView2.text.toString())

        // single() fails if the pager holds other than one VoucherFragment; its mBinding holds the
        // list.
        val page: FragmentVoucherBinding = screen.supportFragmentManager.fragments.filterIsInstance<VoucherFragment>().single().mBinding
        val list: RecyclerView = page.list
        ServicesBackend.waitFor("the voucher row") { list.findViewHolderForAdapterPosition(0) != null }
        val row = (list.findViewHolderForAdapterPosition(0) as CommonVH<*>).binding
        // the claim button of the claimable voucher (its second click source calls get(id)) shows its word
        val button = ServicesBackend.field<TextView>(row, "mTvVoucherAmount")
        assertEquals("领取", button.text.toString())
        // A non-zero width shows the button has been laid out, not only marked visible.
        assertTrue(button.isShown && button.width > 0)
        // The success reply is scripted before the click so the claim receives it.
        ServicesBackend.answer("appapi/voucher/getvoucher/new", """{"code":0,"message":"领取成功"}""")
        button.performClick()

        // The claim body carries the voucher's id and the sub-account's gameUserId.
        val claim = JsonParser.parseString(ServicesBackend.request("voucher/getvoucher/new").body).asJsonObject
        assertEquals(201, claim["id"].asInt)
        assertEquals("u1", claim["gameUserId"].asString)
        ServicesBackend.waitFor("the claim's answer") { ServicesBackend.lastToast() == "领取成功" }

        // a refusal shows the server's reason
        ServicesBackend.answer("appapi/voucher/getvoucher/new", """{"code":1,"message":"代金券已领完"}""")
        // The same row's button is clicked again, now getting the refusal.
        button.performClick()
        ServicesBackend.waitFor("the refusal") { ServicesBackend.lastToast() == "代金券已领完" }
    }

    @Test
    fun aReloadWithNoVouchersLeftShowsTheEmptyPageAlone() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VoucherListActivity.jump(caller, 31)
        val screen = Robolectric.buildActivity(VoucherListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        ServicesBackend.waitFor("the vouchers of 小号1") {
            ServicesBackend.received("voucher/qvoucherlist").any { ServicesBackend.query(it)["gameUserId"] == "u1" }
        }
        val page: FragmentVoucherBinding = screen.supportFragmentManager.fragments.filterIsInstance<VoucherFragment>().single().mBinding
        ServicesBackend.waitFor("the voucher row") { page.list.findViewHolderForAdapterPosition(0) != null }
        val row = (page.list.findViewHolderForAdapterPosition(0) as CommonVH<*>).binding

        // the claim succeeds and the list is loaded again, now without vouchers
        ServicesBackend.answer("appapi/voucher/getvoucher/new", """{"code":0,"message":"领取成功"}""")
        ServicesBackend.answer("appapi/voucher/qvoucherlist", """{"code":0,"message":"","data":[]}""")
        // The number of list requests before the click; the reload must go beyond it.
        val loads = ServicesBackend.received("voucher/qvoucherlist").size
        ServicesBackend.field<TextView>(row, "mTvVoucherAmount").performClick()
        ServicesBackend.waitFor("the reload") { ServicesBackend.received("voucher/qvoucherlist").size > loads }
        // With an empty reload, bottomLayout becomes visible.
        ServicesBackend.waitFor("the empty page") { page.bottomLayout.visibility == View.VISIBLE }
        // An adapter that is null counts as zero items.
        assertEquals(0, page.list.adapter?.itemCount ?: 0)
    }

    @Test
    fun aVoucherIsStillClaimedAfterTheScreenIsRecreated() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        VoucherListActivity.jump(caller, 31)
        val controller = Robolectric.buildActivity(VoucherListActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        ServicesBackend.waitFor("the first screen's vouchers") {
            ServicesBackend.received("voucher/qvoucherlist").any { ServicesBackend.query(it)["gameUserId"] == "u1" }
        }
        // a rotation: the pager restores its own pages into the new screen, which loads 小号1's vouchers again
        val loaded = ServicesBackend.received("voucher/qvoucherlist").size
        // recreate() replaces the activity, as a configuration change does, and returns the
        // controller holding the new one.
        val screen = controller.recreate().get()
        ServicesBackend.waitFor("the vouchers of 小号1") {
            ServicesBackend.received("voucher/qvoucherlist").drop(loaded).any { ServicesBackend.query(it)["gameUserId"] == "u1" }
        }
        // The fragment is looked up again on the new screen, since the old one's binding belongs
        // to the destroyed screen.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<VoucherFragment>().single().mBinding
        ServicesBackend.waitFor("the voucher row") { page.list.findViewHolderForAdapterPosition(0) != null }
        val row = (page.list.findViewHolderForAdapterPosition(0) as CommonVH<*>).binding

        ServicesBackend.answer("appapi/voucher/getvoucher/new", """{"code":0,"message":"领取成功"}""")
        val loads = ServicesBackend.received("voucher/qvoucherlist").size
        ServicesBackend.field<TextView>(row, "mTvVoucherAmount").performClick()
        // The claim made on the recreated screen still carries the default sub-account's
        // gameUserId.
        assertEquals("u1", JsonParser.parseString(ServicesBackend.request("voucher/getvoucher/new").body).asJsonObject["gameUserId"].asString)
        ServicesBackend.waitFor("the claim's answer") { ServicesBackend.lastToast() == "领取成功" }
        // the shown page loads its list again
        ServicesBackend.waitFor("the reload") { ServicesBackend.received("voucher/qvoucherlist").size > loads }
    }
}
