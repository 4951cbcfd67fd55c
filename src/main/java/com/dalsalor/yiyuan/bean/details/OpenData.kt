/*
 * Holds reserveStatus, nullable server and time strings, and integer isFist, defaulting zero.
 */
package com.dalsalor.yiyuan.bean.details

class OpenData(
    var reserveStatus: Int = 0,
    var server: String? = null,
    var time: String? = null,
    var isFist: Int = 0,
)
