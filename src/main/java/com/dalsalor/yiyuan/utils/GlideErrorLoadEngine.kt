/*
 * Loads card images through Glide into an ImageView and can crop and round them. The overload
 * without a radius forwards with radius 0, so both paths build the same request.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 用 Glide 加载卡片图片，可带圆角（dp）；加载失败时清空图片，不留上一张
 * errorType 为失败时的样式编号，目前各处都传 1，只有这一种样式
 */
class GlideErrorLoadEngine private constructor() {

    fun loadImage(context: Context, url: String?, errorType: Int, imageView: ImageView) {
        loadImage(context, url, 0, errorType, imageView)
    }

    fun loadImage(context: Context, url: String?, radius: Int, errorType: Int, imageView: ImageView) {
        // The cast selects the Drawable overload of error(), since a bare null would be ambiguous
        // between overloads.
        val request = Glide.with(context).load(url).error(null as android.graphics.drawable.Drawable?)
        // The radius is in dp and is converted to px. CenterCrop runs first, so the corners are
        // rounded on the cropped bitmap. A radius of 0 or less skips both transforms.
        if (radius > 0) {
            request.transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(radius, context))).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    companion object {
        private val instance = GlideErrorLoadEngine()

        @JvmStatic
        fun getInstance(): GlideErrorLoadEngine = instance
    }
}
