/*
 * Classifies an image's shape by comparing its width and height; the Int and Float overloads
 * follow the same rule.
 */
package com.dalsalor.yiyuan.utils

/**
 * 按宽高判断图片形状
 */
object ImageTypeUtils {

    /**
     * Equal sides give Square, e.g. 300×300; 400×300 gives Horizontal.
     */
    @JvmStatic
    fun getImageType(width: Int, height: Int): ImageTypeEnum = when {
        width > height -> ImageTypeEnum.Horizontal
        width < height -> ImageTypeEnum.Vertical
        else -> ImageTypeEnum.Square
    }

    @JvmStatic
    fun getImageType(width: Float, height: Float): ImageTypeEnum = when {
        width > height -> ImageTypeEnum.Horizontal
        width < height -> ImageTypeEnum.Vertical
        else -> ImageTypeEnum.Square
    }
}
