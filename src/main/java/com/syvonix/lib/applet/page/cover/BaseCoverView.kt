/*
 * Base class for cover views: a FrameLayout that hosts its own content and hands attaching and
 * parameter updates to its coverAdapter of type T. Its touch handling tells a tap from a drag.
 * Taps are reported to callback on release, and drags are forwarded to the page web view reached
 * through pageCore. coverParams is lateinit and is read on every touch, so it must be set before
 * the first touch arrives.
 */
package com.syvonix.lib.applet.page.cover

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageCore
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import kotlin.math.abs

abstract class BaseCoverView<T : CoverBase> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open val callback: Cover.Callback? = null,
) : FrameLayout(context, attrs, defStyleAttr), Cover<T> {

    /**
     * The content view is the cover itself, so content is added straight into this FrameLayout.
     */
    override val contentView: FrameLayout by lazy {
        this
    }
    /**
     * Set only by attach, and only when the parent container is itself a Cover; otherwise it stays
     * null.
     */
    override var parentCover: Cover<out CoverBase>? = null
    override lateinit var coverParams: CoverParams
    var pageCore: PageCore? = null
    /**
     * True from ACTION_DOWN until a move beyond 10 px or a cancel; ACTION_UP reports a tap only
     * while it is still true.
     */
    private var tapPending: Boolean = false
    /**
     * A copy made with MotionEvent.obtain, because the event passed to onTouchEvent is reused by
     * the framework after the call returns.
     */
    private var downEvent: MotionEvent? = null

    override fun onCoverAttached(cover: Cover<out CoverBase>) {

    }

    abstract override val coverAdapter: T

    override fun applyCoverParams(coverParams: CoverParams) {
        coverAdapter.updateCoverParams(coverParams)
    }

    fun attach(
        parent: FrameLayout,
        coverParams: CoverParams,
        pageCore: PageCore?,
    ) {
        // A plain FrameLayout parent leaves any earlier parentCover value unchanged.
        if (parent is Cover<*>) {
            parentCover = parent
        }
        coverAdapter.attachTo(
            parent,
            coverParams
        )
        // A null pageCore turns dispatchTouchToPage into a no-op.
        this.pageCore = pageCore
    }

    /**
     * Down, up and small moves send move=false with a null event, while drags send move=true with
     * the real event.
     */
    fun dispatchTouchToPage(move: Boolean, event: MotionEvent?) {
        // Comparing with true treats a null flag as false, so covers without it still forward
        // touches.
        if (coverParams.inScrollCoverView == true) {
            // inner cover 事件不分发
            return
        }
        pageCore?.pageWebView?.dispatchTouchToPage(move, event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event falls to the else branch and is consumed.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

                // When cover-view is tapped, consume the event.
                dispatchTouchToPage(false, null)

                // 区分事件是 touch 还是 scroll
                tapPending = true
                downEvent = MotionEvent.obtain(event)

                true
            }
            MotionEvent.ACTION_UP -> {
                if (tapPending) {
                    if (downEvent != null) {
                        callback?.onCoverTap(this, downEvent!!)
                    }
                }

                // When cover-view is release, consume the event.
                dispatchTouchToPage(false, null)

                true
            }
            MotionEvent.ACTION_MOVE -> {
                // With no recorded down, every move counts as a drag; otherwise a drag needs more
                // than 10 px on either axis, e.g. down (100,100) to (105,112) is a drag, while
                // (108,104) stays a tap.
                if (downEvent == null) {
                    tapPending = false
                    dispatchTouchToPage(true, event)
                } else if (abs(event.x - downEvent!!.x) > 10
                    || abs(event.y - downEvent!!.y) > 10
                ) {
                    tapPending = false
                    dispatchTouchToPage(true, event)
                } else {
                    // Movement within the tap threshold: keep consuming the event.
                    dispatchTouchToPage(false, null)
                    return true
                }
                // A drag move returns false, so this view does not claim it as handled.
                false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancel drops the pending tap without forwarding anything to the page.
                tapPending = false
                true
            }
            else -> {
                true
            }
        }

    }

}
