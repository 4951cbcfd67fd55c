package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp

/** Result of sharing to a group circle, shown by the share status dialog. */
class ShareGroupBean(
    var isSuccess: Boolean = false,
    var error: String? = null,
) {
    val statusText: String
        get() = if (isSuccess) "分享成功" else "分享失败"

    val img: Drawable?
        get() = ContextCompat.getDrawable(
            BTApp.getContext(),
            if (isSuccess) android.R.drawable.checkbox_on_background else android.R.drawable.ic_delete
        )
}
