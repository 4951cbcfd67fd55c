package com.syvonix.lib.applet.main

import android.widget.FrameLayout
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.main.events.EventQueueManager
import com.syvonix.lib.applet.main.events.FinAppletApiEvent
import com.syvonix.lib.applet.main.events.FinAppletApiEventHandler
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.page.view.CapsuleView
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.utils.keyboard.KeyboardHeightProvider
import com.syvonix.lib.applet.page.view.container.PageContainer
import org.json.JSONObject
import java.io.File

/**
 * Holds the pages of the running applet: the route events (through one queue, one at a time),
 * the page stack and the view that shows it, the page-container component, and what the host
 * registered for the applet.
 */
class FinAppletContainer(
    private val activity: FinAppHomeActivity,
    val finAppConfig: FinAppConfig,
    private val finAppInfo: FinAppInfo
) : PageView.PageVisibilityChecker {

    private val eventQueue = EventQueueManager()

    val pageStack = PageStack()

    /** The applet's page-container component (shown over the page in capsule mode). */
    val pageContainer: PageContainer by lazy { PageContainer(activity) }

    /** The view of the page stack: the pages, the top one last. */
    val pagesLayout: FrameLayout by lazy { FrameLayout(activity) }

    /** Creates the PageView of a route (path, openType); set once the applet's service runs. */
    var pageFactory: ((String, String) -> PageView)? = null

    /** Folder of the applet's unpacked package. */
    var appletDir: File? = null

    private val apiNapiLazy by lazy { ApiNapi(JsFileLoader { appletDir }) }

    val currentPageView: PageView? get() = pageStack.top()

    /** The capsule (more and close buttons), shared by the pages' navigation bars. */
    private val capsuleViewLazy: CapsuleView by lazy {
        CapsuleView(activity).apply {
            listener = object : CapsuleView.Listener {
                override fun onMoreClicked() {
                    currentPageView?.onMoreButtonClicked()
                }

                override fun onCloseClicked() {
                    activity.closeApplet()
                }
            }
        }
    }

    private val keyboardHeightProviderLazy by lazy { KeyboardHeightProvider(activity) }

    val containerState = ContainerState()

    fun getCapsuleView(): CapsuleView = capsuleViewLazy

    fun getKeyboardHeightProvider(): KeyboardHeightProvider = keyboardHeightProviderLazy

    /** The page core the user sees. */
    fun getCurrentInterfacePage(): PageCore? = currentPageView?.currentPageCore

    fun getTopPage(): PageView? = pageStack.top()

    fun getDataSource(): FinAppContextInner = activity.appContext

    fun getStoreConfig(): FinStoreConfig = finAppInfo.finStoreConfig

    /** The store the applet comes from, as JSON text. */
    fun getFinstoreConfig(): String = gSon.toJson(finAppInfo.finStoreConfig)

    fun getApiNapi(): ApiNapi = apiNapiLazy

    /** The host's native view implementations by type ("live-player", "live-pusher", "camera" ...). */
    fun nativeViewClassNames(): Map<String, String>? = finAppConfig.nativeViews

    fun getScreenOrientation(): Int = activity.resources.configuration.orientation

    /**
     * Queues a route event (see EventQueueManager); callback(true) tells that it was discarded.
     */
    fun dispatchEvent(event: FinAppletApiEvent, callback: ((Boolean) -> Unit)?) {
        eventQueue.addEvent(event, callback)
    }

    /** The route event with this key is done: the next one may run. */
    fun finishEvent(key: String) {
        eventQueue.finishEvent(key)
    }

    /** A tab page is shown: the switchTab event waiting for it is done. */
    fun onTabPageShown(url: String) {
        finishEvent(url)
    }

    /** The current page changed size: the service is told through onResize. */
    fun onPageResized(viewId: Int) {
        val size = JSONObject()
            .put("windowWidth", pagesLayout.width)
            .put("windowHeight", pagesLayout.height)
        activity.subscribeHandler(
            "onResize",
            JSONObject().put("size", size).put("deviceOrientation",
                if (getScreenOrientation() == android.content.res.Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
            ).toString(),
            viewId,
            null
        )
    }

    /**
     * A route asked by the service: appLaunch, navigateTo, redirectTo, reLaunch, switchTab (url)
     * or navigateBack (delta in url). appLaunch is the key event that opens the queue.
     */
    fun route(name: String, url: String) {
        dispatchEvent(FinAppletApiEvent(name, url, name == "appLaunch", false) {
            handleRoute(name, url)
        }, null)
    }

    private fun handleRoute(name: String, url: String): FinAppletApiEventHandler.HandleResult {
        FLog.d(TAG, "route $name $url")
        when (name) {
            "appLaunch", "reLaunch" -> {
                while (pageStack.size() > 0) removePage(pageStack.pop())
                pushPage(url, name)
            }
            "navigateTo" -> pushPage(url, name)
            "redirectTo" -> {
                pageStack.top()?.let { removePage(pageStack.pop()) }
                pushPage(url, name)
            }
            "switchTab" -> {
                while (pageStack.size() > 1) removePage(pageStack.pop())
                val root = pageStack.top()
                if (root == null) pushPage(url, "appLaunch") else root.onSwitchTab(url)
            }
            "navigateBack" -> {
                var delta = url.toIntOrNull() ?: 1
                while (delta-- > 0 && pageStack.size() > 1) removePage(pageStack.pop())
                // The returning page takes the shared capsule back into its bar.
                pageStack.top()?.run { onNavigateBack(false); onPageShow() }
            }
        }
        return FinAppletApiEventHandler.HandleResult.HANDLE_NEXT_EVENT
    }

    private fun pushPage(url: String, openType: String) {
        val factory = pageFactory ?: run {
            FLog.e(TAG, "no page factory for $openType $url")
            return
        }
        pageStack.navigator.navigating = true
        val page = factory(url, openType)
        pageStack.push(page)
        pagesLayout.addView(page)
        when (openType) {
            "appLaunch" -> page.onAppLaunch(url)
            "reLaunch" -> page.onReLaunch(url)
            "redirectTo" -> page.onRedirectTo(url)
            else -> page.onNavigateTo(url)
        }
        pageStack.navigator.navigating = false
    }

    private fun removePage(page: PageView?) {
        page ?: return
        pagesLayout.removeView(page)
    }

    override fun isTopPage(pageView: PageView): Boolean = pageStack.top() === pageView

    override fun isActiveView(pageView: PageView): Boolean = isTopPage(pageView) && !activity.isFinishing

    /** What the container knows of its pages' state. */
    class ContainerState {
        @JvmField
        val stateManager = StateManager()
    }

    /** Shows a page's load error on that page. */
    class StateManager {
        fun onPageError(pageCore: PageCore, error: Error) {
            pageCore.errorView.setTitle(error.title)
            pageCore.errorView.visibility = android.view.View.VISIBLE
        }
    }

    /** The pages of the applet, the one shown last. */
    class PageStack {
        private val pages = ArrayList<PageView>()

        @JvmField
        val navigator = Navigator()

        fun push(page: PageView) {
            pages.add(page)
        }

        fun pop(): PageView? = pages.removeLastOrNull()

        fun top(): PageView? = pages.lastOrNull()

        fun size(): Int = pages.size
    }

    /** Whether a page is being pushed right now. */
    class Navigator {
        internal var navigating = false

        fun isNavigating(): Boolean = navigating
    }

    /** Native helpers the applet's scripts reach through synchronous APIs. */
    class ApiNapi(val jsFileLoader: JsFileLoader)

    /** Reads script files of the applet's package. */
    class JsFileLoader(private val dir: () -> File?) {
        /** The text of the file at path inside the package, or null if there is none. */
        fun getJsFileContent(path: String): String? {
            val root = dir() ?: return null
            val file = File(root, path.removePrefix("/"))
            if (!file.canonicalPath.startsWith(root.canonicalPath + File.separator) || !file.isFile) return null
            return file.readText()
        }
    }

    companion object {
        private const val TAG = "FinAppletContainer"
    }
}
