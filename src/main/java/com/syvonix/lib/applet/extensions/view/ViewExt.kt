package com.syvonix.lib.applet.extensions.view

import android.graphics.Rect
import android.view.View

/** Shown (it and its parents visible) and at least partly on screen. */
fun View.isVisibleToUser(): Boolean = isShown && getGlobalVisibleRect(Rect())
