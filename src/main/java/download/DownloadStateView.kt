/*
 * Implements the download view interface without drawing anything. Each setter stores its
 * argument, which can be read back through the last* properties, whose setters are private.
 */
package download

/**
 * 下载按钮状态的记录：保存按钮最近一次显示的状态、进度与文字
 */
class DownloadStateView : downloadview.DownloadStateView {
    var lastState = 0
        private set
    var lastProgress = 0f
        private set
    var lastText: CharSequence = ""
        private set

    override fun setState(state: Int) {
        lastState = state
    }

    override fun setProgress(progress: Float) {
        lastProgress = progress
    }

    override fun setCurrentText(currentText: CharSequence) {
        lastText = currentText
    }
}
