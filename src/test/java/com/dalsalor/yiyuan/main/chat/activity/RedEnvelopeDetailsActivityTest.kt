package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.view.View
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.databinding.ActivityRedEnvelopeDetailsBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.contentBinding
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        RedEnvelopeDetailsActivity.start(host, "tid1", "hb9", "p3")
        val activity = Robolectric.buildActivity(RedEnvelopeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val query = request(backend, "/yunXinImApp/getImHbRecord").query
        assertTrue(query, query.contains("tid=tid1") && query.contains("hbid=hb9") && query.contains("pollingId=p3") && query.contains("pageNo=1"))
        val binding = activity.contentBinding<ActivityRedEnvelopeDetailsBinding>()
        waitFor("the envelope name") { binding.titleText.text.toString() == "Lucky bag" }
        assertEquals(View.VISIBLE, binding.scoreInclude.root.visibility)
        assertEquals("88", binding.scoreInclude.valueText.text.toString())
        assertEquals(2, (binding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun missingIdsCloseTheScreen() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RedEnvelopeDetailsActivity::class.java)
            .putExtra(RedEnvelopeDetailsActivity.KEY_TID, "tid1")
        val activity = Robolectric.buildActivity(RedEnvelopeDetailsActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
