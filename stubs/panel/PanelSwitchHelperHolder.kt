// Stand-in for PanelSwitchHelper (repackaged as panel): tracks the soft keyboard and the panel state and reports changes;
// a click on a panel's trigger view (PanelView app:panel_trigger) opens that panel, unless an interceptor stops it, and a
// second click or a reset closes it.
package panel

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.effective.android.panel.view.panel.PanelView
import panelapi.TriggerClickInterceptor

/**
 * Unlike PanelSwitchHelper, which also moves or resizes the content when the keyboard or a panel
 * opens, this stub only changes which panel is visible and calls the listeners. The
 * ContentScrollMeasurer blocks it is given are stored but never read, so no content is scrolled.
 */
class PanelSwitchHelperHolder private constructor(private val builder: Builder) {

    private var state = STATE_NONE

    private val panels = mutableListOf<PanelView>()

    private var shownPanel: PanelView? = null

    fun isPanelState(): Boolean = state == STATE_PANEL

    fun isKeyboardState(): Boolean = state == STATE_KEYBOARD

    fun resetState() {
        hideKeyboard()
        showPanel(null)
        changeState(STATE_NONE)
    }

    private fun hideKeyboard() {
        val activity = builder.fragment.activity ?: return
        if (state == STATE_KEYBOARD) {
            val view = activity.currentFocus ?: activity.window.decorView
            val imm = activity.getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun showPanel(panel: PanelView?) {
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        shownPanel = panel
    }

    private fun changeState(newState: Int) {
        if (state == newState && newState != STATE_PANEL) return
        state = newState
        builder.panelListeners.forEach {
            when (newState) {
                STATE_KEYBOARD -> it.keyboard?.invoke()
                STATE_PANEL -> it.panel?.invoke(shownPanel)
                else -> it.none?.invoke()
            }
        }
    }

    private fun findPanels(view: View) {
        if (view is PanelView) panels.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findPanels(view.getChildAt(i))
    }

    private fun attachTriggers() {
        val root = builder.fragment.view ?: return
        findPanels(root)
        panels.forEach { panel ->
            root.findViewById<View>(panel.getBindingTriggerViewId())?.setOnClickListener { trigger ->
                if (builder.interceptors.any { it.intercept(trigger.id) }) return@setOnClickListener
                builder.clickListeners.forEach { it.before?.invoke(trigger) }
                if (shownPanel === panel) {
                    resetState()
                } else {
                    hideKeyboard()
                    showPanel(panel)
                    changeState(STATE_PANEL)
                }
            }
        }
    }

    private fun attach() {
        val activity = builder.fragment.activity ?: return
        val decorView = activity.window.decorView
        var keyboardShown = false
        decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val rootHeight = decorView.rootView.height
            val height = rootHeight - rect.bottom
            val shown = height > rootHeight / 4
            if (shown == keyboardShown) return@OnGlobalLayoutListener
            keyboardShown = shown
            builder.keyboardListeners.forEach { it.change?.invoke(shown, if (shown) height else 0) }
            if (shown) {
                showPanel(null)
                changeState(STATE_KEYBOARD)
            } else if (state == STATE_KEYBOARD) {
                changeState(STATE_NONE)
            }
        })
        attachTriggers()
    }

    class Builder(val fragment: Fragment) {
        internal val keyboardListeners = mutableListOf<KeyboardStateListener>()
        internal val clickListeners = mutableListOf<ViewClickListener>()
        internal val panelListeners = mutableListOf<PanelChangeListener>()
        internal val scrollMeasurers = mutableListOf<ContentScrollMeasurer>()
        internal val interceptors = mutableListOf<TriggerClickInterceptor>()

        fun addKeyboardStateListener(block: KeyboardStateListener.() -> Unit) = apply { keyboardListeners.add(KeyboardStateListener().apply(block)) }

        fun addViewClickListener(block: ViewClickListener.() -> Unit) = apply { clickListeners.add(ViewClickListener().apply(block)) }

        fun addPanelChangeListener(block: PanelChangeListener.() -> Unit) = apply { panelListeners.add(PanelChangeListener().apply(block)) }

        fun addContentScrollMeasurer(block: ContentScrollMeasurer.() -> Unit) = apply { scrollMeasurers.add(ContentScrollMeasurer().apply(block)) }

        fun addTriggerClickInterceptor(interceptor: TriggerClickInterceptor) = apply { interceptors.add(interceptor) }

        /**
         * The showKeyboard argument is ignored here, so unlike PanelSwitchHelper, passing true
         * does not open the keyboard on build.
         */
        fun build(showKeyboard: Boolean): PanelSwitchHelperHolder = PanelSwitchHelperHolder(this).also { it.attach() }
    }

    class KeyboardStateListener {
        internal var change: ((visible: Boolean, height: Int) -> Unit)? = null

        fun onKeyboardChange(block: (visible: Boolean, height: Int) -> Unit) {
            change = block
        }
    }

    class ViewClickListener {
        internal var before: ((view: View?) -> Unit)? = null

        fun onClickBefore(block: (view: View?) -> Unit) {
            before = block
        }
    }

    class PanelChangeListener {
        internal var keyboard: (() -> Unit)? = null
        internal var none: (() -> Unit)? = null
        internal var panel: ((view: View?) -> Unit)? = null

        fun onKeyboard(block: () -> Unit) {
            keyboard = block
        }

        fun onNone(block: () -> Unit) {
            none = block
        }

        fun onPanel(block: (view: View?) -> Unit) {
            panel = block
        }
    }

    class ContentScrollMeasurer {
        internal var distance: ((defaultDistance: Int) -> Int)? = null
        internal var viewId: (() -> Int)? = null

        fun getScrollDistance(block: (defaultDistance: Int) -> Int) {
            distance = block
        }

        fun getScrollViewId(block: () -> Int) {
            viewId = block
        }
    }

    companion object {
        private const val STATE_NONE = 0
        private const val STATE_KEYBOARD = 1
        private const val STATE_PANEL = 2
    }
}
