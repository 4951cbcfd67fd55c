/*
 * A collected emoji that can travel in a Parcel; only its four constructor fields are parcelled.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

import android.os.Parcel
import android.os.Parcelable

class CollectEmojiBean(
    var collectId: Int = 0,
    var emojiId: Int = 0,
    var name: String? = null,
    var url: String? = null,
) : Parcelable {

    /** 管理页里是否被选中，只在本地使用 */
    var selected: Boolean = false

    /**
     * Reads in the order writeToParcel writes. selected is not in the parcel, so a bean read from
     * a parcel is always unselected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collectId)
        parcel.writeInt(emojiId)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CollectEmojiBean> {
        override fun createFromParcel(parcel: Parcel): CollectEmojiBean = CollectEmojiBean(parcel)

        override fun newArray(size: Int): Array<CollectEmojiBean?> = arrayOfNulls(size)
    }
}
