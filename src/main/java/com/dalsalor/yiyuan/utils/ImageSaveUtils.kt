/*
 * Downloads an image into Glide's cache and writes bitmaps into the system gallery. downloadImage
 * blocks until the file is ready, so it must not run on the main thread.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.bumptech.glide.Glide

/**
 * 图片保存：下载到 Glide 缓存，再把位图写入系统相册。须在后台线程调用。
 */
class ImageSaveUtils private constructor() {

    /** 返回下载后的本地文件路径，失败时为 null */
    fun downloadImage(context: Context, url: String?): String? = try {
        // The application context keeps the request from following an activity's lifecycle;
        // submit().get() waits for the file.
        Glide.with(context.applicationContext).downloadOnly().load(url).submit().get().absolutePath
    } catch (e: Exception) {
        // Any failure, including an interrupted wait, gives null.
        e.printStackTrace()
        null
    }

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        // The title is IMG_ followed by the current time in milliseconds; the returned uri is not
        // used.
        MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null
        )
    }

    companion object {
        private val INSTANCE by lazy { ImageSaveUtils() }

        @JvmStatic
        fun getInstance(): ImageSaveUtils = INSTANCE
    }
}
