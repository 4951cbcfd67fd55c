/*
 * Holds four nullable strings: activity icon, activity name, content and countDown.
 */
package com.dalsalor.yiyuan.bean.details

class GameWelfareCommunityBean(
    var activityIcon: String? = null,
    var activityName: String? = null,
    var content: String? = null,
    var countDown: String? = null,
)
