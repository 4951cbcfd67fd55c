/*
 * Parcelable index entry with its text and a highlight flag, written and read in that order.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 社区列表右侧的分组索引
 */
class SearchCommunityIndexBean(
    var content: String = "",
    /** 当前高亮（本地） */
    var highLight: Boolean = false
) : Parcelable {

    /**
     * Only 1 reads back as true; a null content string becomes "".
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt() == 1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // The flag travels as an int: 1 for true and 0 for false.
        parcel.writeInt(if (highLight) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchCommunityIndexBean> {
        override fun createFromParcel(parcel: Parcel): SearchCommunityIndexBean = SearchCommunityIndexBean(parcel)

        override fun newArray(size: Int): Array<SearchCommunityIndexBean?> = arrayOfNulls(size)
    }
}
