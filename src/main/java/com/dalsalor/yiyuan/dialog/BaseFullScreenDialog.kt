/*
 * Sizes a dialog window to full width and content height, places it by the gravity subclasses
 * report, and adds a bottom-to-top slide only when the gravity is bottom and the subclass opts in.
 * The window setup runs in onCreate, after the parent's onCreate.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.yuewan.webgame.R

abstract class BaseFullScreenDialog<B : ViewBinding>(context: Context, @StyleRes style: Int = R.style.BT_AppTheme_Dialog_Bottom) : BaseDialog<B>(context, style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
    }

    private fun setupWindow() {
        val window = window ?: return

        window.attributes = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        window.setGravity(getGravity())
        if (getGravity() == Gravity.BOTTOM && hasSlideAnimation()) {
            window.setWindowAnimations(R.style.BT_AnimationTheme_BottomToTopSlide)
        }
    }

    /**
     * 窗口位置，默认是居中，子类可重写
     */
    open fun getGravity(): Int {
        // Without an override this returns the gravity already on the window, so setupWindow
        // leaves it unchanged.
        return window?.attributes?.gravity ?: Gravity.CENTER
    }

    /**
     * Call this after the dialog is created; if it runs earlier, setupWindow in onCreate resets
     * the height to WRAP_CONTENT.
     */
    fun setFullHeight() {
        val window = window ?: return
        window.attributes = window.attributes.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * 是否需要从下到上滑入动画，默认不需要，子类可重写
     */
    open fun hasSlideAnimation(): Boolean {
        return false
    }
}
