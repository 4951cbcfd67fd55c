/*
 * Lets home popups follow the home page's load, resume, pause and selection events.
 */
package com.dalsalor.yiyuan.bean.homePopover

/**
 * 首页弹窗随首页生命周期的回调
 */
interface HomeWindowCallback {
    fun h5LoadFinish(method: String)

    fun homeResume()

    fun selectPage()

    fun homeOnPause()

    fun unSelectPage()
}
