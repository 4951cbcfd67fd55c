package com.dalsalor.yiyuan.bean.chart

/**
 * 长按消息菜单中按身份显示的项：撤回、禁言、踢出
 */
class MoreOperationBean(
    var showRevoke: Boolean = false,
    var showShutUp: Boolean = false,
    var showKitIcon: Boolean = false,
)
