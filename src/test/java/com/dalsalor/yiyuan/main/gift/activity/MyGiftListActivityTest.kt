/*
 * Exercises the gift screens against StoreBackend's sibling ServicesBackend: the signed-in user's
 * gift list, its recycle bin, copying a code, a game's gift list and a single gift's detail. Each
 * test logs in and starts a screen the way the app does, either through jump or start on a caller
 * activity or through an explicit intent. It then inspects the request the screen sent and the
 * views its answer fills. setUp clears the backend and brings it online before every test, and
 * logOut undoes the login after it.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.FragmentGiftListBinding
import com.dalsalor.yiyuan.databinding.ItemMyGiftBinding
import com.dalsalor.yiyuan.main.gift.fragment.GiftListFragment
import com.google.gson.JsonParser
import com.dalsalor.yiyuan.main.ServicesBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C11: my gift codes, first page of gift/getgiftlist, and the recycle bin opened from the title; a gift's detail. */
@RunWith(RobolectricTestRunner::class)
class MyGiftListActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    /**
     * Runs before every test, so each one starts from a cleared, online backend whatever the
     * previous test answered.
     */
    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun myGiftCodesAreListedAndTheRecycleBinOpensFromTheTitle() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyGiftListActivity.jump(caller)
        val screen = Robolectric.buildActivity(MyGiftListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // The normal list asks for page 1 with openType 0; the recycle bin test below expects
        // openType 1 for the same endpoint.
        val sent = ServicesBackend.query(ServicesBackend.request("gift/getgiftlist"))
        assertEquals("1", sent["pageNo"])
        assertEquals("0", sent["openType"])
        val rows = screen.findViewById<RecyclerView>(R.id.round_icon)
        // No answer is set in this test, so the two rows come from what the backend returns for
        // this call when none is given.
        ServicesBackend.waitFor("two gifts") { rows.adapter?.itemCount == 2 }
        // With rows present, first_icon stays hidden; the empty recycle bin test expects the same
        // view to be visible.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.first_icon).visibility)

        val title = screen.findViewById<TitleLayout>(R.id.container).layoutTitleBinding
        assertEquals("回收站", title.countText.text.toString())
        // Tapping the title's count text must start MyGiftListActivity again, this time with
        // OPEN_TYPE set to OPEN_TYPE_RECYCLE.
        title.countText.performClick()
        val bin = shadowOf(screen).nextStartedActivity
        assertEquals(MyGiftListActivity::class.java.name, bin.component?.className)
        assertEquals(MyGiftListActivity.OPEN_TYPE_RECYCLE, bin.getIntExtra(MyGiftListActivity.OPEN_TYPE, -1))
    }

    @Test
    fun anEmptyRecycleBinAsksForOpenType1AndShowsTheEmptyPicture() {
        ServicesBackend.logIn()
        // An empty result with totalPages 0 is the case that must bring up the empty picture.
        ServicesBackend.answer("appapi/gift/getgiftlist", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":0,"result":[]}}""")
        // The intent is built directly with OPEN_TYPE_RECYCLE, so the screen starts in recycle
        // mode without going through the title tap.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MyGiftListActivity::class.java)
            .putExtra(MyGiftListActivity.OPEN_TYPE, MyGiftListActivity.OPEN_TYPE_RECYCLE)
        val screen = Robolectric.buildActivity(MyGiftListActivity::class.java, intent).setup().get()

        assertEquals("1", ServicesBackend.query(ServicesBackend.request("gift/getgiftlist"))["openType"])
        ServicesBackend.waitFor("the empty picture") { screen.findViewById<View>(R.id.first_icon).visibility == View.VISIBLE }
        // In recycle mode the title text changes as well, to 礼包回收站.
        assertEquals("礼包回收站", screen.findViewById<TitleLayout>(R.id.container).layoutTitleBinding.titleText.text.toString())
    }

    @Test
    fun copyingACodeMarksItCopied() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyGiftListActivity.jump(caller)
        val screen = Robolectric.buildActivity(MyGiftListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.round_icon)
        ServicesBackend.waitFor("two gifts") { rows.adapter?.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a fresh holder for row 0 on each call, so the label reflects the
        // adapter's current data rather than a view the list may have recycled; view type 0 is
        // passed for that row.
        fun label() = (adapter.createViewHolder(rows, 0).also { adapter.bindViewHolder(it, 0) } as CommonVH<*>)
            .binding.let { (it as ItemMyGiftBinding).descText }
        assertEquals("复制", label().text.toString())

        // Tapping the label must put the row's code on the clipboard and send
        // updateGiftRecordCopyStatus with the record id 501 in its JSON body.
        label().performClick()
        val clip = screen.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("XH-AAAA", clip.getItemAt(0).text.toString())
        val sent = JsonParser.parseString(ServicesBackend.request("gift/updateGiftRecordCopyStatus").body).asJsonObject
        assertEquals(501, sent["giftRecordId"].asInt)
        // The label is expected to change only after the copy request, so the test waits instead
        // of asserting at once.
        ServicesBackend.waitFor("the copied label") { label().text.toString() == "再次复制" }
    }

    @Test
    fun aGamesGiftListShowsTheGameInItsTitle() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start with a game id and a name opens that game's gift list, and the name must become
        // the title of the GiftListFragment inside it.
        GiftMainActivity.start(caller, 9, "星海")
        val controller = Robolectric.buildActivity(GiftMainActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        // The binding is read from the fragment's root view with DataBindingUtil; single() fails
        // unless GiftMainActivity holds exactly one GiftListFragment.
        val page = DataBindingUtil.getBinding<FragmentGiftListBinding>(controller.get().supportFragmentManager.fragments.filterIsInstance<GiftListFragment>().single().requireView())!!
        assertEquals("星海", page.titleLayout.titleText)
        controller.pause().stop().destroy()
    }

    @Test
    fun aClaimedGiftsDetailShowsItsNameContentAndCode() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start with only an id opens the detail of gift 601 instead of a list.
        GiftMainActivity.start(caller, 601)
        val controller = Robolectric.buildActivity(GiftMainActivity::class.java, shadowOf(caller).nextStartedActivity).setup()

        // The detail request carries giftId 601 in its JSON body, not in the query.
        assertEquals(601, JsonParser.parseString(ServicesBackend.request("gift/getgiftdetail").body).asJsonObject["giftId"].asInt)
        ServicesBackend.waitFor("the gift's detail") {
            ServicesBackend.texts(controller.get().window.decorView).containsAll(listOf("星海新手礼包", "星海", "金币x1000，体力x50", "XH-CCCC"))
        }
        controller.pause().stop().destroy()
    }
}
