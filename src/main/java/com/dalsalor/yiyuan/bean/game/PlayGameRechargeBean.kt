package com.dalsalor.yiyuan.bean.game

/**
 * 在玩游戏的充值记录
 */
class PlayGameRechargeBean
