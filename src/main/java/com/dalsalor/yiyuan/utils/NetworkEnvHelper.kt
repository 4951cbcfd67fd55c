/*
 * Sorts the active connection into one Chinese label: no network, WIFI, a mobile generation from
 * 2G to 5G, or unknown. It reads the deprecated NetworkInfo type first and, for mobile only, the
 * subtype.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/**
 * 当前网络类型："WIFI"、"5G"、"4G"、"3G"、"2G"、"无网络"，其余为 "未知"
 */
object NetworkEnvHelper {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // An active network that is null or not yet connected counts as no network before its type
        // is examined.
        if (info == null || !info.isConnected) return "无网络"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        // Any transport that is neither Wi-Fi nor mobile is labelled unknown without looking at
        // the subtype.
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "未知"
        // Mobile subtypes are grouped by generation; a subtype outside these lists falls to 未知.
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            else -> "未知"
        }
    }
}
