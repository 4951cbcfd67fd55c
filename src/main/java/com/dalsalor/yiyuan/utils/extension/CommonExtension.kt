/*
 * Small helpers: Glide image loading, throttled clicks through singleClick, integer clamping and
 * choosing a media path.
 */
package com.dalsalor.yiyuan.utils.extension

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.base.singleClick
import com.luck.picture.lib.entity.LocalMedia

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** interval 毫秒内的重复点击被忽略 */
fun View.onSingleClick(interval: Long = 500L, block: (View) -> Unit) {
    // Wraps block in an OnClickListener and passes it with interval to singleClick.
    singleClick(View.OnClickListener { block(it) }, interval)
}

/**
 * Example: 15.clamp(0, 10) gives 10; coerceIn throws when min is greater than max.
 */
fun Int.clamp(min: Int, max: Int): Int = coerceIn(min, max)

/** 选中媒体的可用路径：压缩、裁剪后的优先 */
fun getMediaPath(media: LocalMedia): String = media.availablePath ?: media.path ?: ""
