/*
 * Shows banner notifications at the top of the current activity's content view and removes them
 * after their duration. show() first asks every filter and interceptor on the calling thread, and
 * any true drops the notification. Inside TaskUtils.runOnUiThread it builds the view with the
 * notification's own factory or, when that is null, a NotificationViewFactory over its data. It
 * gives the view a fresh MainScope and stores both on the notification. dismiss() removes that
 * view, cancels that scope and runs onDismiss.
 */
package com.dalsalor.yiyuan.manager

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用内顶部通知横幅：显示在当前页面顶部，duration 毫秒后自动消失；
 * 过滤器或拦截器返回 true 的通知不显示
 */
object GlobalNotificationManager {

    fun interface NotificationInterceptor {
        fun intercept(notification: Notification): Boolean
    }

    open class Notification @JvmOverloads constructor(
        val duration: Long,
        val data: Any? = null,
        val tag: String? = null,
        val setContentView: ((ViewGroup, Notification, CoroutineScope) -> View)? = null,
        private val onDismiss: () -> Unit = {}
    ) {
        internal var view: View? = null
        internal var scope: CoroutineScope? = null

        // Acts once per shown view: view is cleared first, so the timed dismiss after a manual
        // one, or any second call, finds nothing and onDismiss is not repeated.
        fun dismiss() {
            TaskUtils.runOnUiThread {
                val v = view ?: return@runOnUiThread
                view = null
                (v.parent as? ViewGroup)?.removeView(v)
                scope?.cancel()
                scope = null
                onDismiss()
            }
        }
    }

    /**
     * A notification that always brings its own view factory and carries no data.
     */
    class GlobalNotification(
        duration: Long,
        tag: String?,
        setContentView: (ViewGroup, Notification, CoroutineScope) -> View
    ) : Notification(duration, null, tag, setContentView)

    private val filters = CopyOnWriteArrayList<(Notification) -> Boolean>()
    private val interceptors = CopyOnWriteArrayList<NotificationInterceptor>()

    @JvmStatic
    fun addFilter(filter: (Notification) -> Boolean) {
        /**
         * Filters are appended without a duplicate check, unlike interceptors.
         */
        filters.add(filter)
    }

    @JvmStatic
    fun addInterceptor(interceptor: NotificationInterceptor) {
        interceptors.addIfAbsent(interceptor)
    }

    @JvmStatic
    fun removeInterceptor(interceptor: NotificationInterceptor) {
        interceptors.remove(interceptor)
    }

    @JvmStatic
    fun show(notification: Notification) {
        if (filters.any { it(notification) } || interceptors.any { it.intercept(notification) }) return
        TaskUtils.runOnUiThread {
            val activity = ActivityHolder.currentActivity() ?: return@runOnUiThread
            val container = activity.findViewById<ViewGroup>(android.R.id.content) ?: return@runOnUiThread
            // With neither a factory nor data, nothing is shown.
            val factory = notification.setContentView
                ?: NotificationViewFactory(notification.data ?: return@runOnUiThread, NimManager.instance)
            val scope = MainScope()
            val view = factory(container, notification, scope)
            notification.scope = scope
            notification.view = view
            container.addView(view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
            ))
            TaskUtils.postDelayed(Runnable { notification.dismiss() }, notification.duration)
        }
    }
}
