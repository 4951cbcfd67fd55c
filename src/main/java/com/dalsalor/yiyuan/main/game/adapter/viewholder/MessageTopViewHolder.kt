/*
 * Wraps the topic message header binding and lets the adapter set a click action that runs a
 * no-argument callback.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding

class MessageTopViewHolder(
    var binding: TopicMessageHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindClick(block: () -> Unit) {
        binding.setClick(View.OnClickListener { block() })
    }
}
