/*
 * Tests MoneyCardMainActivity against a LocalBackend serving the default account answers; the
 * backend lives for the class, and each test logs out afterwards. The purchase test logs in,
 * registers com.tencent.mm as installed, opens the screen and waits for the member-info request
 * and the "立即开通" text. It then calls pay and checks the buy request, the order id "o-1" and a
 * weixin: VIEW intent. A pause and resume then sends the order-status query for o-1, after which
 * the order id is cleared and the last toast must not be "购买成功". The other test checks that a
 * logged-out user is sent to PhoneAuthActivity.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import com.dalsalor.yiyuan.backend.LocalBackend
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBinding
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoneyCardMainActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    @Test
    fun buyingByWeChatLeavesTheCardUnpaidWhenTheOrderIsNotPaid() {
        AccountBackend.logIn()
        // Adds a package with this name to the shadow package manager, so the app finds it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoneyCardMainActivity.start(host)
        // Counted before the screen is built, so request only considers the calls this screen
        // makes.
        val before = backend.requests().size
        val controller = Robolectric.buildActivity(MoneyCardMainActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        // Waits until the member-info request has been sent before the binding's text is checked.
        request(backend, "/investcard/getmemberinfonew", before)
        // The layout is the first child of android.R.id.content; !! fails the test if it was not
        // inflated through data binding.
        val binding = DataBindingUtil.getBinding<MoneyCardMainActivityBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitFor("not-a-holder state") { binding.textView1.text.toString() == "立即开通" }

        activity.pay(1, "", true, MoneyCardPurchaseBean().apply { cardId = "c1"; cardName = "月卡" })
        val buy = request(backend, "/investcard/investCardBuy", before).body
        // Checks exact JSON fragments: cardId "c1" quoted as a string and payType as the number 2;
        // the body is the message on failure.
        assertTrue(buy, buy.contains("\"cardId\":\"c1\"") && buy.contains("\"payType\":2"))
        // The order id "o-1" is stored once the buy answer arrives, and then the weixin: VIEW
        // intent has been started.
        waitFor("WeChat opened") { activity.getWxPayOrderId() == "o-1" }
        val weChat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, weChat.action)
        assertEquals("weixin", weChat.data?.scheme)

        // Pausing and resuming triggers the order-status request, which must carry the stored
        // order id.
        controller.pause().resume()
        assertTrue(request(backend, "/investcard/investCardOrderStatus", before).body.contains("\"orderId\":\"o-1\""))
        // The order id returns to "" once the status answer has been handled.
        waitFor("order query answered") { activity.getWxPayOrderId() == "" }
        // A missing toast gives null, which also passes; only the success text fails the test.
        assertNotEquals("购买成功", AccountBackend.lastToast())
    }

    @Test
    fun aLoggedOutUserIsSentToLogIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoneyCardMainActivity.start(host)
        // With no login, start itself opens PhoneAuthActivity instead of MoneyCardMainActivity, so
        // the host's next intent names it.
        assertEquals("com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity", shadowOf(host).nextStartedActivity.component?.className)
    }
}
