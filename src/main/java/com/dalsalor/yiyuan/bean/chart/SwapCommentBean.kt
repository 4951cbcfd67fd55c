/*
 * Sends a post's circle location between components as a Parcelable. It writes and reads its seven
 * fields in one fixed order.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable

/** Where a community post sits in the chat circles; handed to the circle screens as an argument. */
class SwapCommentBean(
    var commentId: Int = 0,
    var circleId: String? = null,
    var circleName: String? = null,
    var roomId: String = "",
    var tid: String = "",
    var gameId: Int = 0,
    var communityId: Int = 0,
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel exactly. A new field must
     * be added at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(commentId)
        dest.writeString(circleId)
        dest.writeString(circleName)
        dest.writeString(roomId)
        dest.writeString(tid)
        dest.writeInt(gameId)
        dest.writeInt(communityId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SwapCommentBean> {
            // roomId and tid fall back to "" when the parcel holds null, which keeps them
            // non-null; circleId and circleName stay nullable.
            override fun createFromParcel(source: Parcel) = SwapCommentBean(
                source.readInt(), source.readString(), source.readString(), source.readString() ?: "",
                source.readString() ?: "", source.readInt(), source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SwapCommentBean>(size)
        }
    }
}
