package com.dalsalor.yiyuan.bean.image

import android.os.Parcelable

/** Where a picture opened in the image reader comes from; carried in the reader's intent. */
abstract class ImageSourceType : Parcelable {
    override fun describeContents(): Int = 0
}
