/*
 * Holds an activity's title, time strings, and integer type, template and send settings;
 * ortherSendType is kept as a string.
 */
package com.dalsalor.yiyuan.bean.welfare

class WelfareDataBean(
    var activityEndTime: String? = null,
    var activityTemplate: Int = 0,
    var activityTime: String? = null,
    var activityTimeType: Int = 0,
    var activityType: Int = 0,
    var autoSend: Int = 0,
    var connectActivityId: Int = 0,
    var ortherSendType: String? = null,
    var sendTime: String? = null,
    var sendType: Int = 0,
    var title: String? = null,
)
