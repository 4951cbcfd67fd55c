/*
 * View helpers gathered in one object: click listeners that drop repeated taps, a larger touch
 * area, visibility, a login gate, a guide dialog, waiting for an adapter, the delete style for
 * swipe menu items, and title weight. Many members only forward to setClickListener or setTitle,
 * so changes belong there. The extension members need ViewEx as receiver, for example inside
 * with(ViewEx), or an import from the object.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.singleClick
import com.dalsalor.yiyuan.dialog.CommonTipKnowDialog
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.coroutines.delay

/**
 * View 的防重复点击、显示、侧滑菜单样式
 */
object ViewEx {

    private const val DEFAULT_INTERVAL = 500L

    /** 间隔 interval 毫秒内的重复点击被忽略 */
    @JvmStatic @JvmOverloads
    fun setClickListener(view: View?, block: (View) -> Unit, interval: Long = DEFAULT_INTERVAL) {
        // A null view is ignored. The lambda is wrapped as an OnClickListener, and enforcing the
        // interval is left to singleClick.
        view?.singleClick(View.OnClickListener { block(it) }, interval)
    }

    @JvmStatic @JvmOverloads
    fun setSingleClick(view: View?, block: (View) -> Unit, interval: Long = DEFAULT_INTERVAL) =
        setClickListener(view, block, interval)

    @JvmStatic @JvmOverloads
    fun setOnClick(view: View?, block: (View) -> Unit, interval: Long = DEFAULT_INTERVAL) =
        setClickListener(view, block, interval)

    fun View.click(block: (View) -> Unit) = setClickListener(this, block)

    fun View.setSafeClickListener(block: (View) -> Unit) = setClickListener(this, block)

    fun View.setDebounceClick(block: (View) -> Unit, interval: Long = DEFAULT_INTERVAL) =
        setClickListener(this, block, interval)

    fun View.setThrottledClickListener(block: (View) -> Unit, interval: Long = DEFAULT_INTERVAL) =
        setClickListener(this, block, interval)

    /** 扩大点击区域 extra 像素 */
    @JvmStatic
    fun expandClickArea(view: View, listener: View.OnClickListener, extra: Int) {
        view.setOnClickListener(listener)
        // Without a parent view, only the listener is set.
        val parent = view.parent as? View ?: return
        // Posted so the hit rectangle is read after layout; before layout it would be empty.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            // A negative inset grows every side: a hit rect of (10,10,50,50) with extra 8 becomes
            // (2,2,58,58).
            rect.inset(-extra, -extra)
            // A parent holds only one TouchDelegate, so expanding a second child of the same
            // parent replaces the first.
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun View.showView() {
        visibility = View.VISIBLE
    }

    /** 已登录时执行 block，未登录时打开登录页 */
    fun Context.checkLogin(block: () -> Unit) {
        // block runs at once, and only when checkLogin returns true; nothing is kept to run after
        // a later login.
        if (UserUtils.checkLogin(this)) block()
    }

    /** 玩家圈首次进入的引导弹窗，关闭后执行 onDismiss */
    fun Context.showDialog(onDismiss: () -> Unit) {
        // Shows the dialog on every call; whether this is the first visit is left to the caller.
        CommonTipKnowDialog(this).apply {
            message = "左右滑动可在群聊与社区之间切换"
            setOnDismissListener { onDismiss() }
            show()
        }
    }

    /** 挂起直到 RecyclerView 设置了 adapter */
    suspend fun awaitAdapter(recyclerView: RecyclerView): RecyclerView.Adapter<*> {
        // Polls every 16 ms with no time limit. The loop ends only when an adapter appears or the
        // coroutine is cancelled, which delay honours.
        while (true) {
            recyclerView.adapter?.let { return it }
            delay(16)
        }
    }

    /** 侧滑菜单项：红底白字，宽 70dp，高与条目一致 */
    @JvmStatic
    fun setTitle(item: SwipeMenuItem, title: String) {
        item.setText(title)
            .setTextColor(Color.WHITE)
            .setTextSize(14)
            .setBackgroundColor(Color.parseColor("#FF4D4F"))
            .setWidth(DensityUtils.dp(70))
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * All four wrappers use the fixed label 删除 (delete).
     */
    @JvmStatic
    fun setupMenu(item: SwipeMenuItem) = setTitle(item, "删除")

    fun SwipeMenuItem.setSwipeMenuItem() = setTitle(this, "删除")

    fun SwipeMenuItem.setupDeleteMenu() = setTitle(this, "删除")

    fun SwipeMenuItem.applyMenuStyle() = setTitle(this, "删除")

    /** 显示（VISIBLE）或隐藏（GONE） */
    var View.visible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            // GONE takes no layout space; the getter is also false for INVISIBLE.
            visibility = if (value) View.VISIBLE else View.GONE
        }

    /** 卡片标题样式：粗体或常规 */
    @JvmStatic
    fun applyTitleStyle(textView: TextView, bold: Boolean) {
        // defaultFromStyle returns the default font family, so a custom typeface on the view is
        // replaced.
        textView.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
