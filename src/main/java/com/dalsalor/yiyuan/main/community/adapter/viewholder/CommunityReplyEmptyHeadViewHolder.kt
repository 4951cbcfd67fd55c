/*
 * Header row for an empty reply list: it shows the empty state and a sort button whose arrow turns
 * between 0 and 180 degrees. bindSort sets the arrow from the current sort side and installs a
 * throttled listener. Each accepted click toggles expanded and then runs the sort callback. The
 * last click time is read and written through the button's lastClickTime.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.databinding.ItemCommunityHeaderLayoutBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.R

class CommunityReplyEmptyHeadViewHolder(private val binding: ItemCommunityHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    // 为 true 时箭头旋转 180 度
    private var expanded: Boolean = false

    fun bindSort(isright:Boolean, sortClick: () -> Unit) {
        expanded = isright
        binding.arrowIcon.rotation = if (isright) 180f else 0f
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.showEmpty("暂无评论！", ResExpFun.getDrawable(R.drawable.dp))
        binding.sortButton.setOnClickListener(
            ThrottledClickListener(binding.sortButton, 800, this) {
                sortClick()
        })
    }

    private fun toggleExpanded() {
        expanded = !expanded
        binding.arrowIcon.animate().rotation(if (expanded) 180f else 0f).setDuration(0).start()
    }

    class ThrottledClickListener(private val targetView: View, private val intervalMillis: Long,  private val holder: CommunityReplyEmptyHeadViewHolder, val sortClick: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            val lastClickTime = targetView.lastClickTime
            // 如果时间未到且View不可勾选，则直接忽略点击
            if (now - lastClickTime <= intervalMillis && targetView !is Checkable) return
            targetView.lastClickTime = now
            // The arrow flips before the callback runs.
            holder.toggleExpanded()
            sortClick()
        }
    }

}
