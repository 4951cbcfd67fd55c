package app.cloud.callback

import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean

/**
 * Callback for the user's cloud devices: the game id and behavior type handed back with the bean, or a failure message.
 */
interface CloudDevicesListener {

    fun onDevicesLoaded(gameId: Int,  behaviorType: Int, bean: CloudDevicesBean)

    fun onFail(msg: String)
}
