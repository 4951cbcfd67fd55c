package com.syvonix.lib.applet

import com.dalsalor.yiyuan.main.ShotLA
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** SCRATCH (helper LA): draws the applet page. Deleted at the end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ShotLAApplet {
    @Test
    fun applet() {
        val backend = AppletBackend.start()
        val c = AppletBackend.open("game1")
        ShotLA.settle(1000)
        ShotLA.shot("E1-applet", c.get().window.decorView)
        c.destroy()
        AppletBackend.stop(backend)
    }
}
