/*
 * Callback for an exit request: success with no data, or a failure message.
 */
package app.cloud.callback

interface ExitListener {

    fun exitSuccess()

    fun onFail(msg: String)

}
