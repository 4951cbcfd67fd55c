/*
 * After the base initialisation, schedules applet preloading and a cold-start launch record to run
 * together on the main thread.
 */
package com.syvonix.lib.applet.main.lifecycle

import com.syvonix.lib.applet.main.AppletPreloader
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.utils.ThreadHelper

class ColdStartDelegate(
    activity: FinAppHomeActivity
) : BaseHomeDelegate(activity) {
    override fun onInit() {
        super.onInit()
        // Posting defers both steps to a later main-looper turn instead of running them inside
        // onInit.
        ThreadHelper.getMainHandler().post {
            AppletPreloader.getInstance(activity).preload()
            // 记录冷启动
            launchRecorder.record("cold_start", "")
        }
    }
}
