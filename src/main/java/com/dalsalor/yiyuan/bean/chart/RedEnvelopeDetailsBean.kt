/*
 * Holds a red envelope's detail page: a room name, a head image and nickname, the reward, its
 * amounts and integral, and in dataPage a page of RedEnvelopeResultInfo receiver rows.
 */
package com.dalsalor.yiyuan.bean.chart

import com.dalsalor.yiyuan.bean.base.PageData

class RedEnvelopeDetailsBean(
    var roomName: String = "",
    var receiveStatus: Int = 0,
    var dataPage: PageData<RedEnvelopeResultInfo>? = null,
    var headImg: String? = null,
    var nickname: String? = null,
    var hbName: String? = null,
    var awardType: Int = 0,
    var num: String = "",
    var type: Int = 0,
    var minusMoney: String? = null,
    var arriveMoney: String? = null,
    var hbReceiveNumber: String? = null,
    var hbNumber: String? = null,
    var integral: String? = null,
    var surplusIntegral: String? = null,
)
