/*
 * Turns resource ids into colours, drawables, strings and pixel sizes. Each lookup goes through
 * ctx(), which uses the application context from BTApp; only the dimension functions let a caller
 * pass another context.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp

/**
 * 资源 id 取颜色、图片、文字、尺寸
 */
object ResExpFun {

    private fun ctx(context: Context? = null): Context = context ?: BTApp.getContext()

    /**
     * ContextCompat.getColor throws Resources.NotFoundException for an id it cannot resolve.
     */
    @JvmStatic
    fun getColor(res: Int): Int = ContextCompat.getColor(ctx(), res)

    @JvmStatic
    fun color(id: Int): Int = getColor(id)

    @JvmStatic
    fun colorRes(id: Int): Int = getColor(id)

    @JvmStatic
    fun res2color(id: Int): Int = getColor(id)

    /** 颜色的 #RRGGBB 文本 */
    @JvmStatic
    fun colorHex(id: Int): String = String.format("#%06X", 0xFFFFFF and getColor(id))

    /**
     * Alpha is masked off: a colour 0x80FF0000 gives "#FF0000".
     */
    @JvmStatic
    fun getColorString(id: Int): String = colorHex(id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(ctx(), id)

    @JvmStatic
    fun drawableOf(id: Int): Drawable? = getDrawable(id)

    @JvmStatic
    fun res2drawable(id: Int): Drawable? = getDrawable(id)

    @JvmStatic
    fun getString(id: Int): String = ctx().getString(id)

    /**
     * getDimensionPixelSize rounds to whole pixels and turns any non-zero size under one pixel
     * into 1. JvmOverloads gives Java both the one-argument and two-argument forms.
     */
    @JvmStatic @JvmOverloads
    fun getDimen(id: Int, context: Context? = null): Int = ctx(context).resources.getDimensionPixelSize(id)

    @JvmStatic @JvmOverloads
    fun getDimenPx(id: Int, context: Context? = null): Int = getDimen(id, context)

    /**
     * Renamed for the JVM because, as a plain member, it would share the signature getColor(int)
     * with the function it calls.
     */
    @JvmName("colorOf")
    fun Int.getColor(): Int = getColor(this)

    fun Int.drawable(): Drawable? = getDrawable(this)

    fun Int.getDimensionPx(): Int = getDimen(this)
}
