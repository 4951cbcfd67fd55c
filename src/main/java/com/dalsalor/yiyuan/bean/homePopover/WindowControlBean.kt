package com.dalsalor.yiyuan.bean.homePopover

/**
 * 首页 H5 弹窗的显示条件：H5 加载完成、页面可见等都满足后才全屏显示
 */
class WindowControlBean(
    var h5LoadingFinish: Boolean = false,
    var isFullWindow: Boolean = false,
    var fragmentResume: Boolean = false,
    var targetTap: Boolean = false,
    /** H5 加载完成时回传的方法名，全屏时回调 */
    var h5CallMethod: String? = null
)
