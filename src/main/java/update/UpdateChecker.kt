package update

/**
 * 新版本提示：应用的接口里没有版本检查，从不知道有新版本
 */
object UpdateChecker {

    fun hasNewVersion(): Boolean = false
}
