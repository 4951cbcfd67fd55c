/*
 * The host reports tab changes to the page, and the page reports the bar mode back through
 * Delegate.
 */
package titlebar

/**
 * 带标题栏的页签页面：页签选中/取消时回调，并可通过 Delegate 通知标题栏切换样式
 */
interface TitleBarPage {

    fun onTabSelected()

    fun onTabUnselected()

    fun setDelegate(delegate: Delegate)

    interface Delegate {
        /** isSolid：标题栏是否切到实色（内容已滚过头部） */
        fun changeMode(isSolid: Boolean)
    }
}
