/*
 * Carries a community choice between screens as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six properties in the same order, or values land in the wrong
 * fields.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 发帖选择社区时的社区
 */
class SearchCommunityBean(
    var gameId: Int? = null,
    var communityId: Int? = null,
    var circleId: String? = null,
    var communityName: String? = null,
    /** 按名称首字母分组的索引（本地计算） */
    var index: String? = null,
    /** 热度值，同一索引组内按它降序 */
    var sortHotValue: Int? = null
) : Parcelable {

    /**
     * Reads the values back in write order; readValue keeps a written null Int as null, and as?
     * Int turns any non-Int value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(gameId)
        parcel.writeValue(communityId)
        parcel.writeString(circleId)
        parcel.writeString(communityName)
        parcel.writeString(index)
        parcel.writeValue(sortHotValue)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SearchCommunityBean> {
        override fun createFromParcel(parcel: Parcel): SearchCommunityBean = SearchCommunityBean(parcel)

        override fun newArray(size: Int): Array<SearchCommunityBean?> = arrayOfNulls(size)
    }
}
