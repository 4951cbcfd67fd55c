/*
 * Carries the arguments for entering a player circle across an Intent as a Parcelable. Instances
 * come only from the factory methods. Built by tid, gameId is 0; built by gameId, tid is empty.
 * tid alone stays mutable, so setTid can fill it in later.
 */
package com.dalsalor.yiyuan.main.chat.helper.classify

import android.os.Parcel
import android.os.Parcelable
import com.dalsalor.yiyuan.bean.chart.AitPriorityBean

/**
 * 进入玩家圈的参数：tid（或 gameId）、打开的 tab、进入模式与来源
 */
class JumpEnterBean private constructor(
    private var tid: String,
    private val gameId: Int,
    private val tabIndex: Int,
    val enterModel: Int,
    private val sourceType: NimEnterSourceType,
    val aitPriority: AitPriorityBean? = null,
    val extendParam: String? = null
) : Parcelable {

    /** 群聊房间 id 即 tid */
    val roomId: String get() = tid

    fun getTid(): String = tid

    fun setTid(tid: String) {
        this.tid = tid
    }

    /**
     * An empty tid means the circle is known only by gameId.
     */
    fun hasTid(): Boolean = tid.isNotEmpty()

    fun getGameId(): Int = gameId

    fun getTabIndex(): Int = tabIndex

    fun getSourceType(): NimEnterSourceType = sourceType

    /**
     * The write order here must match createFromParcel exactly. sourceType is stored as its
     * ordinal, so the order of the enum values and this layout must stay in step with the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tid)
        parcel.writeInt(gameId)
        parcel.writeInt(tabIndex)
        parcel.writeInt(enterModel)
        parcel.writeInt(sourceType.ordinal)
        // A 1/0 flag comes before the optional aitPriority, so the reader knows whether two more
        // strings follow.
        parcel.writeInt(if (aitPriority != null) 1 else 0)
        aitPriority?.let {
            parcel.writeString(it.messageId)
            parcel.writeString(it.sendUserName)
        }
        parcel.writeString(extendParam)
    }

    override fun describeContents(): Int = 0

    /**
     * aitPriority and extendParam are left out of this text.
     */
    override fun toString(): String {
        return "JumpEnterBean(tid=$tid, gameId=$gameId, tabIndex=$tabIndex, enterModel=$enterModel, sourceType=$sourceType)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JumpEnterBean> {
            override fun createFromParcel(parcel: Parcel): JumpEnterBean {
                // A null tid is read back as an empty string, and null strings inside aitPriority
                // also come back empty.
                val tid = parcel.readString() ?: ""
                val gameId = parcel.readInt()
                val tabIndex = parcel.readInt()
                val enterModel = parcel.readInt()
                // An ordinal outside the enum throws an ArrayIndexOutOfBoundsException.
                val sourceType = NimEnterSourceType.values()[parcel.readInt()]
                val ait = if (parcel.readInt() == 1) {
                    AitPriorityBean(parcel.readString() ?: "", parcel.readString() ?: "")
                } else null
                // extendParam is the last string written, so it must be read after the optional
                // ait fields.
                return JumpEnterBean(tid, gameId, tabIndex, enterModel, sourceType, ait, parcel.readString())
            }

            override fun newArray(size: Int): Array<JumpEnterBean?> = arrayOfNulls(size)
        }

        @JvmStatic
        @JvmOverloads
        fun create(
            tid: String,
            tabIndex: Int,
            enterModel: Int,
            sourceType: NimEnterSourceType,
            aitPriority: AitPriorityBean? = null
        ): JumpEnterBean = JumpEnterBean(tid, 0, tabIndex, enterModel, sourceType, aitPriority)

        @JvmStatic
        fun createByTid(tid: String, tabIndex: Int, enterModel: Int, sourceType: NimEnterSourceType): JumpEnterBean =
            create(tid, tabIndex, enterModel, sourceType)

        @JvmStatic
        fun createByGameId(gameId: Int, tabIndex: Int, enterModel: Int, sourceType: NimEnterSourceType): JumpEnterBean =
            JumpEnterBean("", gameId, tabIndex, enterModel, sourceType)

        /**
         * Same as createByGameId.
         */
        @JvmStatic
        fun obtain(gameId: Int, tabIndex: Int, enterModel: Int, sourceType: NimEnterSourceType): JumpEnterBean =
            createByGameId(gameId, tabIndex, enterModel, sourceType)
    }
}
