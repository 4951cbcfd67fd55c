/*
 * Callback that delivers a list of strings on success, or a failure message.
 */
package app.cloud.callback

interface BaseResponse {
    fun onSuccess(list: ArrayList<String>)
    fun onFail(msg: String)
}
