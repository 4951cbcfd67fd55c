package com.dalsalor.yiyuan.bean.cloud

import com.dalsalor.yiyuan.utils.cloud.CloudLifecycleListener
import com.dalsalor.yiyuan.utils.cloud.CloudMessageListener
import com.sq.sdk.cloudgame.FloatUIConfig
import com.sq.sdk.cloudgame.LoadingUIConfig
import com.dalsalor.yiyuan.main.game.adapter.CloudServiceListener

/**
 * 启动云游戏会话的配置
 */
class CloudBean(
    var uToken: String,
    var uKey: String,
    var pkgName: String,
    var userId: String,
    var userPhoneId: String,
    var orientation: Int,
    var listener: CloudMessageListener?,
    var deviceNameList: List<String>,
    var deviceSize: Int,
    var devicePosition: Int,
    var floatUIConfig: FloatUIConfig,
    var doubleClickOpenFloatMenu: Boolean,
    var screenShotUrl: String,
    var switchCloudPhone: Boolean,
    var mIdleTime: Int,
    var loadingUIConfig: LoadingUIConfig,
    var screenshotInterval: Int,
    var enableOpenSysBarDefault: Boolean,
    var enableFloatButtonRTTMs: Boolean,
    var jsonConfig: String?,
    var cloudLifecycleListener: CloudLifecycleListener,
    var gameId: Int,
    var deviceId: String,
    var errorCodeList: ArrayList<CloudErrorCodesBean>,
    var cloudScreenShortListener: CloudServiceListener?
)
