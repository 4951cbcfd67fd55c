/*
 * Tracks open activities through lifecycle callbacks in a list ordered so the most recently
 * created or resumed one is last, and treats the last one that is not finishing as the current
 * activity. The activity list and the install listeners are copy-on-write lists, so loops over
 * them see a snapshot. The same object also holds helpers for starting pages, checking downloaded
 * packages, text and color checks, duration formatting and adding query parameters to URLs.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.utils.ToastUtil
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.main.helper.InstallHelper
import com.dalsalor.yiyuan.main.web.WebActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 记录打开中的 Activity（按打开顺序），以及页面跳转用的地址拼接
 */
object ActivityHolder {

    interface Listener {
        fun onInstalling()

        /** 安装完成 */
        fun onCompleted()
    }

    private val activityList = CopyOnWriteArrayList<Activity>()
    private val listeners = CopyOnWriteArrayList<Listener>()
    private var registered: Application? = null
    private var lastGameId: String = ""

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Removing first keeps an activity from being listed twice.
            activityList.remove(activity)
            activityList.add(activity)
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            // 回到前台的页面移到末尾，作为栈顶
            if (activityList.lastOrNull() !== activity) {
                activityList.remove(activity)
                activityList.add(activity)
            }
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            activityList.remove(activity)
            (activity as? Listener)?.let { listeners.remove(it) }
        }
    }

    init {
        // Registers the callbacks on first use when the app instance is already there; calling
        // init(app) later with the same app does not register them twice.
        BTApp.instances?.let { init(it) }
    }

    /** 在 Application.onCreate 中调用 */
    @JvmStatic
    fun init(app: Application) {
        // Only the last registered app is compared, so a different app gets its own registration.
        if (registered === app) return
        registered = app
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Finishing activities are skipped, so a page that is closing never counts as current; null
     * when none is open.
     */
    @JvmStatic
    val currentActivity: Activity?
        get() = activityList.lastOrNull { !it.isFinishing }

    @JvmStatic
    fun currentActivity(): Activity? = currentActivity

    @JvmStatic
    fun getTopActivity(): Activity? = currentActivity

    @JvmStatic
    fun topActivity(): Activity? = currentActivity

    /**
     * A copy, so the caller's list doesn't change as activities open and close.
     */
    @JvmStatic
    fun getActivityList(): List<Activity> = ArrayList(activityList)

    @JvmStatic
    fun activities(): List<Activity> = getActivityList()

    @JvmStatic
    fun finishAll() {
        // finish() only starts the close; the loop runs over a snapshot, so removals in
        // onActivityDestroyed don't disturb it.
        for (activity in activityList) activity.finish()
    }

    /** 结束当前任务栈中栈顶以外的页面 */
    @JvmStatic
    fun finishTaskActivities() {
        val top = currentActivity ?: return
        for (activity in activityList) {
            // Activities in other tasks are left open.
            if (activity !== top && activity.taskId == top.taskId) activity.finish()
        }
    }

    @JvmStatic
    fun startActivity(clazz: Class<*>) {
        val context: Context = currentActivity ?: BTApp.getContext()
        val intent = Intent(context, clazz)
        // A context that isn't an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openPage(url: String?) {
        if (url.isNullOrBlank()) return
        WebActivity.jump(currentActivity ?: BTApp.getContext(), url)
    }

    @JvmStatic
    fun registerListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /**
     * 校验下载的安装包能否解析；能解析时通知监听者即将安装，并交给系统安装器
     */
    @JvmStatic
    fun checkApk(path: String?, context: Context?, silent: Boolean, entity: DownloadEntity?): Boolean {
        // A missing path or file returns false with no toast, even when not silent.
        if (path.isNullOrEmpty() || !File(path).exists()) return false
        val ctx = context ?: BTApp.getContext()
        // A null package info means the archive could not be parsed.
        val info = ctx.packageManager.getPackageArchiveInfo(path, 0)
        if (info == null) {
            if (!silent) ToastUtil.showToast("安装包已损坏，请重新下载")
            return false
        }
        // Listeners are told before the installer is launched.
        for (listener in listeners) listener.onInstalling()
        InstallHelper.getInstance().install(File(path))
        return true
    }

    @JvmStatic
    fun isTouchInside(view: View?, rawX: Int, rawY: Int): Boolean {
        if (view == null) return false
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.contains(rawX, rawY)
    }

    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = StringUtils2.isEmpty(obj)

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()

    @JvmStatic
    fun isEmptyText(str: CharSequence?): Boolean = str.isNullOrBlank()

    /** 颜色值为空或无法解析 */
    @JvmStatic
    fun isColorEmpty(color: String?): Boolean {
        if (color.isNullOrBlank()) return true
        // Any string Color.parseColor accepts counts as set: "#FF0000" gives false, while "abc"
        // fails to parse and gives true. Surrounding spaces are trimmed first.
        return try {
            android.graphics.Color.parseColor(color.trim())
            false
        } catch (e: IllegalArgumentException) {
            true
        }
    }

    @JvmStatic
    fun emptyValue(): String = ""

    /** 追踪用的身份码：作者为 "1"，否则为管理员类型 */
    @JvmStatic
    fun getManagerCode(isAuthor: Boolean, managerType: Any?): String = if (isAuthor) "1" else managerType?.toString() ?: ""

    /** 百科首页地址 */
    @JvmStatic
    fun getHomeUrl(): String = ""

    @JvmStatic
    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtil.showToast(msg)
    }

    /** 毫秒转为 时:分:秒 */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Negative input clamps to zero; 3,725,000 ms is 3725 s, shown as "01:02:05". Hours are
        // not wrapped at 24.
        val total = (millis / 1000).coerceAtLeast(0)
        return String.format("%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }

    @JvmStatic
    fun saveGameId(gameId: String?) {
        // null is kept as an empty string.
        lastGameId = gameId ?: ""
    }

    @JvmStatic
    fun getDiscoverTypeName(bean: DiscoverTypeBean?): String = DiscoverDataUtils.getDiscoverPageName(bean)

    @JvmStatic
    fun getTabName(bean: DiscoverTypeBean?): String = bean?.title ?: ""

    /** 拼接参数，已有参数时用 & */
    private fun appendQuery(url: String?, vararg params: Pair<String, Any?>): String {
        val base = url ?: ""
        // Pairs with a null or empty value are dropped; values are encoded with Uri.encode, names
        // are not.
        val query = params.filter { it.second != null && it.second.toString().isNotEmpty() }
            .joinToString("&") { "${it.first}=${Uri.encode(it.second.toString())}" }
        // With nothing to add, the URL is returned as given, or as an empty string when it was
        // null.
        if (query.isEmpty()) return base
        // The separator depends on whether the URL already has a '?': adding openId "a b" to
        // "page?x=1" gives "page?x=1&openId=a%20b", and to "page" gives "page?openId=a%20b".
        return base + (if (base.contains('?')) "&" else "?") + query
    }

    @JvmStatic
    fun urlAddArguments(url: String?, openId: String?): String = appendQuery(url, "openId" to openId)

    @JvmStatic
    fun buildUrl(url: String?, openId: String?): String = urlAddArguments(url, openId)

    @JvmStatic
    fun buildPostShareUrl(url: String?, communityId: String?, gameId: String?, circleId: Any?, circleTid: Any?): String =
        appendQuery(url, "communityId" to communityId, "gameId" to gameId, "circleId" to circleId, "circleTid" to circleTid)

    @JvmStatic
    fun buildJumpUrl(url: String?, commentId: Any?, gameId: Any?, circleId: Any?, circleTid: Any?): String =
        appendQuery(url, "commentId" to commentId, "gameId" to gameId, "circleId" to circleId, "circleTid" to circleTid)
}
