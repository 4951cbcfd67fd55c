/*
 * Three feed filters that travel through a Parcel as their ordinal. writeToParcel and CREATOR must
 * agree, so reordering the constants changes what an already written ordinal reads back as.
 */
package com.dalsalor.yiyuan.main.community

import android.os.Parcel
import android.os.Parcelable

/**
 * 关注页的内容分类：全部、关注的人、关注的论坛
 */
enum class FollowedObjType : Parcelable {
    ALL,
    MEMBERS,
    COMMUNITY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<FollowedObjType> {
        override fun createFromParcel(source: Parcel): FollowedObjType = values()[source.readInt()]

        override fun newArray(size: Int): Array<FollowedObjType?> = arrayOfNulls(size)
    }
}
