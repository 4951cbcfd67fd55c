/*
 * Singleton that remembers the last launched H5 game and acts on the last WebActivity in
 * ActivityHolder's list. It either moves that page's task to the back, or recreates the page once
 * after a login wait. setWaitingLogin sets the flag and refresh uses it up.
 */
package com.dalsalor.yiyuan.utils.web

import android.app.Activity
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.ActivityHolder

/**
 * 在应用内网页中打开 H5 小游戏，并对打开中的游戏页执行操作
 */
class WebGameLauncher private constructor() {

    /** 当前打开的小游戏 */
    var gameInfo: H5GameInfo? = null
        private set

    /** 游戏页等待登录完成，登录后 refresh() 重新加载 */
    private var waitingLogin = false

    fun launch(activity: Activity?, url: String?, gameInfo: H5GameInfo?, screen: Int) {
        // A null activity or a blank url such as "  " does nothing and keeps the previous
        // gameInfo.
        if (activity == null || url.isNullOrBlank()) return
        // The only place gameInfo is set; closing the game page does not clear it.
        this.gameInfo = gameInfo
        WebActivity.jump(activity, url)
    }

    fun launchH5Game(activity: Activity?, url: String?, gameInfo: H5GameInfo?, screen: Int) =
        launch(activity, url, gameInfo, screen)

    fun startGame(activity: Activity?, url: String?, gameInfo: H5GameInfo?, screen: Int) =
        launch(activity, url, gameInfo, screen)

    /**
     * null when the list holds no WebActivity.
     */
    private fun gameActivity(): Activity? = ActivityHolder.getActivityList().lastOrNull { it is WebActivity }

    /** "moveTaskToBack"：游戏页所在任务退到后台 */
    fun sendAction(action: String) {
        // Any other action is ignored.
        when (action) {
            "moveTaskToBack" -> gameActivity()?.moveTaskToBack(true)
        }
    }

    fun setWaitingLogin(waiting: Boolean) {
        waitingLogin = waiting
    }

    /** 登录或实名完成后重新加载等待中的游戏页 */
    fun refresh() {
        if (!waitingLogin) return
        // Cleared before the lookup, so even when no game page is found, a later refresh does
        // nothing.
        waitingLogin = false
        gameActivity()?.recreate()
    }

    companion object {
        private val INSTANCE by lazy { WebGameLauncher() }

        @JvmStatic
        fun getInstance(): WebGameLauncher = INSTANCE
    }
}
