package com.dalsalor.yiyuan.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化与倒计时文字
 */
object DateUtils {

    const val DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DEFAULT_FORMAT3 = "yyyy.MM.dd"
    const val DEFAULT_FORMAT14 = "yyyy年MM月"
    const val DATE_FORMAT = "yyyy-MM-dd"
    private const val MINUTE_FORMAT = "yyyy-MM-dd HH:mm"

    @JvmStatic
    fun millis2String(millis: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))

    @JvmStatic @JvmOverloads
    fun formatDate(millis: Long, format: String = MINUTE_FORMAT): String = millis2String(millis, format)

    @JvmStatic
    fun formatDate(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /** 秒或毫秒的时间戳文本；无法解析时原样返回 */
    @JvmStatic
    fun formatDate(time: String?): String {
        val value = time?.trim()?.toLongOrNull() ?: return time ?: ""
        return formatDate(if (value < 100_000_000_000L) value * 1000 else value)
    }

    @JvmStatic
    fun parseDate(text: String?, format: String): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(text.trim())
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 毫秒拆成 [时, 分, 秒, 百分秒]，pad 为 true 时补足两位
     */
    @JvmStatic
    fun formatDuration(millis: Long, pad: Boolean): Array<String> {
        val ms = millis.coerceAtLeast(0)
        val parts = longArrayOf(ms / 3_600_000, ms % 3_600_000 / 60_000, ms % 60_000 / 1000, ms % 1000 / 10)
        return Array(4) { if (pad) String.format(Locale.US, "%02d", parts[it]) else parts[it].toString() }
    }

    /** 毫秒倒计时 "时:分:秒" */
    @JvmStatic
    fun formatCountDown(millis: Long, pad: Boolean): String = formatDuration(millis, pad).take(3).joinToString(":")

    /** 毫秒时长的小时数，保留一位小数 */
    @JvmStatic
    fun getHours(millis: Long): String = String.format(Locale.US, "%.1f", millis.coerceAtLeast(0) / 3_600_000.0)

    /** 截止时间（秒）的 "MM-dd HH:mm"，不在今年时带年份 */
    @JvmStatic
    fun formatDeadline(ts: Long): String {
        val millis = ts * 1000
        val year = SimpleDateFormat("yyyy", Locale.getDefault())
        val sameYear = year.format(Date(millis)) == year.format(Date())
        return millis2String(millis, if (sameYear) "MM-dd HH:mm" else MINUTE_FORMAT)
    }
}
