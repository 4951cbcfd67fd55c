package com.dalsalor.yiyuan.bean

/**
 * 帖子打赏排行概要
 */
class RewardRankingSimpleInfoBean
