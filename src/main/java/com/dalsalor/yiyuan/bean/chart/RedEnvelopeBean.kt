/*
 * Holds one red envelope entry of the chat's activity bar, with the game it promotes in
 * imGoodGameVo. The boolean helpers derive display state from the fields. clone makes an
 * independent copy with new expanded and extraData flags for the bar's looped paging.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.google.gson.Gson

data class RedEnvelopeBean(
    var gameIcon: String? = null,
    var gameNamePrefix: String? = null,
    var gameNameSuffix: String? = null,
    var icon: String? = null,
    var name: String? = null,
    var openRedPacketDec: String? = null,
    var pollingConditionStr: String? = null,
    var ruleDesc: String? = null,
    var sendDec: String? = null,
    var orderRedEnvelopeDay: String? = null,
    var orderRedEnvelopeHour: String? = null,
    var orderRedEnvelopeMin: String? = null,
    var type: Int = 0,
    var imGoodGameVo: GameInfoResult.DataBean? = null,
    var id: Int = 0,
    var pollingId: String = "",
    var receiveStatus: Int = 0,
    var status: Int = 0,
    var awardType: Int = 0,
    var nowNum: Int = 0,
    var showOpenRedPacketDialog: String? = null,
    var awardData: String? = null,
    var remindStatus: Int = 0,
    override var expanded: Boolean = false,
    var pollingCondition: Int = 0,
    var openFormSource: Int = 0,
    var state: String? = null,
    var numberCount: Int = 0,
    var activityTitle: String? = null,
    var gameId: Int = 0,
    var reminded: Int = 0,
    override var extraData: Boolean = false,
) : ExpandableActivityBean {
    /**
     * These three return the stored day, hour and minute strings as they are, and null when unset.
     */
    fun setOrderRedEnvelopeDay(): String? = orderRedEnvelopeDay
    fun setOrderRedEnvelopeHour(): String? = orderRedEnvelopeHour
    fun setOrderRedEnvelopeMin(): String? = orderRedEnvelopeMin
    fun hasGameInfo(): Boolean = imGoodGameVo != null
    /**
     * Any positive pollingCondition selects the arrive-condition form; 0 or a negative value
     * selects the normal one through showNormalCondition.
     */
    fun showArriveCondition(): Boolean = pollingCondition > 0
    fun showNormalCondition(): Boolean = !showArriveCondition()
    val redPackBg: Drawable? get() = null

    /**
     * The Gson JSON round trip builds a fresh object graph, so the copy shares no nested object
     * such as imGoodGameVo with the source. The two flags are then overridden on the copy only.
     */
    override fun clone(isExpand: Boolean, revisedExtraData: Boolean): ExpandableActivityBean =
        Gson().fromJson(Gson().toJson(this), RedEnvelopeBean::class.java).also { it.expanded = isExpand; it.extraData = revisedExtraData }
}
