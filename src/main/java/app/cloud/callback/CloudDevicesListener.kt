package app.cloud.callback

import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean

/**
 * Callback for a page of cloud devices: the page, its size and the bean, or a failure message.
 */
interface CloudDevicesListener {

    fun onDevicesLoaded(page: Int,  pageSize: Int, bean: CloudDevicesBean)

    fun onFail(msg: String)
}
