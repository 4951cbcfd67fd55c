/*
 * Damped sine around 1: input 0 gives sin(-π/2)+1 = 0, and by input 1 the wobble is within 2^-10
 * of 1.
 */
package anim

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/**
 * 弹性插值：越过终点后衰减回弹，factor 越小回弹越快越密
 */
class EaseInterpolator(private val factor: Float) : Interpolator {

    override fun getInterpolation(input: Float): Float =
        (2.0.pow(-10.0 * input) * sin((input - factor / 4.0) * (2 * PI) / factor) + 1).toFloat()
}
