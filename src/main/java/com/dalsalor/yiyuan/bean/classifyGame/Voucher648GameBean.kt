package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 648 代金券卡片
 */
class Voucher648GameBean(
    var gameList: List<SubVoucher648GameBean> = emptyList()
)
