/*
 * Holds the current home template as process-wide state. It joins the template's name with the top
 * activity's simple class name into a path string for source tracking.
 */
package com.dalsalor.yiyuan.main.download.tracker.helper

import com.dalsalor.yiyuan.bean.splash.ScreenTemplateInfo
import com.dalsalor.yiyuan.utils.ActivityHolder

/**
 * 下载来源的页面栈：当前首页模板（频道）和最上层页面
 */
object TrackStackHelper {

    /**
     * One value is shared by all callers, and each setTemplate replaces it, with null clearing it.
     */
    private var template: ScreenTemplateInfo? = null

    /** 记录当前首页模板（切换频道、开屏模板时） */
    @JvmStatic
    fun setTemplate(info: ScreenTemplateInfo?) {
        template = info
    }

    @JvmStatic
    fun currentTemplate(): ScreenTemplateInfo? = template

    /** 模板名 > 最上层页面类名，例如 "推荐>GameInfoActivity" */
    @JvmStatic
    fun currentStack(): String {
        val page = ActivityHolder.getTopActivity()?.javaClass?.simpleName ?: ""
        val name = template?.name ?: ""
        // For template "推荐" and top activity GameInfoActivity this gives "推荐>GameInfoActivity".
        // With no template name it gives "GameInfoActivity", and with no activity it gives "推荐>".
        return if (name.isEmpty()) page else "$name>$page"
    }
}
