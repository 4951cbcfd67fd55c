package com.dalsalor.yiyuan.utils

/**
 * 数值计算小工具
 */
object MathUtils {

    /**
     * 把下标限制在 [0, size - 1] 内；size 为 0 时得 0
     */
    fun clamp(index: Int, size: Int): Int = index.coerceIn(0, (size - 1).coerceAtLeast(0))

    /**
     * 本次最多可选的数量：单次上限与剩余名额取小，不小于 0
     */
    fun computeMaxSelectNum(limit: Int, remaining: Int): Int = minOf(limit, remaining).coerceAtLeast(0)
}
