/*
 * A single no-argument callback signalling that something finished.
 */
package callback

/**
 * 无参数的完成回调
 */
interface SimpleCallback {
    fun onCallback()
}
