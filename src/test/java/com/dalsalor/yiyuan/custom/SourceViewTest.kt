/*
 * Checks how SourceView lights its five star images for a score, reading each star's drawable
 * resource through Robolectric's shadow.
 */
package com.dalsalor.yiyuan.custom

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SourceViewTest {

    private val view by lazy { SourceView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) }

    /**
     * Maps the first row of star images to * for a full star, / for a half star and . for any
     * other drawable.
     */
    private fun stars(): List<String> {
        val row = (view.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
        return (0 until row.childCount).map {
            when (shadowOf((row.getChildAt(it) as ImageView).drawable).createdFromResId) {
                R.mipmap.ic_source_light -> "*"
                R.mipmap.ic_source_half_light -> "/"
                else -> "."
            }
        }
    }

    @Test
    fun aScoreOfThreeAndAHalfShowsThreeFullStarsAndAHalfOne() {
        // 3.5 lights three full stars and one half star, and realSource keeps the score as given.
        view.setSource(3.5f)

        assertEquals(listOf("*", "*", "*", "/", "."), stars())
        assertEquals(3.5f, view.realSource)
    }

    @Test
    fun aTenPointScoreIsShownOnFiveStars() {
        // setSources takes a ten-point score: 6.6 shows like 3.5 does on five stars, and 7.3 shows
        // as four full stars.
        view.setSources(6.6f)
        assertEquals(listOf("*", "*", "*", "/", "."), stars())

        view.setSources(7.3f)
        assertEquals(listOf("*", "*", "*", "*", "."), stars())
    }

    @Test
    fun withThreeStarsAScoreLightsTheVisibleOnes() {
        // With three stars set, a score of 2 lights the third and fourth images of the row, while
        // the first two and the last stay unlit.
        view.setAllStart(3)
        view.setSource(2f)

        assertEquals(listOf(".", ".", "*", "*", "."), stars())
    }

    @Test
    fun scoresAboveFiveLightEveryStar() {
        // Above five every star is lit, but realSource still reports 7.
        view.setSource(7f)

        assertEquals(listOf("*", "*", "*", "*", "*"), stars())
        assertEquals(7f, view.realSource)
    }
}
