/*
 * Red envelope status update, decoded by SysMsgBean.parse for type 3 notifications.
 */
package com.dalsalor.yiyuan.bean.chart

class RedEnvelopeStatusNotificationBean(
    var state: Int = 0,
    var id: Int = 0,
    var numberCount: Int = 0,
)
