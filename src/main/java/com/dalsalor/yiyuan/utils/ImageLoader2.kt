/*
 * Loads a network image into an ImageView with Glide. The same drawable is shown while loading and
 * again if the load fails. The overload without a context uses the view's own context.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 用 Glide 把网络图片加载到 ImageView，可带占位图
 */
object ImageLoader2 {

    @JvmStatic
    @JvmOverloads
    fun load(imageView: ImageView, url: String?, placeholder: Drawable? = null) {
        load(imageView.context, imageView, url, placeholder)
    }

    @JvmStatic
    @JvmOverloads
    fun load(context: Context, imageView: ImageView, url: String?, placeholder: Drawable? = null) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
