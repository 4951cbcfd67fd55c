/*
 * Picks the day a list shows; the names also appear in exposure keys.
 */
package com.dalsalor.yiyuan.main.category

/**
 * 开服/开测列表的日期：今日、明日、昨日
 */
enum class TimeType {
    today,
    tomorrow,
    yesterday
}
