/*
 * Static back-press hook; calling its onBackPressed has no effect.
 */
package backpress

/**
 * 返回键的统一挂钩点：页面在处理返回键前先调用，当前不做额外处理
 */
object BackPressHook {
    @JvmStatic
    fun onBackPressed() {
    }
}
