/*
 * Fixed values: 10sp text and 4dp of padding on the left and right, with none on top or bottom;
 * callers decide when to apply them.
 */
package tips

import android.util.TypedValue
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBinding
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 论坛页新消息提示的样式：非数字的提示文字用小字号并留出左右边距
 */
object NewMsgTips {

    fun applyTextStyle(binding: FragmentCommunityForumBinding) {
        binding.tvNewMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val padding = DensityUtils.dp(4)
        binding.tvNewMsg.setPadding(padding, 0, padding, 0)
    }
}
