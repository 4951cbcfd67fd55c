/*
 * Single callback reporting the new reservation state as an integer code.
 */
package listener

/**
 * 游戏预约状态变化回调（state：1为已预约）
 */
interface SubscribeDialogListener {
    fun onSubscribeStateChanged(state: Int)
}
