/*
 * Process-wide flag starting as false; callers read and set it directly.
 */
package tools

/**
 * 上报状态：群聊房间的首次上报是否已完成
 */
object ReportState {
    var isFirstReport: Boolean = false
}
