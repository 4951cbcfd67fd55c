/*
 * Stops the cloud game once every activity of the app has left the foreground, unless
 * setJumpOut(true) was called before leaving. register() seeds a started-activity count and hooks
 * into the application's lifecycle callbacks. onActivityStarted and onActivityStopped then keep
 * that count, and a drop to zero with no pending jump-out calls the CloudSdk stop.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalsalor.yiyuan.app.BTApp
import com.sq.sdk.cloudgame.CloudSdk

/**
 * 试玩期间监视应用是否退到后台：主动跳出（如打开客服）时不结束，否则退到后台即停止云游戏
 */
class CloudGameStateMonitor private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private val INSTANCE = CloudGameStateMonitor()

        /** 下一次离开应用是主动跳出，不结束云游戏 */
        @Volatile
        private var jumpOut = false

        @JvmStatic
        fun getInstance(): CloudGameStateMonitor = INSTANCE

        @JvmStatic
        fun setJumpOut(jump: Boolean) {
            jumpOut = jump
        }
    }

    private var registered = false
    private var startedCount = 0

    fun register() {
        // Repeated calls return here, so the callbacks are never added twice.
        if (registered) return
        registered = true
        // Registered from the screen on display, which is already started.
        startedCount = 1
        BTApp.getInstances().registerActivityLifecycleCallbacks(this)
    }

    fun unregister() {
        if (!registered) return
        registered = false
        BTApp.getInstances().unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        // 回到应用，主动跳出结束
        jumpOut = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero so a stop without a counted start cannot push the count negative. For
        // example, with a count of 1 the playing screen stops, the count becomes 0, and without
        // jumpOut the game is stopped.
        startedCount = (startedCount - 1).coerceAtLeast(0)
        if (startedCount == 0 && !jumpOut) {
            CloudSdk.getInstance().stop(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
