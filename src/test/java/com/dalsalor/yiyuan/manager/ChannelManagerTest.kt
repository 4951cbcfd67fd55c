/*
 * Checks that ChannelManager.setServerChannel keeps the server's channel JSON. The same JSON comes
 * back from resetChannel and is saved in SpUtils2 under AppConfig2.chanInfoKey.
 */
package com.dalsalor.yiyuan.manager

import app.utils.AppConfig2
import com.dalsalor.yiyuan.utils.SpUtils2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelManagerTest {

    @Test
    fun theServerChannelIsSavedAndSentOn() {
        ChannelManager.getInstance().setServerChannel("{\"spreadChannel\":\"YY-abc\",\"channel\":\"real1\",\"gameId\":5,\"jumpType\":2}")

        // resetChannel is parsed back as JSON, so the fields must survive as valid JSON, not only
        // as text.
        val sent = JSONObject(ChannelManager.getInstance().resetChannel)
        assertEquals("YY-abc", sent.getString("spreadChannel"))
        assertEquals("real1", sent.getString("channel"))
        assertEquals(ChannelManager.getInstance().resetChannel, SpUtils2.getString(AppConfig2.chanInfoKey))
    }
}
