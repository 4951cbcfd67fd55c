/*
 * Makes the five parameters Parcelable by hand: writeToParcel writes them in a fixed order and
 * CREATOR reads them back in that same order.
 */
package com.dalsalor.yiyuan.bean.welfare2

import android.os.Parcel
import android.os.Parcelable

/** What the welfare detail screen is opened for; carried in its intent. */
class WelfareDetailParams(
    var welfareId: Int = 0,
    var gameName: String = "",
    var gameId: Int = 0,
    var type: Int = 0,
    var applyResultId: String = "",
) : Parcelable {
    /**
     * The order here is the parcel format (int, string, int, int, string), and createFromParcel
     * must read in exactly this sequence or fields receive each other's values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(welfareId)
        dest.writeString(gameName)
        dest.writeInt(gameId)
        dest.writeInt(type)
        dest.writeString(applyResultId)
    }

    /**
     * A value of 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelfareDetailParams> {
            // A null string read back becomes an empty string, so the non-null properties stay
            // non-null.
            override fun createFromParcel(source: Parcel) = WelfareDetailParams(
                source.readInt(), source.readString() ?: "", source.readInt(), source.readInt(), source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<WelfareDetailParams>(size)
        }
    }
}
