/*
 * Checks that openMiniGame starts nothing for an empty app id, and for a non-empty one starts the
 * applet home screen carrying the app id and game id.
 */
package app.config

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenGameHelperTest {

    @Test
    fun miniGameOpensTheAppletScreenOnlyWithAnAppId() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenGameHelper.getInstance().openMiniGame(activity, 7, null, "")
        // nextStartedActivity is null when no activity was started since the last check.
        assertNull(shadowOf(activity).nextStartedActivity)

        OpenGameHelper.getInstance().openMiniGame(activity, 7, null, "app1")
        // The intent must name the applet home activity and carry the arguments passed in, app1
        // and 7.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.syvonix.lib.applet.main.FinAppHomeActivity", intent.component?.className)
        assertEquals("app1", intent.getStringExtra("appId"))
        assertEquals(7, intent.getIntExtra("gameId", 0))
    }
}
