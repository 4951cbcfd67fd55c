/*
 * Lists the event names that the queue manager schedules; because otherEvents is empty, only the
 * route names are ever queued.
 */
package com.syvonix.lib.applet.main.events

//路由的事件
private val finAppletApiRouteEvents: Array<String> by lazy {
    arrayOf(
        "appLaunch",
        "reLaunch",
        "navigateTo",
        "navigateBack",
        "redirectTo",
        "switchTab"
    )
}

//目前暂时不需要特别关注的事件，可自行扩展
private val otherEvents: Array<String> by lazy {
    arrayOf<String>()
}

//所有需要关注的事件
val finAppletApiEventTypes: Array<String> by lazy {
    finAppletApiRouteEvents + otherEvents
}
