/*
 * Turns NetworkEnvHelper's label into a constant name: the no-network and unknown labels get fixed
 * names and any other label is prefixed, so WIFI becomes NETWORK_WIFI.
 */
package network

import android.content.Context
import com.dalsalor.yiyuan.utils.NetworkEnvHelper

/**
 * 网络类型常量名："NETWORK_WIFI"、"NETWORK_5G" ... "NETWORK_NO"（无网络）、"NETWORK_UNKNOWN"
 */
object NetworkUtils {

    @JvmStatic
    fun getNetworkType(context: Context): String = when (val type = NetworkEnvHelper.getNetworkType(context)) {
        "无网络" -> "NETWORK_NO"
        "未知" -> "NETWORK_UNKNOWN"
        else -> "NETWORK_$type"
    }
}
