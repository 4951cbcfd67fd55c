/*
 * Parcelable title row that pairs an index string with its group count; the fields are written and
 * read back as index, then count.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 社区列表的分组标题：索引和该组社区数
 */
class SearchCommunityGroupTitleBean(
    var index: String = "",
    var count: Int = 0
) : Parcelable {

    /**
     * A null string read back becomes "", so index is non-null after unparceling.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(index)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchCommunityGroupTitleBean> {
        override fun createFromParcel(parcel: Parcel): SearchCommunityGroupTitleBean = SearchCommunityGroupTitleBean(parcel)

        override fun newArray(size: Int): Array<SearchCommunityGroupTitleBean?> = arrayOfNulls(size)
    }
}
