/*
 * Carries a red envelope reward notice. SysMsgBean.parse decodes type 2 notification data into it,
 * and RedEnvelopeMsgAttachment wraps it as a chat message.
 */
package com.dalsalor.yiyuan.bean.chart

class RedEnvelopeMsgBean(
    var author_name: String? = null,
    var showForecast: Boolean = false,
    var title: String? = null,
    var tids: String? = null,
    var author_icon: String? = null,
    var tid: String? = null,
    var sessionType: Int = 0,
    var redPackType: String? = null,
    var reward_state: String? = null,
    var id: String? = null,
    var pollingId: String? = null,
)
