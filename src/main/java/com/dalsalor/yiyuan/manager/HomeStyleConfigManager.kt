/*
 * Turns a view and everything it draws gray on screen.
 */
package com.dalsalor.yiyuan.manager

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * 首页风格配置（开关4）：开启时首页整体显示为灰色
 */
class HomeStyleConfigManager private constructor() {

    companion object {
        @JvmStatic
        val instance by lazy { HomeStyleConfigManager() }
    }

    /**
     * Puts the view on a hardware layer drawn through a paint whose color matrix has zero
     * saturation, so the view and all its children render gray while that layer type stays set.
     */
    fun applyViews(view: View) {
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
