/*
 * Marks an image as coming from community content and carries that origin's ids and image status
 * through a Parcel.
 */
package com.dalsalor.yiyuan.bean.image

import android.os.Parcel
import android.os.Parcelable

class CommunitySourceType(
    var articleId: String = "",
    var gameId: String = "",
    var circleId: String = "",
    var communityCardId: String = "",
    var imageStatus: Int = 0,
) : ImageSourceType() {
    /**
     * Writes the fields in the same order CREATOR reads them; reordering either side shifts every
     * value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleId)
        dest.writeString(gameId)
        dest.writeString(circleId)
        dest.writeString(communityCardId)
        dest.writeInt(imageStatus)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunitySourceType> {
            // Arguments are evaluated left to right, which matches the write order; a null string
            // reads back as empty.
            override fun createFromParcel(source: Parcel) = CommunitySourceType(
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                source.readString() ?: "", source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<CommunitySourceType>(size)
        }
    }
}
