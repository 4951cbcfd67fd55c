/*
 * The state is an Int code, the progress a Float and the text a CharSequence.
 */
package downloadview

/**
 * 显示下载状态的控件：状态、进度与按钮文字
 */
interface DownloadStateView {
    fun setState(state: Int)

    fun setProgress(progress: Float)

    fun setCurrentText(currentText: CharSequence)
}
