/*
 * Tests the message centre and two of its category pages against a shared services backend. Each
 * test clears the backend and sets it online first, then logs in as needed, and @After logs out.
 * open() starts the centre as a caller would and waits for three category rows. click() taps each
 * row through the window, and the tests read the started activity. Other tests check the pages'
 * layout, the clear-all confirmation, and that an empty refreshed first page replaces shown
 * messages.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.main.ServicesBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** C12: the message centre lists the categories and opens each one's page. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterActivityTest {
    companion object {
        /**
         * Started once for the class; setUp resets its state before every test.
         */
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    /**
     * Logs in first, since a logged-out start opens nothing, as aLoggedOutUserDoesNotOpenIt shows.
     */
    private fun open(): Pair<MessageCenterActivity, RecyclerView> {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterActivity.start(caller, 0)
        val screen = Robolectric.buildActivity(MessageCenterActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = screen.binding.recyclerView
        ServicesBackend.request("messageType/getMessageTypeList")
        // Waits for the third row to be laid out, not only counted, because click() needs its view
        // holder and position.
        ServicesBackend.waitFor("three categories") { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        return screen to list
    }

    /** A finger's tap on the shown part of the row, through the window (the swipe list wraps each row, its listener is inside). */
    private fun click(list: RecyclerView, position: Int) {
        // Uses the row's on-screen visible rectangle, so the tap lands on the part a finger could
        // reach.
        val shown = Rect().also { list.findViewHolderForAdapterPosition(position)!!.itemView.getGlobalVisibleRect(it) }
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        // Both events share a down time, and the up comes 50 ms later, so the pair reads as a
        // single tap.
        val t = SystemClock.uptimeMillis()
        // Dispatching from the root view routes the touch through the swipe wrapper to the row's
        // listener; performClick on the item view would skip that path.
        list.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        list.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the click handling queued on the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachCategoryOpensItsOwnPage() {
        val (screen, list) = open()
        click(list, 0)
        assertEquals(MessageOfficialActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        click(list, 1)
        val order = shadowOf(screen).nextStartedActivity
        assertEquals(MessageGameServiceOrderActivity::class.java.name, order.component?.className)
        // The second row must pass MESSAGE_TYPE 6; the default of 0 makes a missing extra fail.
        assertEquals(6, order.getIntExtra("MESSAGE_TYPE", 0))
        click(list, 2)
        assertEquals(MessageAssistantActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aLoggedOutUserDoesNotOpenIt() {
        ServicesBackend.logOut()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageCenterActivity.start(caller, 0)
        // A null next intent means start() launched nothing.
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun theOfficialAndInteractivePagesGiveTheirListTheRoomInsideTheRefreshLayout() {
        ServicesBackend.logIn()
        val official = Robolectric.buildActivity(MessageOfficialActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        official.get().binding.run {
            // The list must be the refresh layout's direct child.
            assertSame(swipeContent, recyclerView.parent)
            // The list must take more than half of the screen's root height, for example more than
            // 960 on a 1920-high root.
            assertTrue(recyclerView.height > root.height / 2)
        }
        official.pause().stop().destroy()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageInteractiveActivity.start(caller, 1)
        val interactive = Robolectric.buildActivity(MessageInteractiveActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        interactive.get().binding.run {
            assertSame(swipeContent, recyclerView.parent)
            assertTrue(recyclerView.height > root.height / 2)
        }
        interactive.pause().stop().destroy()
    }

    @Test
    fun oneTapOnClearAllAsksForConfirmation() {
        val (screen, _) = open()
        // A single tap on clear-all must only open the confirmation dialog.
        screen.binding.ivClear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CommentTwoOptionDialog && dialog.isShowing)
    }

    @Test
    fun aRefreshThatBringsAnEmptyFirstPageClearsTheOfficialMessages() {
        ServicesBackend.logIn()
        // Sets the answer before the page opens, so its first load shows one message.
        ServicesBackend.answer("appapi/messageType/getSpecificMessageTypeList",
            """{"code":0,"message":"","data":{"pageNo":1,"totalPages":1,"totalCount":1,"result":[{"id":"m1","title":"版本更新","type":0}]}}""")
        val official = Robolectric.buildActivity(MessageOfficialActivity::class.java).setup()
        val binding = official.get().binding
        ServicesBackend.waitFor("the message") { ServicesBackend.texts(binding.recyclerView).contains("版本更新") }

        ServicesBackend.answer("appapi/messageType/getSpecificMessageTypeList",
            """{"code":0,"message":"","data":{"pageNo":1,"totalPages":0,"totalCount":0,"result":[]}}""")
        // Reads the refresh layout's listener by reflection and calls it, acting like a pull to
        // refresh.
        ServicesBackend.field<SwipeRefreshLayout.OnRefreshListener>(binding.swipeContent, "mListener").onRefresh()
        // The list shows this empty-view text once the first page arrives with no messages.
        ServicesBackend.waitFor("the empty view") { ServicesBackend.texts(binding.recyclerView).contains("暂无数据") }
        // The old message must be gone, not kept alongside the empty view.
        assertFalse(ServicesBackend.texts(binding.recyclerView).contains("版本更新"))
        official.pause().stop().destroy()
    }
}
