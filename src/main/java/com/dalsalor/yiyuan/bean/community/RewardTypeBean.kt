/*
 * Holds one reward coin value as nullable text, not a number.
 */
package com.dalsalor.yiyuan.bean.community

class RewardTypeBean(
    var coinValue: String? = null,
)
