/*
 * A functional interface, so a Kotlin lambda can stand in for the open-game callback.
 */
package clickcallback

/**
 * 点击“打开游戏”时回调
 */
fun interface OpenGameCallback {
    fun invoke()
}
