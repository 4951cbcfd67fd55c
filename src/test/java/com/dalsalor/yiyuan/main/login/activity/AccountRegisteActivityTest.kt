package com.dalsalor.yiyuan.main.login.activity

import android.content.Intent
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.main.user.AccountBackend
import com.dalsalor.yiyuan.main.user.AccountBackend.request
import com.dalsalor.yiyuan.main.user.AccountBackend.waitFor
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountRegisteActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = AccountBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @After fun logOut() = AccountBackend.logOut()

    @Test
    fun registersWithoutCaptchaWhenTheServerAsksNoneAndLogsIn() {
        val before = backend.requests().size
        val activity = Robolectric.buildActivity(AccountRegisteActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AccountRegisteActivity::class.java)).setup().get()
        request(backend, "/user/regCheck", before)
        waitFor("regCheck answer") { activity.regCheck != null }

        if (!activity.isAgreed()) activity.binding.protocolBinding.agreeArea.performClick()
        activity.binding.accountInput.setText("newbie1")
        activity.binding.passwordInput.setText("secret9")
        activity.binding.commitButton.performClick()

        val body = request(backend, "/user/appreg/username/new", before).body
        assertTrue(body, body.contains("\"username\":\"newbie1\"") && body.contains("\"ticket\":\"\""))
        waitFor("screen closed") { activity.isFinishing }
        assertTrue(UserUtils.isLogin())
        assertEquals("tok-9", UserUtils.getToken())
    }
}
