package com.dalsalor.yiyuan.bean.init

/**
 * 用户已安装游戏的包名
 */
class GamePackageName(
    var packageName: String = "",
    var isInstalled: Boolean = false
)
