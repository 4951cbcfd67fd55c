/*
 * Holds a room-entry response with a code, a message, a canSeeQuestion flag, a list of room
 * entries and an optional Data block. Each DataList entry carries a room's ids, mute state, token,
 * and nested rule and notice objects, and can be passed as a Parcelable. Its parcel form is a
 * single JSON string made with Gson, so every property, nested ones included, round-trips without
 * per-field parcel code.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class EnterChartBean(
    var code: Int = 0,
    var dataList: List<DataList>? = null,
    var canSeeQuestion: Boolean = false,
    var message: String? = null,
    var data: Data? = null,
) {
    class DataList(
        var communityRule: CommunityRule? = null,
        var gameId: Int = 0,
        var roomId: String = "",
        var roomName: String? = null,
        var sessionType: Int = 0,
        var tid: String = "",
        var accid: String = "",
        var mute: String? = null,
        var muteTime: String? = null,
        var token: String? = null,
        var gameName: String = "",
        var realRoomName: String? = null,
        var communityNotice: CommunityNotice? = null,
        var hasCommunityRed: Boolean = false,
        var communityId: String? = null,
        var circleId: String? = null,
        var backgroundImg: String? = null,
        var returnStatus: Int = 0,
        var firstEnterGameRoom: Boolean = false,
        var todayFirstEnterRoom: Int = 0,
    ) : Parcelable {
        // 群设置页通过 intent 携带：整体按 JSON 写入
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Because the whole object is serialized, a new property needs no change here.
            dest.writeString(Gson().toJson(this))
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataList> {
                // Parses the string written by writeToParcel back into a new DataList.
                override fun createFromParcel(source: Parcel): DataList =
                    Gson().fromJson(source.readString(), DataList::class.java)

                override fun newArray(size: Int) = arrayOfNulls<DataList>(size)
            }
        }

        /** 群圈子规则：点击按 jumpType 打开 jumpLink */
        class CommunityRule(
            var ruleId: String? = null,
            var jumpType: Int = 0,
            var jumpLink: String? = null,
        )

        class CommunityNotice(
            var id: String? = null,
            var title: String? = null,
            var content: String? = null,
        )
    }
    /** Shown when entering is refused, e.g. the real-name check: a title, a text and a link. */
    class Data(
        var title: String? = null,
        var content: String? = null,
        var url: String? = null,
    )
}
