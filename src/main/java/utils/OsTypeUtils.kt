package utils

/**
 * 评论发布端：服务端下发的 os 去掉空白并统一小写，无值时为空串
 */
object OsTypeUtils {
    fun parseOs(os: String?): String = os?.trim()?.lowercase().orEmpty()
}
