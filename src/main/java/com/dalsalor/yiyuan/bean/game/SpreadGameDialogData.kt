package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.details.GameInfoResult

/**
 * 推广游戏弹窗：游戏信息和待领取的礼包、代金券
 */
class SpreadGameDialogData(
    var gameData: GameInfoResult.DataBean,
    var giftList: List<GiftWelfareBean> = emptyList(),
    var gift648List: List<GiftWelfareBean> = emptyList(),
    var voucherList: List<Any> = emptyList()
)
