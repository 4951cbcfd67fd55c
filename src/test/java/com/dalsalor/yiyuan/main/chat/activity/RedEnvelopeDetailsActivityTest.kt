/*
 * Checks the red envelope details screen and the two dialogs that lead to it. The first test opens
 * the screen with team, envelope and polling ids, then checks its request, title, received score
 * and receiver rows against the shared community answers. The second logs the IM manager in and
 * shows the open dialog for an already received envelope and then for a fresh one. For each, it
 * checks that the result dialog's link starts the details screen with the right three ids. The
 * third checks that a start intent with missing ids finishes the screen.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.databinding.ActivityRedEnvelopeDetailsBinding
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketResultDialog
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.contentBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedEnvelopeDetailsActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun showsTheEnvelopeAndTheReceivedScore() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The three ids become intent extras. The request checked below must carry each of them,
        // plus the first page number.
        RedEnvelopeDetailsActivity.start(host, "tid1", "hb9", "p3")
        val activity = Robolectric.buildActivity(RedEnvelopeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val query = request(backend, "/yunXinImApp/getImHbRecord").query
        // query is passed as the assertion message, so a failure prints the whole query string.
        assertTrue(query, query.contains("tid=tid1") && query.contains("hbid=hb9") && query.contains("pollingId=p3") && query.contains("pageNo=1"))
        val binding = activity.contentBinding<ActivityRedEnvelopeDetailsBinding>()
        // The title is filled in only after the answer arrives, so the test waits on it instead of
        // reading it at once.
        waitFor("the envelope name") { binding.titleText.text.toString() == "Lucky bag" }
        assertEquals(View.VISIBLE, binding.scoreInclude.root.visibility)
        assertEquals("88", binding.scoreInclude.valueText.text.toString())
        // The adapter holds two records. Their rows do not exist yet, which is why the texts are
        // checked only after the manual measure and layout below.
        assertEquals(2, (binding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
        // each receiver row is a binding layout that shows the receiver
        val list = binding.recyclerView
        // A RecyclerView creates and binds rows only during layout. Measuring at exactly 1080 wide
        // and at most 1920 tall, then laying out at the measured height, produces the rows that
        // hasText searches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // hasText also requires each text view to be shown, so both receivers' rows must be
        // visible after layout.
        assertTrue(CommunityBackend.hasText(list, "Carol") && CommunityBackend.hasText(list, "Dave"))
    }

    @Test
    fun aReceivedOrJustOpenedEnvelopesResultLeadsToItsDetails() {
        // The dialogs are shown on this host, and their links start activities from it, so
        // nextStartedActivity is read from the host.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialogs below run with a logged-in IM manager. The finally block logs out even if an
        // assertion fails.
        NimManager.getInstance().login("acc7", "imtok7")
        // The test waits until the manager reports its data sync complete before showing any
        // dialog.
        waitFor("the IM data sync") { NimManager.getInstance().isDataSyncCompleted() }
        try {
            val message = MessageBuilder.createCustomMessage("tid1", SessionTypeEnum.Team, "[红包]", null)
            // For this envelope, the show call itself must end with the result dialog showing, as
            // the cast on the next line requires; no open step is clicked.
            OpenRedPacketDialog.show(host, RedEnvelopeBean(id = 9, pollingId = "p3", receiveStatus = 1, status = 3, awardData = "{}"), message)
            val result = ShadowDialog.getLatestDialog() as OpenRedPacketResultDialog
            assertTrue(CommunityBackend.hasText(result.binding.root, "查看领取详情"))
            result.binding.textView.performClick()
            val details = shadowOf(host).nextStartedActivity
            assertEquals(RedEnvelopeDetailsActivity::class.java.name, details.component?.className)
            // The envelope's numeric id 9 arrives as the string hbid. The tid matches the
            // message's session, tid1.
            assertEquals(listOf("tid1", "9", "p3"), listOf(RedEnvelopeDetailsActivity.KEY_TID, RedEnvelopeDetailsActivity.KEY_HBID,
                RedEnvelopeDetailsActivity.KEY_POLLINGID).map { details.getStringExtra(it) })

            // a fresh envelope opened in the current team: its result leads to that team's details too
            NimManager.getInstance().setTid("tid2")
            // With status 2 the open dialog appears first. Clicking its game icon sends the open,
            // and the result dialog shows up later, which the wait on redPacket id 10 detects.
            OpenRedPacketDialog.show(host, RedEnvelopeBean(id = 10, pollingId = "p4", status = 2), message)
            (ShadowDialog.getLatestDialog() as OpenRedPacketDialog).binding.gameIconView.performClick()
            waitFor("the open's result") { (ShadowDialog.getLatestDialog() as? OpenRedPacketResultDialog)?.redPacket?.id == 10 }
            (ShadowDialog.getLatestDialog() as OpenRedPacketResultDialog).binding.textView.performClick()
            val opened = shadowOf(host).nextStartedActivity
            // The tid now comes out as the manager's current team, tid2, even though the message's
            // session is still tid1.
            assertEquals(listOf("tid2", "10", "p4"), listOf(RedEnvelopeDetailsActivity.KEY_TID, RedEnvelopeDetailsActivity.KEY_HBID,
                RedEnvelopeDetailsActivity.KEY_POLLINGID).map { opened.getStringExtra(it) })
        } finally {
            // Clears the current team and logs out even when the test fails, so later tests do not
            // see this IM session.
            NimManager.getInstance().setTid(null)
            NimManager.getInstance().logout()
        }
    }

    @Test
    fun missingIdsCloseTheScreen() {
        // Only the team id is given; the envelope and polling ids are left out.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RedEnvelopeDetailsActivity::class.java)
            .putExtra(RedEnvelopeDetailsActivity.KEY_TID, "tid1")
        // Only create() runs, so the screen must decide to finish during creation.
        val activity = Robolectric.buildActivity(RedEnvelopeDetailsActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
