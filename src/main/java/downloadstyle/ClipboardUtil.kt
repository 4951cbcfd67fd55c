/*
 * A single-method interface, so it can be given as a lambda; the progress bar, text view and text
 * may each be null.
 */
package downloadstyle

import android.widget.ProgressBar
import android.widget.TextView

/**
 * 下载按钮的自定义样式：返回 true 表示已处理，按钮不再使用内置样式
 */
fun interface ClipboardUtil {
    fun applyStyle(state: Int, progressBar: ProgressBar?, progress: Int, textView: TextView?, currentText: CharSequence?): Boolean
}
