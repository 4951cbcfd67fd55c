/*
 * Response with a code, a message and a list of RedEnvelopeBean.
 */
package com.dalsalor.yiyuan.bean.chart

class TopRedEnvelopeTipsBean(
    var dataList: MutableList<RedEnvelopeBean> = mutableListOf(),
    var code: Int = 0,
    var message: String? = null,
)
