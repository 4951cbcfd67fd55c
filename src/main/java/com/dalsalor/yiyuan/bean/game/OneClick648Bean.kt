package com.dalsalor.yiyuan.bean.game

/**
 * 一键领取 648 福利中每一项的结果
 */
class OneClick648Bean(
    var icon: String = "",
    var title: String = "",
    var isSuccess: Boolean = false,
    var content: String = "",
    var errorMessage: String = "",
    var giftCode: String = ""
)
