package com.syvonix.lib.applet.ext.display

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

object ScreenshotUtils {

    /**
     * Draws view into a bitmap; withCapsule draws the whole page root (with the navigation bar
     * and capsule) instead of the view alone.
     */
    @JvmStatic
    fun capture(view: View, withCapsule: Boolean): Bitmap {
        var target = view
        if (withCapsule) {
            while (target.parent is ViewGroup && (target.parent as View).id != android.R.id.content) {
                target = target.parent as View
            }
        }
        val bitmap = Bitmap.createBitmap(target.width.coerceAtLeast(1), target.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        target.draw(Canvas(bitmap))
        return bitmap
    }
}
