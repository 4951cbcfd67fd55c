/*
 * Holds a version-check response; data may be null, and when it is set it gives the newest
 * version, its notes and its download URL.
 */
package com.dalsalor.yiyuan.bean.main

/**
 * 版本检查结果 {"code","message","data":{...}}；data 为服务端的最新版本
 */
class CheckVerBean(
    var code: Int = 0,
    var message: String = "",
    var data: DataBean? = null
) {
    class DataBean(
        /** 最新版本号（versionCode），大于本机版本号即有新版本 */
        var version: Int = 0,
        var versionName: String = "",
        /** 更新说明 */
        var content: String = "",
        var downloadUrl: String = ""
    )
}
