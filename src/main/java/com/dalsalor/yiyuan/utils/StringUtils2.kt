/*
 * Static string helpers: emptiness checks, format checks, integer parsing and query parsing. Two
 * emptiness rules coexist: isEmpty treats null, zero length or the literal text "null" as empty,
 * while isBlank treats null or whitespace-only text as blank. Most other checks forward to one of
 * these two. isEmpty(Any?) sends any CharSequence back to the string rule, checks size for
 * collections, maps and object arrays, and reports every other type as non-empty.
 */
package com.dalsalor.yiyuan.utils

import android.net.Uri
import android.util.Patterns
import app.utils.ToastUtil

/**
 * 字符串判空、校验与解析
 */
object StringUtils2 {

    /**
     * Example: "null" is empty but not blank, while "  " is blank but not empty.
     */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty() || str.toString() == "null"

    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = when (obj) {
        null -> true
        is CharSequence -> isEmpty(obj)
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        is Array<*> -> obj.isEmpty()
        else -> false
    }

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean = !isEmpty(str)

    @JvmStatic
    fun isNotEmpty(obj: Any?): Boolean = !isEmpty(obj)

    @JvmStatic
    fun isBlank(str: CharSequence?): Boolean = str == null || str.isBlank()

    @JvmStatic
    fun isNotBlank(str: CharSequence?): Boolean = !isBlank(str)

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?): Boolean = isEmpty(str)

    @JvmStatic
    fun isEmptyString(str: CharSequence?): Boolean = isBlank(str)

    @JvmStatic
    fun hasText(str: CharSequence?): Boolean = !isBlank(str)

    /** 游戏标签文字非空时显示标签 */
    @JvmStatic
    fun checkGameTags(tags: String?): Boolean = !isBlank(tags)

    /**
     * Also rejects the exact text "null", which isBlank lets through; " null " with spaces still
     * passes.
     */
    @JvmStatic
    fun isValid(str: CharSequence?): Boolean = !isBlank(str) && str.toString() != "null"

    @JvmStatic
    fun isValidUrl(url: String?): Boolean = !isBlank(url) && Patterns.WEB_URL.matcher(url!!.trim()).matches()

    /**
     * Only digit characters count, so "-1" and "1.5" fail.
     */
    @JvmStatic
    fun isNumeric(str: CharSequence?): Boolean = !isEmpty(str) && str!!.all { it.isDigit() }

    /** 大于0的数字 */
    @JvmStatic
    fun isValidNumber(str: CharSequence?): Boolean = (str?.toString()?.trim()?.toDoubleOrNull() ?: 0.0) > 0

    /**
     * Needs at least two dot-separated segments, each starting with a letter: "a.b" passes, while
     * "a" and "a.1b" fail.
     */
    @JvmStatic
    fun isValidPackage(packageName: String?): Boolean =
        !isBlank(packageName) && Regex("^[a-zA-Z][\\w]*(\\.[a-zA-Z][\\w]*)+$").matches(packageName!!.trim())

    /** 转为整数，无法转换时返回-1 */
    @JvmStatic
    fun toInt(str: String?): Int = str?.trim()?.toIntOrNull() ?: -1

    /** 解析url或"a=1&b=2"形式字符串中的参数 */
    @JvmStatic
    fun parseParams(url: String?): MutableMap<String, String> {
        // Keys stay in order of appearance; a repeated key keeps its first position but takes the
        // later value.
        val map = LinkedHashMap<String, String>()
        if (url.isNullOrEmpty()) return map
        // Without '?', the whole string is the query: "a=1&b=2" gives {a=1, b=2}; anything after
        // '#' is dropped.
        val query = if (url.contains('?')) url.substringAfter('?') else url
        for (pair in query.substringBefore('#').split('&')) {
            // Pairs without '=' are skipped; only the first '=' splits, so "k=a=b" maps k to
            // "a=b".
            if (!pair.contains('=')) continue
            map[Uri.decode(pair.substringBefore('='))] = Uri.decode(pair.substringAfter('='))
        }
        return map
    }

    @JvmStatic
    fun showToast(msg: String?) {
        // Empty messages, including the text "null", are not shown.
        if (!isEmpty(msg)) ToastUtil.showToast(msg)
    }
}
