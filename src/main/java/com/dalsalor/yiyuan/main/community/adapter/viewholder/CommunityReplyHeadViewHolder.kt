/*
 * Binds the header of a reply list, whose sort control flips an arrow and then notifies the
 * caller. bindSortClick seeds the expanded flag and the arrow angle from initialAsc. Each accepted
 * click toggles both before it calls sortClick, so the flag and the 180° or 0° rotation stay in
 * step.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.databinding.ItemCommunityHeaderLayoutBinding

class CommunityReplyHeadViewHolder(
    val binding: ItemCommunityHeaderLayoutBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * True while the arrow points at 180°, which bindSortClick ties to ascending order.
     */
    private var expanded: Boolean = false

    fun bindSortClick(initialAsc: Boolean, sortClick: () -> Unit) {
        binding.loadingView.visibility = View.GONE
        expanded = initialAsc
        binding.firstIcon.rotation = if (initialAsc) 180f else 0f

        val sortLayout = binding.sortLayout
        sortLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The last-click stamp is stored on sortLayout through the lastClickTime
                // extension, and a Checkable sortLayout skips the interval entirely.
                if (currentTimeMillis - sortLayout.lastClickTime > 800L || sortLayout is Checkable) {
                    sortLayout.lastClickTime = currentTimeMillis
                    // The arrow flips before sortClick runs, so the callback sees the new state.
                    animateArrow()
                    sortClick()
                }
            }
        })
    }

    private fun animateArrow() {
        expanded = !expanded
        val targetRotation = if (expanded) 180f else 0f
        val animator = binding.firstIcon.animate()
            .rotation(targetRotation)
            .setDuration(0L)
        animator.start()
    }
}
