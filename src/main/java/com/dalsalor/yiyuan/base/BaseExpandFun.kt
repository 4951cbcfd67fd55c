/*
 * Extension helpers on views: width and height setters, with wrappers callable from Java, and a
 * suspending wait until a RecyclerView stops scrolling.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * View 尺寸等扩展：以像素设置宽高，写回 LayoutParams 让布局刷新
 */
object BaseExpandFun {

    fun View.setWidth(width: Int) {
        // A view with no LayoutParams yet, for example one not yet added to a parent, is left
        // unchanged.
        val lp = layoutParams ?: return
        lp.width = width
        // Reassigning the params requests a new layout; changing the field alone would not.
        layoutParams = lp
    }

    fun View.setHeight(height: Int) {
        val lp = layoutParams ?: return
        lp.height = height
        layoutParams = lp
    }

    /**
     * Distinct JVM names keep these from clashing with the extension functions, which compile to
     * the same signatures.
     */
    @JvmName("setWidthOf")
    fun setWidth(view: View, width: Int) = view.setWidth(width)

    @JvmName("setHeightOf")
    fun setHeight(view: View, height: Int) = view.setHeight(height)

    /**
     * 挂起直到列表停止滚动
     */
    suspend fun RecyclerView.awaitIdle() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) return
        suspendCancellableCoroutine { cont ->
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The listener removes itself at the first idle state, so the caller is
                        // resumed once and nothing is left attached.
                        removeOnScrollListener(this)
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
            }
            addOnScrollListener(listener)
            cont.invokeOnCancellation { removeOnScrollListener(listener) }
        }
    }
}
