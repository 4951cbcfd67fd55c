/*
 * result is set by callers; a missing result, data or version counts as version 0.
 */
package update

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.main.CheckVerBean

/**
 * 新版本提示：主页的版本检查（version/check）结果，服务端最新版本号大于本机版本号即有新版本
 */
object UpdateChecker {

    var result: CheckVerBean? = null

    fun hasNewVersion(): Boolean = (result?.data?.version ?: 0) > BTApp.versionCode
}
