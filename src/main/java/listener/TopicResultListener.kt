/*
 * Outcome callback: a message on success, or an error code plus message on failure.
 */
package listener

/**
 * 消息转主贴、回复主贴接口的结果
 */
interface TopicResultListener {
    fun onSuccess(message: String)

    fun onError(code: Int, message: String)
}
