/*
 * Plain holder of a single nullable gameName, null by default.
 */
package com.dalsalor.yiyuan.bean.calendar

class CalendarBean(
    var gameName: String? = null,
)
