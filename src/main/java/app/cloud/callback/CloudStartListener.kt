/*
 * Callback for a cloud start request: the start bean, or a failure message.
 */
package app.cloud.callback

import com.dalsalor.yiyuan.bean.cloud.CloudStartBean

interface CloudStartListener {

    fun onStart(cloudStart: CloudStartBean)

    fun onFail(msg: String)

}
