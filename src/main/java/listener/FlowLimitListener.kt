/*
 * The button view is nullable, so implementers must check it before use.
 */
package listener

import android.view.View

/**
 * 流式布局测量前回调展开/收起按钮及当前是否收起，用于更新按钮样式
 */
interface FlowLimitListener {
    fun onLimitChanged(view: View?, limit: Boolean)
}
