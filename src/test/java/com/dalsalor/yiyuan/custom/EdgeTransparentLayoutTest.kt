/*
 * Draws an EdgeTransparentLayout with a solid red child into a bitmap and checks that only the
 * flagged edge fades.
 */
package com.dalsalor.yiyuan.custom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes Robolectric draw real pixels, which the alpha checks then read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EdgeTransparentLayoutTest {

    @Test
    fun theLeftFlagFadesTheLeftEdgeOnly() {
        val layout = EdgeTransparentLayout(RuntimeEnvironment.getApplication())
        layout.addView(View(layout.context).apply { setBackgroundColor(Color.RED) })
        layout.fadeEdges = layout.edgeLeftFlag
        layout.fadeSize = 20f
        // An exact 100 by 100 measure and layout means the fade band of 20 covers a known strip.
        val exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        layout.measure(exactly, exactly)
        layout.layout(0, 0, 100, 100)
        val shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).also { layout.draw(Canvas(it)) }

        // Pixel (0,50) sits on the left edge at mid height and must be mostly transparent. Pixel
        // (50,0) is on the top edge, which is not flagged, so it stays fully opaque.
        assertTrue(Color.alpha(shot.getPixel(0, 50)) < 64)
        assertEquals(255, Color.alpha(shot.getPixel(50, 0)))
    }
}
