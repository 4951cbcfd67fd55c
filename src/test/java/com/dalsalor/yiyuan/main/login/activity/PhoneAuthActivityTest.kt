/*
 * Opens the phone-auth screen with the SDK flag set and lets six seconds of main-looper time pass.
 * The test checks that, without carrier login, the screen hands over to the phone login screen,
 * keeps the flag, and finishes.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneAuthActivityTest {

    @Test
    fun withoutCarrierLoginItFallsBackToPhoneLoginKeepingTheSdkFlag() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhoneAuthActivity.jump(host, true)
        val activity = Robolectric.buildActivity(PhoneAuthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Robolectric's paused looper only runs delayed tasks when the clock is moved, so this
        // advances it six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhoneLoginActivity::class.java.name, next.component?.className)
        // Defaulting to false means the assertion only passes if the flag was really forwarded as
        // true.
        assertTrue(next.getBooleanExtra("sdkjump", false))
        assertTrue(activity.isFinishing)
    }
}
