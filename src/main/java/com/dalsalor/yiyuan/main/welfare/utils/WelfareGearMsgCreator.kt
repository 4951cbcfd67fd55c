/*
 * Each tier becomes its threshold plus its award, with nulls as empty, and tiers are joined by
 * <br>. For example, tiers ("A","B") and ("C",null) give "AB<br>C", and an empty list gives an
 * empty second string.
 */
package com.dalsalor.yiyuan.main.welfare.utils

import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult

/**
 * 申请详情的档位说明（HTML）：first 为订单状态，second 为各档位的门槛与奖励，一档一行
 */
object WelfareGearMsgCreator {

    @JvmStatic
    fun createGearMsg(data: JoinRebateInfoResult): Pair<String, String> {
        val gears = data.contentDataListV2.joinToString("<br>") { (it.thresholdMsg ?: "") + (it.award ?: "") }
        return Pair(data.baseData.orderStatusMsg ?: "", gears)
    }
}
