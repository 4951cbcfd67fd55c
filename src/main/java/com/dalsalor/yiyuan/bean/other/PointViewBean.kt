package com.dalsalor.yiyuan.bean.other

/**
 * 引流弹窗关闭事件：收缩动画的目标点和结束方式
 */
class PointViewBean(
    var pointX: Int = 0,
    var pointY: Int = 0,
    var enterFinishType: Int = 0
)
