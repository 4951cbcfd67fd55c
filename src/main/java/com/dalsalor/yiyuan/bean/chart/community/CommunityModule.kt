/*
 * Parcels a community section as four values in a fixed order: id, name, type and selection.
 */
package com.dalsalor.yiyuan.bean.chart.community

import android.os.Parcel
import android.os.Parcelable

/** A section (tab) of a community; handed to the post editor in its intent. */
class CommunityModule(
    var moduleId: String = "",
    var moduleName: String? = null,
    var type: Int = 0,
    var isSelected: Boolean = false,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moduleId)
        dest.writeString(moduleName)
        dest.writeInt(type)
        // The selection flag travels as 1 or 0 and is read back as true only for 1.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunityModule> {
            // A null moduleId in the parcel becomes "", which keeps the field non-null.
            override fun createFromParcel(source: Parcel) = CommunityModule(
                source.readString() ?: "", source.readString(), source.readInt(), source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<CommunityModule>(size)
        }
    }
}
