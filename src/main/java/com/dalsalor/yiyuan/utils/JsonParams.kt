/*
 * Reads single fields from a JSON parameter string sent by H5 pages. Each call parses the whole
 * string again, and runCatching turns any parse error into "".
 */
package com.dalsalor.yiyuan.utils

import org.json.JSONObject

/**
 * 从 H5 传来的 JSON 参数串取值；串不是 JSON 或没有该字段时为 ""
 */
object JsonParams {

    fun getString(params: String?, key: String): String =
        runCatching { JSONObject(params ?: "").optString(key) }.getOrDefault("")

    /** id 可能是数字也可能是字符串：数字去掉小数部分，123.0 → "123" */
    fun getId(params: String?, key: String): String =
        runCatching {
            // Numbers are truncated toward zero, e.g. 12.9 gives "12". A JSON null arrives as
            // JSONObject.NULL, not Kotlin null, so it becomes its own text.
            when (val id = JSONObject(params ?: "").opt(key)) {
                is Number -> id.toLong().toString()
                null -> ""
                else -> id.toString()
            }
        }.getOrDefault("")
}
