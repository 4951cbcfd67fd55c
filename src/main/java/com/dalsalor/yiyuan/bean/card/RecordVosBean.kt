package com.dalsalor.yiyuan.bean.card

/** 月卡每日领取记录 */
class RecordVosBean(
    var receivedDate: String? = null,
    var ptbNum: String? = null,
    /** 0 已领取，1 今日可领取 */
    var status: Int = 0,
)
