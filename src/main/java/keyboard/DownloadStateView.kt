/*
 * Measures the soft keyboard with an invisible popup that is zero wide, full height, and resized
 * for the input method. show() attaches the popup to the activity's content view. After each
 * layout of the popup, the height hidden below its visible frame is passed, with the current
 * orientation, to the listener set by setOnScrollChangedListener.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 软键盘高度监听：一个宽度为 0、随输入法调整大小的 PopupWindow，
 * 布局变化时按可见区域算出键盘高度，回调（键盘高度，屏幕方向）
 */
class DownloadStateView(private val activity: Activity) : PopupWindow(activity) {

    private val popupView = View(activity)
    private var listener: ((Int, Int) -> Unit)? = null

    init {
        contentView = popupView
        // ADJUST_RESIZE makes the popup shrink when the keyboard opens, and the visible-frame
        // measurement relies on this.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // With zero width, the popup covers no part of the page.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener { onLayoutChanged() }
    }

    fun setOnScrollChangedListener(listener: (Int, Int) -> Unit) {
        this.listener = listener
    }

    /**
     * 挂到页面的内容视图上；视图尚未附着到窗口时延后到下一帧
     */
    fun show() {
        val parent = activity.findViewById<View>(android.R.id.content) ?: return
        parent.post {
            if (!isShowing && !activity.isFinishing && parent.windowToken != null) {
                showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    private fun onLayoutChanged() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // For example, a 2000 px screen and a frame bottom of 1200 give 800; a negative difference
        // becomes 0.
        val keyboardHeight = (screenHeight - rect.bottom).coerceAtLeast(0)
        listener?.invoke(keyboardHeight, activity.resources.configuration.orientation)
    }
}
