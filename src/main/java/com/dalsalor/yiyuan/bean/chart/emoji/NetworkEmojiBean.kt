/*
 * A network library emoji with its tab and collect flag, parcelled as id, tabId, url and added, in
 * that order.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

import android.os.Parcel
import android.os.Parcelable

class NetworkEmojiBean(
    var id: Int = 0,
    var tabId: String? = null,
    var url: String? = null,
    /** 1 已收藏 */
    var added: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(tabId)
        parcel.writeString(url)
        parcel.writeInt(added)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NetworkEmojiBean> {
        /**
         * Reads the four values back in write order. Changing the order in one place but not the
         * other mixes up the fields.
         */
        override fun createFromParcel(parcel: Parcel): NetworkEmojiBean =
            NetworkEmojiBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<NetworkEmojiBean?> = arrayOfNulls(size)
    }
}
