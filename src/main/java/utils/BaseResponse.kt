/*
 * Uses the last "/type=" and stops at the next &, so "x/type=12" gives 12 and "x/type=ab&y" gives
 * 0.
 */
package utils

/**
 * 正文链接的类型：链接末尾形如 “/type=5&gameId=1”，取其中的 type
 */
object BaseResponse {

    /** 链接里的 type，没有或不是数字时为 0 */
    fun topicTypeOf(url: String?): Int {
        if (url.isNullOrEmpty()) return 0
        val index = url.lastIndexOf("/type=")
        if (index == -1) return 0
        return url.substring(index + "/type=".length).substringBefore('&').toIntOrNull() ?: 0
    }
}
