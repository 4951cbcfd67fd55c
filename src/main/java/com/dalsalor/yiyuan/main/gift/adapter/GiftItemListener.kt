/*
 * Click callbacks for a gift row: open its detail or claim it.
 */
package com.dalsalor.yiyuan.main.gift.adapter

import com.dalsalor.yiyuan.bean.gift.GiftEntity

/**
 * 礼包行的点击：查看详情、领取
 */
interface GiftItemListener {
    fun onItemClick(item: GiftEntity)

    fun onGetClick(item: GiftEntity)
}
