package appstate

/**
 * 进程内的界面状态标记
 */
object AppState {

    /** 新游引导可以展示（没有其它弹框占用首页） */
    @JvmStatic
    var newGameGuideReady = true

    /** 首页悬浮内容是否显示 */
    @JvmStatic
    var homeFloatVisible = false
}
