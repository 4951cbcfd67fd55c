/*
 * Opens XiaoHaoJiLuAct under Robolectric against a LocalBackend that is shared by the class, and
 * logs out after each test. The test checks that page 1 of the record list is requested and that
 * two records arrive. It checks that the second row's button reads as redeemed and that its text
 * colour differs from the colour drawn most often. Finally it fires the adapter's callback on the
 * first record, expects a redeem request for gu-1, the success toast and a reload of the records.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.databinding.XiaohaoJiluBinding
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes button.draw produce real pixels, which the colour comparison below
 * needs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class XiaoHaoJiLuActTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    @Test
    fun redeemingARecycledSubAccountReloadsTheRecords() {
        AccountBackend.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        XiaoHaoJiLuAct.start(host)
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(XiaoHaoJiLuAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(request(backend, "/gameuser/recordlist", before).query.contains("pageNo=1"))
        waitFor("two records") { activity.mList.size == 2 }
        // the redeemed record's button: its word stands out from its background
        waitFor("the redeemed row") { activity.mBinding!!.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val button = (activity.mBinding!!.recyclerView.findViewHolderForAdapterPosition(1) as CommonVH<XiaohaoJiluBinding>).binding.actionButton
        assertEquals("已赎回", button.text.toString())
        // Renders the button at its laid-out size; the wait above guarantees the row exists before
        // drawing.
        val drawn = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }
        // Copies every pixel into an array. Counting how often each colour occurs then picks the
        // background: if 900 of 1000 pixels share one colour, that colour wins.
        val background = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
            .groupBy { it }.maxBy { it.value.size }.key
        assertNotEquals(button.currentTextColor, background)

        val adapter = activity.mBinding!!.recyclerView.adapter as XiaoHaoHuiShouAdapter
        val sent = backend.requests().size
        // Calls the adapter's callback directly with the first record instead of tapping a row, so
        // the redeem request must carry gu-1.
        adapter.callback.invoke(activity.mList[0])
        assertTrue(request(backend, "/gameuser/redeem", sent).body.contains("\"gameUserId\":\"gu-1\""))
        waitFor("redeem toast") { AccountBackend.lastToast() == "赎回成功，赶紧进入游戏查看吧！" }
        // A record-list request after the redeem snapshot shows that the records were reloaded.
        request(backend, "/gameuser/recordlist", sent)
    }
}
