/*
 * The shape of an image, as ImageTypeUtils derives it from width and height.
 */
package com.dalsalor.yiyuan.utils

/**
 * 图片形状
 */
enum class ImageTypeEnum {
    Horizontal,
    Vertical,
    Square
}
